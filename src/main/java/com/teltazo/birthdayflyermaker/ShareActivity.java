/*
 * Draws the editor's design layout into a bitmap for a preview and shares a saved PNG of the
 * design. The preview comes from EditorActivity.designLayout, a static view read during onCreate.
 * The shared file comes from one of two holder classes, chosen by the static useInternalStorage
 * flag. Whatever starts this screen must therefore set that flag and the matching holder's
 * savedFile first. Only the file is put into the share intent; the preview bitmap stays here.
 */
package com.teltazo.birthdayflyermaker;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import app.flyer.core.ads.FacebookBannerHelper;
import app.flyer.core.helpers.ShareFileHolder;
import app.flyer.core.helpers.ShareImageHolder;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.logoSticker.StickerView;

public class ShareActivity extends AppCompatActivity {

    /**
     * Share reads this flag: true uses ShareFileHolder.savedFile and false uses
     * ShareImageHolder.savedFile. The two branches cover both values, so shareUri is always
     * assigned before it is used.
     */
    public static boolean useInternalStorage;
    /**
     * Null until capture succeeds. ARGB_8888 uses four bytes per pixel, so a 1080 by 1080 layout
     * takes 4,665,600 bytes, about 4.7 MB.
     */
    public Bitmap screenshot;
    public ImageView imageView;
    public Uri shareUri;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        AudienceNetworkAds.initialize(this);
        new FacebookBannerHelper(this, (LinearLayout) findViewById(R.id.fbAdLayout), (AdView) findViewById(R.id.adView));



        // Reuses the interstitial created in MainActivity and shows it only when isLoaded() reports it
        // ready.
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded())
            MainActivity.interstitialAd.show();
        else
            Log.v("ad","not loaded");

        imageView = findViewById(R.id.img);

        try{

            // The bitmap uses the layout's current size. If the layout has not been laid out yet,
            // width or height is 0 and createBitmap throws IllegalArgumentException; the catch
            // below prints it and screenshot stays null.
            int width = EditorActivity.designLayout.getWidth();
            int height = EditorActivity.designLayout.getHeight();

            View view = EditorActivity.designLayout;
            // The static selected sticker is cleared before drawing, so the capture is taken with
            // no sticker marked as selected.
            StickerView.selectedSticker = null;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            screenshot = bitmap;



        }catch (Exception e){
            e.printStackTrace();
        }

        // Glide loads the in-memory bitmap into imageView.
        Glide.with(this).load(screenshot).into(imageView);
    }

    public void RateUS(View view)
    {

        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
    }

    public void Share(View view)
    {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Download App and Design more : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());

        if(useInternalStorage){

            // The same FileProvider rule applies here: package name plus ".provider" must match
            // the manifest declaration, and the file must sit under a path the provider exposes,
            // or getUriForFile throws.
            String authority = getApplicationContext().getPackageName() + ".provider";
            shareUri = FileProvider.getUriForFile(this, authority, ShareFileHolder.savedFile);
        }

        else if(!useInternalStorage){

            String authority = getApplicationContext().getPackageName() + ".provider";
            shareUri = FileProvider.getUriForFile(this, authority, ShareImageHolder.savedFile);

        }

        intent.putExtra(Intent.EXTRA_STREAM, shareUri);

        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "send"));

    }
}
