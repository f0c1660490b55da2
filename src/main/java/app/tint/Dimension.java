package app.tint;

import android.content.Context;

/**
 * A size that resolves to pixels against a context; subclasses pass null to the constructor.
 */
public abstract
class Dimension {

    public Dimension(Object unused) {
    }

    public abstract int getPixelSize(Context context);
}
