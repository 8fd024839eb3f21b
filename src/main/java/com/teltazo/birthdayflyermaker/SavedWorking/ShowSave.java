/*
 * Shows one saved flyer at full size and offers delete and share actions on it. The file comes
 * from SaveWork's static savedFiles array at SaveWork.selectedIndex, so SaveWork must have listed
 * the folder and set that index first. Delete opens a confirmation dialog whose yes and no buttons
 * are handled by listener classes sharing one DeleteDialogHelper. Share sends the same file
 * through a FileProvider content URI.
 */
package com.teltazo.birthdayflyermaker.SavedWorking;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import app.flyer.core.ads.FacebookBannerHelper;
import app.flyer.core.helpers.DeleteDialogHelper;
import app.flyer.core.helpers.DeleteNoListener;
import app.flyer.core.helpers.DeleteYesListener;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.teltazo.birthdayflyermaker.MainActivity;
import com.teltazo.birthdayflyermaker.R;

import java.io.File;

public class ShowSave extends AppCompatActivity {

    public ImageView imageView;


    /**
     * The helper and dialog are built from the clicked view's context. Both listeners get the same
     * helper and dialog, so each click handler works with the same instances.
     */
    public void Delete(View view) {

       DeleteDialogHelper deleteDialogHelper = new DeleteDialogHelper(view.getContext());
       Dialog dialog = new Dialog(deleteDialogHelper.context);
       dialog.setContentView(R.layout.delete_alert);
       TextView noButton = dialog.findViewById(R.id.deleteNo);
       TextView yesButton = dialog.findViewById(R.id.deleteYes);
       noButton.setOnClickListener(new DeleteNoListener(deleteDialogHelper, dialog));
       yesButton.setOnClickListener(new DeleteYesListener(deleteDialogHelper, dialog));
       // Outside taps are ignored, leaving the two buttons or the back key as the ways to close
       // it. Full width, content height and a transparent window background let the layout's own
       // background set the dialog's look.
       dialog.setCanceledOnTouchOutside(false);
       dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
       dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
       dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_save);

        AudienceNetworkAds.initialize(this);
        new FacebookBannerHelper(this, (LinearLayout) findViewById(R.id.fbAdLayout), (AdView) findViewById(R.id.adView));


        // Shows MainActivity's shared interstitial only when isLoaded() reports it ready.
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded())
            MainActivity.interstitialAd.show();
        else
            Log.v("ad","not loaded");
        imageView = findViewById(R.id.img);

        // Reads the shared static array directly, so the entry shown is whatever SaveWork last
        // listed. Glide decodes the image off the main thread and then binds it to imageView.
        File file = SaveWork.savedFiles[SaveWork.selectedIndex];
        Glide.with(this).load(file).into(imageView);
    }

    public void Share(View view) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Download App and Design more  : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());


        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".provider", or getUriForFile throws IllegalArgumentException. The file must also
        // lie under a path that provider exposes.
        String authority = getApplicationContext().getPackageName() + ".provider";
        Uri share_uri = FileProvider.getUriForFile(this, authority, SaveWork.savedFiles[SaveWork.selectedIndex]);

        intent.putExtra(Intent.EXTRA_STREAM, share_uri);

        // The MIME type is fixed to PNG. FLAG_GRANT_READ_URI_PERMISSION lets the app the user
        // picks read the content URI without holding storage permission itself.
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the app picker every time, with "send" as its title.
        startActivity(Intent.createChooser(intent, "send"));
    }
}
