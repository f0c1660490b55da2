/*
 * Bridges a SeekBar to an opacity picker by passing each new progress value unchanged to setOp;
 * touch start and stop events do nothing.
 */
package app.colorpicker.listeners;

import android.widget.SeekBar;

import com.azeesoft.lib.colorpicker.OpacityPicker;

public
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final OpacityPicker picker;

    public OpacitySeekListener(OpacityPicker opacityPicker) {
        this.picker = opacityPicker;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code also reaches setOp.
        picker.setOp(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
