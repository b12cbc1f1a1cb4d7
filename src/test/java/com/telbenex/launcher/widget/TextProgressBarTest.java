/*
 * Lays out a TextProgressBar at 200 by 100 under native Robolectric graphics and draws it onto a
 * Canvas whose drawText records the text, position and paint it receives. The tests then check
 * those recorded values, and the setter tests draw once before changing the bar and drawing again.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    private final TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication(), null);
    private String text;
    private float x, y;
    private Paint paint;

    /**
     * Each call repeats the layout and asserts the bar is dirty before drawing; the fields keep
     * only the last drawText call's arguments.
     */
    private void draw() {
        bar.layout(0, 0, 200, 100);
        assertEquals(true, bar.isDirty());
        bar.draw(new Canvas() {
            @Override
            public void drawText(String drawn, float drawnX, float drawnY, Paint drawnPaint) {
                text = drawn;
                x = drawnX;
                y = drawnY;
                paint = drawnPaint;
            }
        });
    }

    @Test
    public void drawsDefaultLabelInWhiteCentred() {
        draw();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        assertEquals("Downloading...", text);
        assertEquals(Color.WHITE, paint.getColor());
        assertEquals(17, paint.getTextSize(), 0);
        // Text bounds are measured from the drawing origin, so adding their centre to x and y
        // gives the label's centre, which should sit at the middle of the 200 by 100 layout.
        assertEquals(100, x + bounds.centerX(), 1);
        assertEquals(50, y + bounds.centerY(), 1);
    }

    @Test
    public void setTextChangesLabel() {
        draw();
        bar.setText("45%");
        draw();
        assertEquals("45%", text);
    }

    @Test
    public void setTextColorChangesColour() {
        draw();
        bar.setTextColor(Color.RED);
        draw();
        assertEquals(Color.RED, paint.getColor());
    }
}
