package app.tint;

/**
 * Base of the transition types; subclasses pass null for both arguments.
 */
public
class TransitionBase {

    protected TransitionBase(Object unused, Object unused2) {
    }
}
