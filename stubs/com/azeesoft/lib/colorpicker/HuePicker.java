package com.azeesoft.lib.colorpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;

/**
 * Stand-in for HuePicker of the colour picker library com.azeesoft.lib.colorpicker, which no
 * registry serves: a bar over the hue spectrum, 0 to 360 degrees.
 */
public class HuePicker extends SeekBar {
    /** Told when the user moves the bar. */
    public interface OnChangedListener {
        void onChanged();
    }

    public HuePicker(Context context) {
        super(context);
        setMax(360);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000}));
    }

    public void setListener(OnChangedListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
