package app.window.bars;

import j.h.i.w;

/**
 * Single callback that receives the insets to apply.
 */
public
interface InsetsListener {

    void onApplyInsets(w insets);
}
