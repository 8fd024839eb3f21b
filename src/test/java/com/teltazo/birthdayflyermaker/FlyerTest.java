/*
 * Robolectric tests that walk the app's screens in order. Each test starts from a built
 * MainActivity, calls a button method, and uses open to check and launch the activity that was
 * started. Static fields on MainActivity, SaveWork, ShareActivity and the holder classes carry
 * state between screens, so the steps must follow the app's order. Creating, blocking or filling
 * the external BirthdayFlyers folder sets up each storage case.
 */
package com.teltazo.birthdayflyermaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import app.flyer.core.helpers.ShareFileHolder;
import app.flyer.core.helpers.ShareImageHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.teltazo.birthdayflyermaker.SavedWorking.SaveWork;
import com.teltazo.birthdayflyermaker.SavedWorking.ShowSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlyerTest {

    /**
     * JUnit makes one FlyerTest per test method, so every test gets its own MainActivity; setup
     * takes it through create and resume.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The save test's path checks assume this is the folder EditorActivity.Save builds from
     * R.string.fileName.
     */
    File folder = new File(Environment.getExternalStorageDirectory(), "BirthdayFlyers");

    /**
     * Takes the next intent the from activity started, fails unless it targets type, and builds
     * the new activity with that intent so it sees the same extras.
     */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    String saveAndShare() {
        main.Create(null);
        EditorActivity editor = open(main, EditorActivity.class).get();
        // Three inputs giving two stickers shows that empty text is skipped.
        for (String text : new String[]{"", "Happy", "Birthday"}) {
            editor.editText.setText(text);
            editor.AddText(null);
        }
        assertEquals(2, editor.stickerView.getChildCount());
        editor.Save(null);
        ShareActivity share = open(editor, ShareActivity.class).get();
        share.Share(null);
        // The started intent is a chooser; its EXTRA_INTENT holds the send intent, whose
        // EXTRA_STREAM URI shows which file was shared.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    @Test
    public void splashHidesAfterFiveSeconds() {
        // Four seconds of simulated main-looper time leave the splash showing; one more second
        // passes the 5 s mark and hides it.
        idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, MainActivity.splashScreen.getVisibility());
        idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, MainActivity.splashScreen.getVisibility());
    }

    @Test
    public void exitDialogExits() {
        // Builds a new MainActivity and presses back again until some press has shown a dialog.
        while (ShadowDialog.getLatestDialog() == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.onBackPressed();
        }
        assertFalse(main.isFinishing());
        // The activity was not finishing before the click, so any finishing afterwards comes from
        // the exitRateDialog button.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitRateDialog).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void screensShowBannersAndTheInterstitialLoadsAgainOnceClosed() {
        main.saveWork(null);
        SaveWork grid = open(main, SaveWork.class).get();
        // One child means the Audience Network banner was added to fbAdLayout.
        assertEquals(1, ((ViewGroup) grid.findViewById(R.id.fbAdLayout)).getChildCount());
        // Keeps the listener, swaps the static field for a new ad with a unit id, then fires
        // onAdClosed. This shows the listener reloads whatever the field holds at close time.
        AdListener closed = MainActivity.interstitialAd.getAdListener();
        MainActivity.interstitialAd = new InterstitialAd(main);
        MainActivity.interstitialAd.setAdUnitId("unit");
        closed.onAdClosed();
        assertTrue(MainActivity.interstitialAd.isLoading());
    }

    @Test
    public void saveWritesIntoInternalStorageOnlyWhereTheFolderCannotBeMade() throws Exception {
        // A plain file at the folder path makes isDirectory and mkdirs fail, forcing the internal
        // branch; the shared URI then ends in the provider's files path.
        folder.createNewFile();
        assertTrue(saveAndShare().endsWith(".provider/files/" + ShareFileHolder.savedFile.getName()));
        assertTrue(ShareActivity.useInternalStorage && ShareFileHolder.savedFile.length() > 0);
        // With the blocking file gone, the next save creates the folder and shares from external
        // storage.
        folder.delete();
        assertTrue(saveAndShare().endsWith(".provider/external/BirthdayFlyers/" + ShareImageHolder.savedFile.getName()));
        assertTrue(!ShareActivity.useInternalStorage && ShareImageHolder.savedFile.length() > 0);
    }

    @Test
    public void gridOpensTheTappedFlyerWhoseDeleteAsksFirst() throws Exception {
        // Two 30x40 PNGs, a.png and b.png, give the grid two items.
        folder.mkdirs();
        for (String name : new String[]{"a.png", "b.png"})
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(folder, name)));
        main.saveWork(null);
        ActivityController<SaveWork> grid = open(main, SaveWork.class);
        // Runs the posted work so the RecyclerView lays out its children before one is clicked.
        idleMainLooper();
        // Tapping position 1 sets SaveWork.selectedIndex to 1 before ShowSave starts.
        grid.get().recyclerView.getChildAt(1).performClick();
        ShowSave show = open(grid.get(), ShowSave.class).get();
        // Glide decodes on background threads, so the loop sleeps and drains the main looper up to
        // 500 times, about 5 s, until the image is set.
        for (int i = 0; i < 500 && show.imageView.getDrawable() == null; i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertNotNull(show.imageView.getDrawable());
        // Captured before the delete so its existence can be checked afterwards.
        File file = SaveWork.savedFiles[1];
        show.Delete(show.imageView);
        // The no button only closes the dialog: the file stays and ShowSave keeps running.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteNo).performClick();
        assertTrue(file.exists() && !show.isFinishing());
        show.Delete(show.imageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteYes).performClick();
        assertTrue(!file.exists() && show.isFinishing());
        // Pausing and resuming the grid is expected to reload the file list, which now holds one
        // file.
        grid.pause().resume();
        assertEquals(1, grid.get().recyclerView.getAdapter().getItemCount());
    }
}
