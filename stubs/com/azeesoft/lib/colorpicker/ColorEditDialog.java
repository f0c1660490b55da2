package com.azeesoft.lib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.colorpicker.listeners.DismissOnClickListener;

/**
 * Stand-in for ColorEditDialog of the colour picker library com.azeesoft.lib.colorpicker, which no
 * registry serves: a dialog with four number fields (alpha, red, green, blue, 0 to 255) whose OK
 * button hands the colour they make to its callback.
 */
public class ColorEditDialog extends Dialog {
    /** Receives the colour made from the fields. */
    public interface OnColorEditedListener {
        void onColorEdited(int color);
    }

    private final EditText[] fields = new EditText[4];
    private OnColorEditedListener callback;

    public ColorEditDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 4; i++) {
            fields[i] = new EditText(context);
            fields[i].setHint("ARGB".substring(i, i + 1));
            fields[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            root.addView(fields[i]);
        }
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new DismissOnClickListener(this));
        root.addView(cancel);
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(v -> {
            int[] argb = new int[4];
            try {
                for (int i = 0; i < 4; i++) {
                    argb[i] = Math.max(0, Math.min(255, Integer.parseInt(fields[i].getText().toString().trim())));
                }
            } catch (NumberFormatException e) {
                return;
            }
            if (callback != null) callback.onColorEdited(Color.argb(argb[0], argb[1], argb[2], argb[3]));
            dismiss();
        });
        root.addView(ok);
        setContentView(root);
    }

    public void setCallback(OnColorEditedListener callback) {
        this.callback = callback;
    }

    /** Fills the fields with the given values, titled with the slot number. */
    public void setValues(int slot, String a, String r, String g, int b) {
        setTitle("Slot " + slot);
        fields[0].setText(a);
        fields[1].setText(r);
        fields[2].setText(g);
        fields[3].setText(String.valueOf(b));
    }
}
