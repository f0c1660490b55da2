/*
 * Relays an Animator's pause and resume events to each PauseListener registered on the transition
 * host's owner, passing that owner rather than the animator. The listener list is read afresh on
 * every event, and when it is null nothing is notified.
 */
package app.tint.transition;

import android.animation.Animator;

import java.util.List;

public final
class PauseForwarder implements Animator.AnimatorPauseListener {
    public final TransitionHost transition;

    public PauseForwarder(TransitionHost transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Null means no listeners are registered.
        List<PauseListener> listeners = this.transition.owner.pauseListeners;
        if(listeners != null) {
            for(PauseListener pl : listeners) {
                pl.onPause(this.transition.owner);
            }
        }
    }

    @Override
    public void onAnimationResume(Animator animation) {
        List<PauseListener> listeners = this.transition.owner.pauseListeners;
        if(listeners != null) {
            for(PauseListener pl : listeners) {
                pl.onResume(this.transition.owner);
            }
        }
    }
}
