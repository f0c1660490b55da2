/*
 * When a spring animation on a SpringLayout ends, settles the layout according to the sign of
 * direction.
 */
package app.ui.header

import android.animation.Animator
import android.view.animation.DecelerateInterpolator
import com.shulin.tools.widget.nestedscrolling.SpringLayout

internal class SpringBackListener(private val layout: SpringLayout, private val direction: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A positive direction eases a displaced header back to zero over 300 ms; zero or negative
        // resets the layout.
        if (direction > 0) {
            val header = layout.headerView
            if (header != null && header.translationY != 0f) {
                // Clearing the listener keeps an earlier end callback on the header's animator
                // from firing when this slide finishes.
                header.animate().translationY(0f).setDuration(300).setInterpolator(DecelerateInterpolator()).setListener(null).start()
            }
        } else {
            layout.reset()
        }
    }
}
