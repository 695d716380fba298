// Stand-in for the gauge library class PointerSpeedometer: the library is not served by any reachable registry.
// A plain View that draws the last speed it was sent as a number on a dark dial with an arc (full arc = 100).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import java.util.Locale;

public class PointerSpeedometer extends View {
    private static final float MAX_SPEED = 100f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed;

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        dialPaint.setColor(Color.rgb(0x26, 0x32, 0x38));
    }

    /** Sets the speed shown (at once; the real gauge animates to it). */
    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        arcPaint.setStrokeWidth(stroke);
        oval.set((getWidth() - size) / 2f + stroke, (getHeight() - size) / 2f + stroke,
                (getWidth() + size) / 2f - stroke, (getHeight() + size) / 2f - stroke);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, dialPaint);
        arcPaint.setColor(Color.GRAY);
        canvas.drawArc(oval, 135f, 270f, false, arcPaint);
        arcPaint.setColor(Color.rgb(0x00, 0xbc, 0xd4));
        canvas.drawArc(oval, 135f, 270f * Math.max(0f, Math.min(1f, speed / MAX_SPEED)), false, arcPaint);
        textPaint.setTextSize(size / 9f);
        canvas.drawText(String.format(Locale.US, "%.1f Km/h", speed), getWidth() / 2f, getHeight() / 2f + size / 12f, textPaint);
    }
}
