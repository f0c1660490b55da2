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
            // Slot 2 reads o, p and q; the r field is shared with slot 1, and only its value is
            // parsed as an int.
            String a = ColorPickerDialog.b(this.dialog, this.dialog.o.getText().toString());
            String r = ColorPickerDialog.b(this.dialog, this.dialog.p.getText().toString());
            String g = ColorPickerDialog.b(this.dialog, this.dialog.q.getText().toString());
            int b = Integer.parseInt(ColorPickerDialog.b(this.dialog, this.dialog.r.getText().toString()));
            // A non-numeric r value throws in parseInt, so neither a nor show on D runs.
            this.dialog.D.a(2, a, r, g, b);
            this.dialog.D.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
