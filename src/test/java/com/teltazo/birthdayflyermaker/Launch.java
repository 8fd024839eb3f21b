/*
 * NATIVE graphics mode makes Robolectric render real pixels, so drawing the decor view into a
 * bitmap captures what MainActivity shows on screen.
 */
package com.teltazo.birthdayflyermaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Starts the app and writes its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        View view = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Advances 6 s of main-looper time, past the 5 s splash, so the image shows the screen
        // beneath it.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Sized from the laid-out decor view; the target folder must already exist, or
        // FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
