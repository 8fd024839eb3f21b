// Stand-in for the spinner library's double-bounce drawable: two plain circles, one inside the other.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public class DoubleBounce extends ShapeDrawable {

    public DoubleBounce() {
        super(new OvalShape());
        getPaint().setColor(0x99FFFFFF);
        setIntrinsicWidth(48);
        setIntrinsicHeight(48);
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        // Circles stay still in this stub, unlike SpinKit's DoubleBounce, which animates their
        // size.
        shape.draw(canvas, paint);
        canvas.scale(0.5f, 0.5f, shape.getWidth() / 2, shape.getHeight() / 2);
        shape.draw(canvas, paint);
    }
}
