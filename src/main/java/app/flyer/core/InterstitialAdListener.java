/*
 * When an ad closes, starts loading a fresh ad into whatever InterstitialAd
 * MainActivity.interstitialAd holds at that moment, which need not be the ad this listener was set
 * on.
 */
package app.flyer.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.teltazo.birthdayflyermaker.MainActivity;

public class InterstitialAdListener extends AdListener {

    public InterstitialAdListener(MainActivity activity) {
    }

    @Override
    public void onAdClosed() {
        MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
