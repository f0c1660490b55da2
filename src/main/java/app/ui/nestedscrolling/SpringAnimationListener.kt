/*
 * When an animation on target ends, slides it back to translationX 0 over 300 ms, with the
 * layout's update listener seeing each frame.
 */
package app.ui.nestedscrolling

import android.animation.Animator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.melvetix.life.widget.nestedscrolling.HorizontalSpringLayout

internal class SpringAnimationListener(private val layout: HorizontalSpringLayout, private val target: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        target.animate().setUpdateListener(layout.springUpdateListener)
        // Clearing the listener keeps a listener left on the view's animator, such as this one,
        // from firing again when the return slide ends.
        target.animate().translationX(0f).setDuration(300L).setInterpolator(DecelerateInterpolator()).setListener(null).start()
    }
}
