/*
 * Saving takes a snapshot of designLayout and passes it to ShareActivity through static state.
 * ShareImageHolder and ShareFileHolder hold the files, and ShareActivity.useInternalStorage says
 * which one was written, so all of them must be set before the share screen starts. Text goes onto
 * the design through StickerView. Its static selection is cleared before the snapshot so that no
 * outline is drawn into the image.
 */
package com.teltazo.birthdayflyermaker;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.flyer.core.helpers.ShareFileHolder;
import app.flyer.core.helpers.ShareImageHolder;

import com.xiaopo.flying.logoSticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Flyer editor: typed texts become stickers on the design, which Save writes to a PNG.
 */
public class EditorActivity extends AppCompatActivity {

    /**
     * Static, so it refers to the design of the editor created most recently.
     */
    public static RelativeLayout designLayout;
    public StickerView stickerView;
    public EditText editText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        designLayout = findViewById(R.id.designLayout);
        stickerView = findViewById(R.id.stickerView);
        editText = findViewById(R.id.editText);
    }

    public void AddText(View view) {
        // Empty input adds nothing; for example, the three texts "", "Happy" and "Birthday" give
        // two stickers.
        if (editText.length() == 0)
            return;
        TextView sticker = new TextView(this);
        sticker.setText(editText.getText().toString());
        sticker.setTextSize(32);
        stickerView.addSticker(sticker);
    }

    public void Save(View view) {
        // Clearing the static selection before drawing stops StickerView.dispatchDraw from
        // painting the outline into the saved PNG.
        StickerView.selectedSticker = null;
        // The bitmap takes the layout's laid-out size; before layout the width or height is 0, and
        // createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(designLayout.getWidth(), designLayout.getHeight(), Bitmap.Config.ARGB_8888);
        designLayout.draw(new Canvas(bitmap));
        // Naming by the current millisecond keeps names distinct unless two saves land in the same
        // millisecond, in which case the later one overwrites the earlier.
        String name = System.currentTimeMillis() + ".png";
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.fileName));
        ShareImageHolder.savedFile = new File(folder, name);
        // Internal storage is chosen when the folder neither exists nor can be created, or when
        // the external write fails. The || short-circuits, so the external write runs only once
        // the folder exists. For example, a plain file with the folder's name makes both
        // isDirectory and mkdirs false, so useInternalStorage becomes true without any external
        // write being tried.
        ShareActivity.useInternalStorage = !(folder.isDirectory() || folder.mkdirs()) || !write(bitmap, ShareImageHolder.savedFile);
        if (ShareActivity.useInternalStorage)
            write(bitmap, ShareFileHolder.savedFile = new File(getFilesDir(), name));
        startActivity(new Intent(this, ShareActivity.class));
    }

    /**
     * Returns false instead of throwing on any failure, such as a missing folder or a denied
     * permission; try-with-resources closes the stream either way.
     */
    private boolean write(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
