package app.tint.transition;

import java.util.List;

/**
 * A transition whose pause listeners PauseForwarder notifies; null means none are registered.
 */
public
class Transition {
    /**
     * Public and mutable, and it starts as null, so every reader must check for null first.
     */
    public List<PauseListener> pauseListeners;
}
