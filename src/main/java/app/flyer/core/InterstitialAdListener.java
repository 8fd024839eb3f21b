package app.flyer.core;

import b.d.b.a.a.e;

import com.google.android.gms.ads.AdListener;
import com.teltazo.birthdayflyermaker.MainActivity;

public class InterstitialAdListener extends AdListener {

    public InterstitialAdListener(MainActivity activity) {
    }

    @Override
    public void onAdClosed() {
        MainActivity.interstitialAd.a_5.b(new e.a_2().a().a);
    }
}
