package app.colorpicker.listeners;

import android.view.View;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;

public
class CustomSlot1ClickListener implements View.OnClickListener {
    public final ColorPickerDialog dialog;

    public CustomSlot1ClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Slot 1 reads l, m and n; the r field is shared with slot 2, and only its value is
            // parsed as an int.
            String a = ColorPickerDialog.b(this.dialog, this.dialog.l.getText().toString());
            String r = ColorPickerDialog.b(this.dialog, this.dialog.m.getText().toString());
            String g = ColorPickerDialog.b(this.dialog, this.dialog.n.getText().toString());
            int b = Integer.parseInt(ColorPickerDialog.b(this.dialog, this.dialog.r.getText().toString()));
            // A non-numeric r value throws in parseInt, so neither a nor show on D runs.
            this.dialog.D.a(1, a, r, g, b);
            this.dialog.D.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
