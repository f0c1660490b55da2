package app.tint.transition;

/**
 * Holds the transition that owns an animator.
 */
public
class TransitionHost {
    /**
     * Public and unset by default, so it starts as null and readers must check it.
     */
    public Transition owner;
}
