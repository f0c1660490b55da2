/*
 * Pairs a Paint with an optional ColorStateList and resolves the paint's color from the current
 * view state. The constructor makes the paint opaque. setState stores the state array, looks up
 * the color for that state, and reports whether the paint color changed. setAlpha adjusts opacity
 * on its own.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Paint;

import java.util.Arrays;

import app.util.StringUtils;

public final
class TintTarget <T extends Paint> {
    public final T paint;
    public int[] states;
    public ColorStateList colorList;

    public TintTarget(T paint) {
        this.paint = paint;
        paint.setAlpha(0xFF);
    }

    /** @return true if color changed */
    public final boolean setState(int[] states) {
        this.states = states;
        // With no colorList the color stays 0, so setState turns the paint fully transparent.
        int color = 0;

        if(colorList != null) {
            color = colorList.getDefaultColor();
        }
        if(colorList != null) {
            color = colorList.getColorForState(this.states, color);
        }

        // Comparing the color before and after means that setting the same color again returns
        // false.
        int color0 = paint.getColor();
        // Paint.setColor also replaces alpha, so an alpha set earlier through setAlpha is lost.
        paint.setColor(color);
        return paint.getColor() != color0;
    }

    public final boolean hasStatefulColor() {
        return this.colorList != null && this.colorList.isStateful();
    }

    public final void setAlpha(int alpha) {
        if(paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils.newBuilder("color=#");
        sb.append(Integer.toHexString(paint.getColor()));
        sb.append(", state=").append(Arrays.toString(states));
        sb.append(", colorList=").append(colorList);
        return sb.toString();
    }


}
