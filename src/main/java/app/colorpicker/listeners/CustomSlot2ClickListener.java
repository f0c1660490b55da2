package app.colorpicker.listeners;

import android.view.View;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;

public
class CustomSlot2ClickListener implements View.OnClickListener {
    public final ColorPickerDialog dialog;

    public CustomSlot2ClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Slot 2 reads its alpha, red and green; the blue field is shared with slot 1, and
            // only its value is parsed as an int.
            String a = ColorPickerDialog.readValue(this.dialog, this.dialog.slot2Alpha.getText().toString());
            String r = ColorPickerDialog.readValue(this.dialog, this.dialog.slot2Red.getText().toString());
            String g = ColorPickerDialog.readValue(this.dialog, this.dialog.slot2Green.getText().toString());
            int b = Integer.parseInt(ColorPickerDialog.readValue(this.dialog, this.dialog.slotBlue.getText().toString()));
            // A non-numeric blue value throws in parseInt, so neither setValues nor show on editDialog
            // runs.
            this.dialog.editDialog.setValues(2, a, r, g, b);
            this.dialog.editDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
