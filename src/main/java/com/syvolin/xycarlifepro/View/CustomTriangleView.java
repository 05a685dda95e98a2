/*
 * setFillColor changes the shared Paint and asks for a redraw. onDraw rebuilds the path from the
 * view's current size on every pass, so the triangle follows any resize.
 */
package com.syvolin.xycarlifepro.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A warning triangle, point up, filled with one colour.
 */
public class CustomTriangleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public CustomTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillColor(int color) {
        mPaint.setColor(color);
        // invalidate schedules onDraw so the new colour appears.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // reset drops the last frame's path; without it, each draw would add another triangle to
        // it.
        mPath.reset();
        // For a 100x80 view the points are (50,0), (100,80) and (0,80), so the base spans the
        // bottom edge.
        mPath.moveTo(getWidth() / 2f, 0);
        mPath.lineTo(getWidth(), getHeight());
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
