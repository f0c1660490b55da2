package com.azeesoft.lib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.colorpicker.listeners.CloseOnClickListener;
import app.colorpicker.listeners.CustomSlot1ClickListener;
import app.colorpicker.listeners.CustomSlot2ClickListener;
import app.colorpicker.listeners.EditDialogCallback;
import app.colorpicker.listeners.HexTextWatcher;
import app.colorpicker.listeners.HueListener;
import app.colorpicker.listeners.OpacityListener;
import app.colorpicker.listeners.SatValListener;
import app.colorpicker.listeners.SaveColorClickListener;

/**
 * Stand-in for the colour picker library com.azeesoft.lib.colorpicker, which no registry serves: a
 * dialog built in code with a saturation/value square, hue and opacity bars, a hex field, two
 * ARGB read-outs (the current colour, and the colour it had when shown) that open ColorEditDialog,
 * and Close / Pick buttons. The app's listeners in app.colorpicker.listeners
 * use its public members.
 */
public class ColorPickerDialog extends Dialog {
    /** Receives the picked colour and its hex text ("#RRGGBB", or "#AARRGGBB" when not opaque). */
    public interface OnColorPickedListener {
        void onColorPicked(int color, String hexVal);
    }

    /** A, R, G of the current colour (slot 1), of the colour at show (slot 2); B of the current. */
    public final TextView slot1Alpha, slot1Red, slot1Green, slot2Alpha, slot2Red, slot2Green, slotBlue;
    public final ColorEditDialog editDialog;
    /** Set before the hex field is written from code, so HexTextWatcher skips that change. */
    public boolean skipHexChange;
    public final OpacityPicker opacityPicker;
    /** The current colour and its hex text. */
    public int color;
    public String hexVal;
    public OnColorPickedListener onColorPickedListener;
    private final HuePicker hue;
    private final SatValPicker satVal;
    private final EditText hex;
    private final View swatch;
    private boolean settingPickers;

    public static ColorPickerDialog createColorPickerDialog(Context context) {
        return new ColorPickerDialog(context);
    }

    /** The number after the label of a read-out, e.g. "R: 136" gives "136". */
    public static String readValue(ColorPickerDialog dialog, String text) {
        return text.substring(text.indexOf(':') + 1).trim();
    }

    public ColorPickerDialog(Context context) {
        super(context);
        LinearLayout root = row(context, LinearLayout.VERTICAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        satVal = new SatValPicker(context);
        satVal.setListener(new SatValListener(this));
        root.addView(satVal, LinearLayout.LayoutParams.MATCH_PARENT, dp(160));
        hue = new HuePicker(context);
        hue.setListener(new HueListener(this));
        root.addView(hue);
        opacityPicker = new OpacityPicker(context);
        opacityPicker.setListener(new OpacityListener(this));
        root.addView(opacityPicker);

        LinearLayout hexRow = row(context, LinearLayout.HORIZONTAL);
        swatch = new View(context);
        hexRow.addView(swatch, dp(32), dp(32));
        TextView hash = new TextView(context);
        hash.setText(" #");
        hexRow.addView(hash);
        hex = new EditText(context);
        hex.setSingleLine();
        hex.addTextChangedListener(new HexTextWatcher(this));
        hexRow.addView(hex, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(hexRow);

        LinearLayout slot1 = row(context, LinearLayout.HORIZONTAL);
        slot1Alpha = text(slot1);
        slot1Red = text(slot1);
        slot1Green = text(slot1);
        slotBlue = text(slot1);
        slot1.setOnClickListener(new CustomSlot1ClickListener(this));
        root.addView(slot1);
        LinearLayout slot2 = row(context, LinearLayout.HORIZONTAL);
        slot2Alpha = text(slot2);
        slot2Red = text(slot2);
        slot2Green = text(slot2);
        slot2.setOnClickListener(new CustomSlot2ClickListener(this));
        root.addView(slot2);

        LinearLayout buttons = row(context, LinearLayout.HORIZONTAL);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new CloseOnClickListener(this));
        buttons.addView(close);
        Button pick = new Button(context);
        pick.setText("Pick");
        pick.setOnClickListener(new SaveColorClickListener(this));
        buttons.addView(pick);
        root.addView(buttons);
        setContentView(root);

        editDialog = new ColorEditDialog(context);
        editDialog.setCallback(new EditDialogCallback(this));
        // Starts from the colour picked last time (SaveColorClickListener stores it).
        setColor(Color.parseColor(context.getSharedPreferences("colpick", 0).getString("lastColor", "#FFFFFF")), true);
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        onColorPickedListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        argb(slot2Alpha, slot2Red, slot2Green, null, color);
    }

    /** Makes color current and moves the pickers to it; writeHex also writes its hex text into the hex field. */
    public void setColor(int color, boolean writeHex) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        settingPickers = true;
        satVal.set(hsv);
        hue.setProgress(Math.round(hsv[0]));
        opacityPicker.setProgress(Color.alpha(color));
        settingPickers = false;
        update(color, writeHex);
    }

    /** Called by the pickers' listeners: the colour they show becomes current. */
    public void onPickerChanged() {
        if (settingPickers) return;
        satVal.h = hue.getProgress();
        satVal.invalidate();
        update(Color.HSVToColor(opacityPicker.op, new float[]{satVal.h, satVal.s, satVal.v}), true);
    }

    private void update(int color, boolean writeHex) {
        this.color = color;
        hexVal = Color.alpha(color) == 255 ? String.format("#%06X", color & 0xFFFFFF) : String.format("#%08X", color);
        swatch.setBackgroundColor(color);
        argb(slot1Alpha, slot1Red, slot1Green, slotBlue, color);
        if (writeHex) {
            skipHexChange = true;
            hex.setText(hexVal.substring(1));
        }
    }

    private static void argb(TextView a, TextView r, TextView g, TextView b, int color) {
        a.setText("A: " + Color.alpha(color));
        r.setText("R: " + Color.red(color));
        g.setText("G: " + Color.green(color));
        if (b != null) b.setText("B: " + Color.blue(color));
    }

    private static LinearLayout row(Context context, int orientation) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(orientation);
        return row;
    }

    private static TextView text(LinearLayout row) {
        TextView view = new TextView(row.getContext());
        row.addView(view, new LinearLayout.LayoutParams(0, -2, 1));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }
}
