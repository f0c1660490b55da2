package app.tint;

import android.content.Context;

/**
 * A size that resolves to pixels against a context.
 */
public abstract
class Dimension {

    /**
     * Subclasses decide the conversion, so the result may differ for each context passed.
     */
    public abstract int getPixelSize(Context context);
}
