package com.azeesoft.lib.colorpicker;

import android.content.Context;
import android.widget.SeekBar;

import app.colorpicker.listeners.OpacitySeekListener;

/**
 * Stand-in for OpacityPicker of the colour picker library com.azeesoft.lib.colorpicker, which no
 * registry serves: a bar for the alpha, 0 to 255, whose changes reach setOp through the app's
 * OpacitySeekListener.
 */
public class OpacityPicker extends SeekBar {
    /** Told when the opacity changes. */
    public interface OnChangedListener {
        void onChanged();
    }

    public int op;
    private OnChangedListener listener;

    public OpacityPicker(Context context) {
        super(context);
        setMax(255);
        setOnSeekBarChangeListener(new OpacitySeekListener(this));
    }

    public void setListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void setOp(int op) {
        this.op = op;
        if (listener != null) listener.onChanged();
    }
}
