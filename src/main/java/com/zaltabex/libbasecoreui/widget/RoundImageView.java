/*
 * Clips every draw to a rounded rectangle that covers the whole view.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with rounded corners (8dp). */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    /**
     * Turned from dp into pixels once: at density 2.0 the radius is 16px.
     */
    private final float radius = 8 * getResources().getDisplayMetrics().density;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw, since the size may have changed since the last one.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius,
                Path.Direction.CW);
        // Clipping before super.onDraw confines the image only; View.draw paints the background
        // before onDraw runs.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
