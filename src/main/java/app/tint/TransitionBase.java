package app.tint;

/**
 * Base of the transition types.
 */
public
class TransitionBase {

    /**
     * Protected, so only subclasses and classes in this package can construct it.
     */
    protected TransitionBase() {
    }
}
