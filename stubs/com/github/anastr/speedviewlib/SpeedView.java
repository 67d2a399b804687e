// Stand-in for the SpeedView gauge library (not served by any registry here): a small working gauge
// that draws its coloured sections on a 270 degree arc, a needle at the current speed, and the
// speed with its unit.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;

import java.util.ArrayList;
import java.util.List;

public class SpeedView extends View {

    private static final float START_ANGLE = 135f, SWEEP_ANGLE = 270f;

    private final List<Section> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float minSpeed = 0, maxSpeed = 100, speed = 0;
    private String unit = "";

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** Moves the needle to the given speed, kept within the scale. */
    public void speedTo(float speed) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /** Replaces the sections with count equal parts of the scale, all in one colour (square ends, the one style). */
    public void makeSections(int count, int color, Style style) {
        sections.clear();
        for (int i = 0; i < count; i++) {
            sections.add(new Section(i / (float) count, (i + 1) / (float) count, color));
        }
        invalidate();
    }

    public List<Section> getSections() {
        return sections;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f - stroke;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.BUTT);
        for (Section section : sections) {
            paint.setColor(section.getColor());
            canvas.drawArc(arc, START_ANGLE + SWEEP_ANGLE * section.getStartOffset(),
                    SWEEP_ANGLE * (section.getEndOffset() - section.getStartOffset()), false, paint);
        }
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * (speed - minSpeed) / (maxSpeed - minSpeed));
        paint.setColor(Color.RED);
        paint.setStrokeWidth(stroke / 3f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius), cy + (float) (Math.sin(angle) * radius), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(stroke);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Math.round(speed) + " " + unit, cx, cy + radius * 0.7f, paint);
    }
}
