package app.tint.transition;

import app.tint.TransitionBase;

public
class TransitionAdapter extends TransitionBase {

    /**
     * Protected, so only subclasses create it.
     */
    protected TransitionAdapter() {
    }
}
