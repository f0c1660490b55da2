/*
 * Callbacks for a Transition being paused or resumed, each given that transition.
 */
package app.tint.transition;

public
interface PauseListener {

    void onResume(Transition t);
    void onPause(Transition t);
}
