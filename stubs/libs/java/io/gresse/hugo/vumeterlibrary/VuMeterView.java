// Stand-in for VuMeterView (io.gresse.hugo.vumeterlibrary), which is not served here.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three level bars in one colour: full while playing (resumed), low while paused; it does not
 * animate. No custom attributes are read.
 */
public class VuMeterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing = true;

    public VuMeterView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public VuMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    public void resume(boolean animate) {
        playing = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bars = 3;
        float gap = getWidth() / (bars * 4f);
        float barWidth = (getWidth() - gap * (bars - 1)) / bars;
        // The bar heights are fixed, and resume ignores its animate flag; the library's meter
        // keeps animating its bars while it plays.
        float[] levels = playing ? new float[] {0.6f, 1f, 0.8f} : new float[] {0.2f, 0.2f, 0.2f};
        for (int i = 0; i < bars; i++) {
            float left = i * (barWidth + gap);
            canvas.drawRect(left, getHeight() * (1 - levels[i]), left + barWidth, getHeight(), paint);
        }
    }
}
