package cn.refactor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the check box library cn.refactor.library.SmoothCheckBox, which no registry serves:
 * a round box that toggles on click, tells its listener when its state changes, and draws green
 * with a white tick when checked, a grey ring when not.
 */
public class SmoothCheckBox extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the custom attributes in attrs, which the library reads for colours,
     * stroke width and duration.
     */
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setChecked(!checked));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, x = getWidth() / 2f, y = getHeight() / 2f;
        paint.setStrokeWidth(r / 6);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? 0xFF4CAF50 : 0xFFBDBDBD);
        canvas.drawCircle(x, y, r - r / 12, paint);
        if (checked) {
            paint.setColor(Color.WHITE);
            canvas.drawLine(x - r / 2, y, x - r / 8, y + r * 3 / 8, paint);
            canvas.drawLine(x - r / 8, y + r * 3 / 8, x + r / 2, y - r * 3 / 8, paint);
        }
    }
}
