/*
 * Mutable wrapper for a CharSequence whose toString gives the text, or an empty string when the
 * text is null.
 */
package app.window.model;

public
class TextHolder {
    public CharSequence text;

    public TextHolder(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text != null ? this.text.toString() : "";
    }
}
