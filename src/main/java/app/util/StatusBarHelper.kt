package app.util

import android.app.Activity
import android.view.View

object StatusBarHelper {
    /**
     * Pads the view's top by the status bar's height, so a bar drawn under the transparent status
     * bar keeps its content below it.
     */
    fun setStatusBarPadding(activity: Activity, view: View) {
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the platform has no such dimen, the height is 0 and the padding stays as it was.
        val height = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
        // Adds to the current top padding, so a second call on the same view pads it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
