/*
 * State-list drawable that tints its content by selection. On each state change it applies a
 * SRC_IN color filter, using selectedColor when state_selected is present and normalColor
 * otherwise, then lets StateListDrawable pick the child. It always reports itself stateful, so
 * state changes reach it.
 */
package app.window.drawable;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

@SuppressLint("InlinedApi")
public
class SelectorDrawable extends StateListDrawable {

    public int normalColor;
    public int selectedColor;

    public SelectorDrawable(Drawable drawable, int normalColor, int selectedColor) {

        // mutate keeps the color filter from reaching other drawables that share this drawable's
        // constant state.
        Drawable copy = drawable.mutate();

        this.addState(new int[]{android.R.attr.state_selected}, copy);
        // The empty state set matches any state, so it must come after the selected entry to act
        // as the fallback.
        this.addState(new int[]{}, copy);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public SelectorDrawable(Drawable unselected, Drawable selected, int normalColor, int selectedColor) {
        unselected = unselected.mutate();
        selected = selected.mutate();
        this.addState(new int[]{android.R.attr.state_selected}, selected);
        this.addState(new int[]{}, unselected);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean b = false;
        for(int state : states) {
            if(state == android.R.attr.state_selected) {
                b = true;
            }
        }

        if(b) {
            this.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        }
        else {
            this.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
        }
        return super.onStateChange(states);
    }
}
