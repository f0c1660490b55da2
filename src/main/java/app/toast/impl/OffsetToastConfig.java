/*
 * Wraps another ToastConfig and replaces its placement. Gravity, offsets and margins come from the
 * constructor values, while createView still delegates to the wrapped config. The position getters
 * of the wrapped config are not called from this class.
 */
package app.toast.impl;

import android.content.Context;
import android.view.View;

import app.toast.config.ToastConfig;

/**
 * 偏移Toast配置
 * Offset toast configuration
 */
public class OffsetToastConfig implements ToastConfig<View> {
    /**
     * Only its createView is used.
     */
    public final ToastConfig<?> inner;
    public final int gravity;
    public final int xOffset;
    public final int yOffset;
    public final float horizontalMargin;
    public final float verticalMargin;

    public OffsetToastConfig(
            ToastConfig<?> inner,
            int gravity,
            int xOffset,
            int yOffset,
            float horizontalMargin,
            float verticalMargin
    ) {
        this.inner = inner;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public int getXOffset() { return xOffset; }

    @Override
    public int getYOffset() { return yOffset; }

    @Override
    public float getHorizontalMargin() { return horizontalMargin; }

    @Override
    public float getVerticalMargin() { return verticalMargin; }

    @Override
    public int getGravity() { return gravity; }

    @Override
    public View createView(Context context) {
        // A null inner throws NullPointerException here, not at construction.
        return inner.createView(context);
    }
}
