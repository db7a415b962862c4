// Stand-in for AnimCheckBox (com.github.lguipeng.library.animcheckbox), not served by any registry: a plain box toggled by click.
package com.github.lguipeng.library.animcheckbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class AnimCheckBox extends View implements Checkable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private boolean checked;

    public AnimCheckBox(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read here, so stroke or colour settings from a layout have no
     * effect, unlike AnimCheckBox.
     */
    public AnimCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * Redraws at once with no animation and calls no listener, unlike AnimCheckBox, which animates
     * the tick and offers setChecked with an animation flag.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 2 * density;
        float w = getWidth();
        float h = getHeight();
        paint.setStrokeWidth(stroke);
        paint.setColor(checked ? Color.parseColor("#4A90E2") : Color.GRAY);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawRect(stroke, stroke, w - stroke, h - stroke, paint);
        if (checked) {
            Path tick = new Path();
            tick.moveTo(w * 0.25f, h * 0.5f);
            tick.lineTo(w * 0.43f, h * 0.7f);
            tick.lineTo(w * 0.75f, h * 0.3f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
