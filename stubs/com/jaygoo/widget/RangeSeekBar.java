// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget), not served by any registry: a single-thumb bar with whole-number steps.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    /** The app's only bar picks a RichEditor font size, which runs from 1 to 7. */
    private static final float MIN = 1f;
    private static final float MAX = 7f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float value = MIN;
    private DecimalFormat indicatorFormat;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // Layout attributes reach only View here; the library reads its range, steps and colours
        // from them.
        super(context, attrs);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Pattern of the value drawn above the thumb. */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setProgress(float value) {
        this.value = Math.max(MIN, Math.min(MAX, value));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius() - trackLeft());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() * 0.65f;
        float x = trackLeft() + (value - MIN) / (MAX - MIN) * trackWidth();
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, paint);
        paint.setColor(Color.parseColor("#4A90E2"));
        canvas.drawLine(trackLeft(), cy, x, cy, paint);
        canvas.drawCircle(x, cy, thumbRadius(), paint);
        if (indicatorFormat != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(indicatorFormat.format(value), x, cy - thumbRadius() - 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Snaps the touch position to the nearest whole value and reports it. */
    private void moveTo(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / trackWidth()));
        value = Math.round(MIN + fraction * (MAX - MIN));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, value, value, true);
    }
}
