// Stand-in for the Audience Network banner: the same plain grey band as the AdMob stand-in.
package com.facebook.ads;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {

    public AdView(Context context, String placementId, AdSize size) {
        super(context, null);
    }

    public void loadAd() {
        loadAd(null);
    }
}
