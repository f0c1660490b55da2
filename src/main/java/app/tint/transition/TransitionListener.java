/*
 * Lifecycle callbacks for a Transition: start, end, cancel and pause, plus directed start and end
 * variants that carry a back flag.
 */
package app.tint.transition;

public
interface TransitionListener {

    void onTransitionStart(Transition t);
    void onTransitionEnd(Transition t);
    void onTransitionStartDirected(Transition t, boolean back);
    void onTransitionCancel(Transition t);
    void onTransitionPause(Transition t);
    void onTransitionEndDirected(Transition t, boolean back);

}
