// Stand-in for the ads SDK's interstitial: reaches no ad service; a load gives a blank ad at once,
// and showing it closes it at once.
package b.d.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class k {

    public final a_5 a_5 = new a_5();
    private AdListener listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(AdListener adListener) {
        listener = adListener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        listener.onAdClosed();
    }

    public class a_5 {
        public void b(Object request) {
            loaded = true;
        }
    }
}
