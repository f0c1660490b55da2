package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds what KeyboardVisibilityListener reads and resizes: the activity's content child, its
 * layout params and the last visible bottom. Registers the listener on that child's layout passes.
 */
class KeyboardHost(activity: Activity) {
    /**
     * Throws if the content frame has no child yet, so this must be built after setContentView.
     */
    val childOfContent: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    val contentLayoutParams: ViewGroup.LayoutParams = childOfContent.layoutParams
    var previousBottom = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))
    }
}
