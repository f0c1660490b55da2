/*
 * Dimension backed by a dimension resource id, converted to whole pixels through the context's
 * resources on each call.
 */
package app.tint;

import android.content.Context;

public final
class DimenSize extends Dimension {
    public final int dimenRes;

    public DimenSize(int dimenRes) {
        this.dimenRes = dimenRes;
    }

    @Override
    public int getPixelSize(Context context) {
        return context.getResources().getDimensionPixelSize(this.dimenRes);
    }
}
