/*
 * Fills two banner slots during construction and keeps nothing afterwards. It builds a 50dp-high
 * Audience Network banner from the fbBanner string, adds it to the given layout and loads it. Then
 * it starts a load on the given Google AdView.
 */
package app.flyer.core.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.teltazo.birthdayflyermaker.R;

public class FacebookBannerHelper {

    public FacebookBannerHelper(Activity activity, LinearLayout fbAdLayout, AdView adView) {
        com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(activity, activity.getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        fbAdLayout.addView(fbAdView);
        fbAdView.loadAd();
        adView.loadAd(new AdRequest.Builder().build());
    }
}
