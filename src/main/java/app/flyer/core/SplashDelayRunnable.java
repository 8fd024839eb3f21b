/*
 * When run, sets MainActivity's static splash view to GONE, so it neither draws nor takes up
 * layout space.
 */
package app.flyer.core;

import android.view.View;

import com.teltazo.birthdayflyermaker.MainActivity;

public class SplashDelayRunnable implements Runnable {

    public SplashDelayRunnable(MainActivity activity) {
    }

    @Override
    public void run() {
        MainActivity.splashScreen.setVisibility(View.GONE);
    }
}
