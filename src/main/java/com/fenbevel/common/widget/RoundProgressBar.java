package com.fenbevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing progress (percent, 0-100) as an arc drawn clockwise from the top over a grey track.
 * Not an android ProgressBar: its progress is a float. Written in Java so that Kotlin callers can use
 * both {@code progress = x} and {@code setProgress(x)}.
 */
public class RoundProgressBar extends View {

    private float progress;
    private final float stroke = 6 * getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = stroke / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0f, 360f, false, paint);
        paint.setColor(Color.parseColor("#FF6A00"));
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint);
    }
}
