/*
 * Draws a single label centered over the standard progress bar. Every constructor runs init, which
 * builds a white anti-aliased sans-serif paint sized from the sp constant and loads a default
 * string resource. setText and setTextColor then change the label or color and invalidate so
 * onDraw repaints.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * Custom ProgressBar with text on it.
 */
public class TextProgressBar extends ProgressBar {

    /**
     * Converted to pixels in init using the display density.
     */
    private static int textSize = 17; // sp
    private Paint paint;
    private String text;

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        this.text = getResources().getString(R.string.launcher_guide_downloading);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(textSizePx);
        this.paint.setTypeface(Typeface.SANS_SERIF);
        this.paint.setARGB(255, 255, 255, 255);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        this.paint.getTextBounds(this.text, 0, this.text.length(), bounds);
        // Subtracting the measured bounds' center centers the visible glyphs. Bounds are relative
        // to the baseline, so yPos is a baseline: for example, height 40 with bounds top -12 and
        // bottom 0 gives 20 - (-6) = 26.
        int xPos = getWidth() / 2 - bounds.centerX();
        int yPos = getHeight() / 2 - bounds.centerY();
        canvas.drawText(this.text, xPos, yPos, this.paint);
    }

    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }
}
