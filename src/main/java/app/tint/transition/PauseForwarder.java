package app.tint.transition;

import android.animation.Animator;

/**
 * Relays Animator pause and resume to the owner's pause listeners, passing the owner rather than
 * the animator.
 */
public final
class PauseForwarder implements Animator.AnimatorPauseListener {
    public final TransitionHost transition;

    public PauseForwarder(TransitionHost transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Null means no listeners are registered; each entry is cast to PauseListener as it is
        // iterated.
        Iterable listeners = this.transition.owner.pauseListeners;
        if(listeners != null) {
            for(PauseListener pl : (Iterable<PauseListener>) listeners) {
                pl.onPause(this.transition.owner);
            }
        }
    }

    @Override
    public void onAnimationResume(Animator animation) {
        Iterable listeners = this.transition.owner.pauseListeners;
        if(listeners != null) {
            for(PauseListener pl : (Iterable<PauseListener>) listeners) {
                pl.onResume(this.transition.owner);
            }
        }
    }
}
