/*
 * Default toast look. The position getters defer to ToastDefaults, which centres the toast with no
 * offset or margin. createView builds a rounded, shadowed TextView in code, with no layout
 * resource.
 */
package app.toast.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import app.toast.config.ToastConfig;
import app.toast.config.ToastDefaults;

/**
 * Toast默认配置
 * Toast default configuration
 */
public class DefaultToastConfig implements ToastConfig {

    @Override
    public int getXOffset() {
        return ToastDefaults.getDefaultXOffset(this);
    }

    @Override
    public int getYOffset() {
        return ToastDefaults.getDefaultYOffset(this);
    }

    @Override
    public float getHorizontalMargin() {
        return ToastDefaults.getDefaultHorizontalMargin(this);
    }

    @Override
    public float getVerticalMargin() {
        return ToastDefaults.getDefaultVerticalMargin(this);
    }

    @Override
    public int getGravity() {
        return ToastDefaults.getDefaultGravity(this);
    }

    @Override
    public android.view.View createView(Context context) {
        var textView = new android.widget.TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);

        textView.setTextColor(0xEEFFFFFF);
        // Converts 14sp to pixels with the display metrics and sets it as a pixel size. For
        // example, 14sp at a scaled density of 2.0 gives 28px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics()));

        // The int cast truncates: 24dp at density 1.5 is 36px, and at 1.33 it is 31.92, which
        // becomes 31.
        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.getResources().getDisplayMetrics());
        int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
        // Relative padding puts the horizontal value at start and end, so it follows right-to-left
        // layouts.
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // Wrap content in both directions, so the toast sizes to its text plus padding.
        var lp = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textView.setLayoutParams(lp);

        // 背景
        var bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(0x88000000);
        // The radius stays a float, so it is not truncated like the padding. For example, 10dp at
        // density 1.5 is 15.0.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
        bg.setCornerRadius(radius);
        textView.setBackground(bg);

        // 轻微阴影
        textView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.getResources().getDisplayMetrics()));

        // 最多显示5行
        textView.setMaxLines(5);

        // The text is capped at five lines.
        return textView;
    }
}
