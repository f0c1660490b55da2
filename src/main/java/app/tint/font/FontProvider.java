/*
 * Supplies a font's name and its Typeface to callers.
 */
package app.tint.font;

import android.graphics.Typeface;

public
interface FontProvider {

    String getName();

    Typeface getTypeface();
}
