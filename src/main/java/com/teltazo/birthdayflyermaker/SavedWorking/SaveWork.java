/*
 * Lists saved flyer files from one folder on external storage in a three-column grid. It shows the
 * shared interstitial if it is ready and requests storage permission when write access is missing.
 * It then reads the folder in onCreate and again in onResume. The file array is kept in a static
 * field, so ShowSave can open the entry chosen by selectedIndex from the same listing.
 */
package com.teltazo.birthdayflyermaker.SavedWorking;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flyer.core.ads.FacebookBannerHelper;
import app.flyer.core.helpers.StoragePermissionHelper;
import app.flyer.core.adapters.SavedWorkAdapter;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.teltazo.birthdayflyermaker.MainActivity;
import com.teltazo.birthdayflyermaker.R;

import java.io.File;

public class SaveWork extends AppCompatActivity {

    /**
     * ShowSave reads this index into savedFiles, so it must be set within the array's range before
     * ShowSave starts.
     */
    public static int selectedIndex;
    /**
     * Static, and rewritten whenever the folder exists during onCreate or onResume.
     */
    public static File[] savedFiles;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);


        AudienceNetworkAds.initialize(this);

        new FacebookBannerHelper(this, (LinearLayout) findViewById(R.id.fbAdLayout), (AdView) findViewById(R.id.adView));
        
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded())
            MainActivity.interstitialAd.show();
        else
            Log.v("ad","not loaded");

        // Permission is requested only when write access is missing. READ_EXTERNAL_STORAGE is then
        // requested only if the helper returned true and read access is also not granted.
        if (ContextCompat.checkSelfPermission(SaveWork.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            boolean showRationale = StoragePermissionHelper.requestPermission(SaveWork.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (showRationale && ContextCompat.checkSelfPermission(SaveWork.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                StoragePermissionHelper.requestPermission(SaveWork.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        recyclerView = findViewById(R.id.recylerView);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);


        // The folder is the external storage root plus "/" and the fileName string resource; a
        // root of "/storage/emulated/0" and a resource value "Flyers" give
        // "/storage/emulated/0/Flyers".
        String path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.fileName);
        File file = new File(path);



        if(file.exists()){


            savedFiles = file.listFiles();

            // listFiles() returns null when the path is not a directory or cannot be read, so the
            // adapter is attached only for a real array. An empty folder gives a zero-length array
            // and an empty grid.
            if(savedFiles != null) {

                SavedWorkAdapter workAdapter = new SavedWorkAdapter(savedFiles, this);
                recyclerView.setAdapter(workAdapter);

            }
        }

    }

    /**
     * onResume also runs right after onCreate, so on first start the folder is listed twice. Later
     * returns, such as coming back from ShowSave after a delete, pick up the changed contents.
     */
    @Override
    public void onResume() {
        super.onResume();


        String path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.fileName);
        File file = new File(path);


        if(file.exists()){


            savedFiles = file.listFiles();

            SavedWorkAdapter workAdapter = new SavedWorkAdapter(savedFiles,this);
            recyclerView.setAdapter(workAdapter);


        }


    }
}
