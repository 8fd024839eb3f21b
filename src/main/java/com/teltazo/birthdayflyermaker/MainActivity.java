/*
 * Acts as the app's home screen. It initializes the ad SDKs and starts loading one interstitial
 * ad, which it keeps in a static field. It shows a splash overlay with an animated spinner and
 * schedules SplashDelayRunnable five seconds later. Its button handlers open the editor, the
 * saved-work gallery and store pages, and a back press sometimes shows an exit-or-rate dialog
 * instead of leaving. SaveWork, ShowSave and ShareActivity read the interstitial created here, so
 * those screens only get an ad after this activity's onCreate has run.
 */
package com.teltazo.birthdayflyermaker;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.flyer.core.helpers.ExitDialogHelper;
import app.flyer.core.helpers.ExitDialogNoListener;
import app.flyer.core.helpers.ExitDialogRateListener;
import app.flyer.core.InterstitialAdListener;
import app.flyer.core.SplashDelayRunnable;

import com.facebook.ads.AudienceNetworkAds;
import com.teltazo.birthdayflyermaker.SavedWorking.SaveWork;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so ShareActivity, SaveWork and ShowSave can show this same instance. Each of them
     * checks it for null and isLoaded() before calling show().
     */
    public static InterstitialAd interstitialAd;
    /**
     * Public static reference to the splash overlay, reachable from code that holds no reference
     * to this activity; each onCreate reassigns it.
     */
    public static RelativeLayout splashScreen;

    @Override
    public void onBackPressed() {

        // nextInt(5) yields 0 to 4, so rand is 1 to 5. The odd values (three of the five) show the
        // exit dialog, while 2 or 4 fall through to the default back behaviour, which finishes the
        // activity.
        int rand = new Random().nextInt(5)+1;

        switch (rand)
        {
            case 1:
            case 3:
            case 5: {
                // The dialog is built on the helper's context, and both listeners receive the same
                // helper and dialog, so each click handler works with the same instances.
                ExitDialogHelper exitDialogHelper = new ExitDialogHelper(this);
                Dialog dialog = new Dialog(exitDialogHelper.context);
                dialog.setContentView(R.layout.exit_rateus);
                ImageView exitButton = dialog.findViewById(R.id.exitRateDialog);
                ImageView rateButton = dialog.findViewById(R.id.rateUsDialog);
                exitButton.setOnClickListener(new ExitDialogNoListener(exitDialogHelper, dialog));
                rateButton.setOnClickListener(new ExitDialogRateListener(exitDialogHelper, dialog));
                // Outside taps do not dismiss it, so it closes only through its own buttons or the
                // back key.
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Full width and content height. The window's ColorDrawable
                // is fully transparent, so only the layout's own background shows.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }
            // default back handling
            default: super.onBackPressed();break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AudienceNetworkAds.initialize(this);
        /// show Interstitial

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.googleInterstitial));
        // loadAd is asynchronous and isLoaded() stays false until the request completes, which is
        // why the other screens check it before calling show().
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener(MainActivity.this));


        splashScreen = findViewById(R.id.splashScreen);

        splashScreen.setVisibility(View.VISIBLE);
        ProgressBar progressBar = findViewById(R.id.spin_kit);

        progressBar.setIndeterminateDrawable(new DoubleBounce());

        Handler handler = new Handler();
        // new Handler() binds to the main thread's looper here; the runnable receives this
        // activity and runs 5000 ms later.
        handler.postDelayed(new SplashDelayRunnable(this), 5000);

    }

    /**
     * Like the other handlers below, it takes a single View parameter, the signature a layout's
     * android:onClick attribute requires.
     */
    public void Create(View view) {
        startActivity(new Intent(MainActivity.this, EditorActivity.class));
    }

    public void RateUS(View view) {
        // ACTION_VIEW on a store web link lets the system pick the handler, such as the Play Store
        // app or a browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
    }

    public void moreApps(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));

    }

    public void saveWork(View view) {
        startActivity(new Intent(MainActivity.this, SaveWork.class));
    }

}
