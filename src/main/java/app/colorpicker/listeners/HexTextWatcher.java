package app.colorpicker.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;

public
class HexTextWatcher implements TextWatcher {
    public final ColorPickerDialog dialog;

    public HexTextWatcher(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // When skipHexChange is set, it is cleared and this one change is skipped without parsing.
        if (dialog.skipHexChange) {
            dialog.skipHexChange = false;
            return;
        }
        String text = editable.toString();
        try {
            // A # is prepended, so the field holds digits only; parseColor accepts 6 or 8 hex
            // digits and otherwise throws, and the catch swallows it.
            int parseColor = Color.parseColor("#" + text);
            // While the opacity picker is not visible, an 8-digit value loses its first two
            // digits, the alpha; 80FF0000 becomes FF0000, fully opaque.
            if (dialog.opacityPicker.getVisibility() != View.VISIBLE && text.length() == 8) {
                parseColor = Color.parseColor("#" + text.substring(2));
            }
            
            dialog.setColor(parseColor, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
