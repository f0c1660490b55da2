/*
 * Size lookup that takes a Context; this base getSize throws NullPointerException on every call.
 */
package app.window.model;

import android.content.Context;

public
class SizeProvider {

    public int getSize(Context context) {
        throw null;
    }

}
