/*
 * The selection is one static View shared by every StickerView. addSticker and touch-down set it,
 * dispatchDraw reads it to draw the outline, and EditorActivity.Save clears it. onTouchEvent
 * remembers the previous finger position, so each later event moves the selected child by the
 * change since then.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The flyer's stickers: a touch selects the one under the finger, outlines it and drags it.
 */
public class StickerView extends FrameLayout {

    public static View selectedSticker;
    private final Paint outline = new Paint();
    private final Rect hit = new Rect();
    /**
     * Finger position of the previous event in this view's coordinates; the down event of each new
     * gesture resets it before any move uses it.
     */
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(4);
        outline.setColor(0xFF1565C0);
    }

    public void addSticker(View sticker) {
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        selectedSticker = sticker;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selectedSticker = null;
            // The loop does not stop at the first hit, so among overlapping stickers the last
            // child wins, which is the one drawn on top; a touch on empty space leaves nothing
            // selected.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).getHitRect(hit);
                if (hit.contains((int) event.getX(), (int) event.getY()))
                    selectedSticker = getChildAt(i);
            }
        } else if (selectedSticker != null) {
            // Moves by the finger's change since the last event; for example, a down at x=100
            // followed by a move to x=130 shifts the sticker 30px right. The up event applies its
            // own final change too.
            selectedSticker.setX(selectedSticker.getX() + event.getX() - lastX);
            selectedSticker.setY(selectedSticker.getY() + event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        // Returning true claims the whole gesture, so the move and up events keep arriving here.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedSticker != null) {
            selectedSticker.getHitRect(hit);
            canvas.drawRect(hit, outline);
        }
    }
}
