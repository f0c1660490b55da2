package com.azeesoft.lib.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for SatValPicker of the colour picker library com.azeesoft.lib.colorpicker, which no
 * registry serves: a square for one hue, saturation growing to the right and value upwards; a
 * touch picks the point under the finger.
 */
public class SatValPicker extends View {
    /** Told when the user picks a point. */
    public interface OnChangedListener {
        void onChanged();
    }

    /** Hue in degrees, saturation and value from 0 to 1. */
    float h, s, v;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChangedListener listener;

    public SatValPicker(Context context) {
        super(context);
    }

    public void setListener(OnChangedListener listener) {
        this.listener = listener;
    }

    void set(float[] hsv) {
        h = hsv[0];
        s = hsv[1];
        v = hsv[2];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), ht = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, Color.HSVToColor(new float[]{h, 1, 1}), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, ht, paint);
        paint.setShader(new LinearGradient(0, 0, 0, ht, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, ht, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(v > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(s * w, (1 - v) * ht, 16, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        s = Math.max(0, Math.min(1, event.getX() / getWidth()));
        v = 1 - Math.max(0, Math.min(1, event.getY() / getHeight()));
        invalidate();
        if (listener != null) listener.onChanged();
        return true;
    }
}
