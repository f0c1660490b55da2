/*
 * Builds and shows a short toast from a ToastConfig's view, gravity, offsets and margins, using
 * the foreground activity from ActivityTracker, or else the application, as the context.
 */
package app.toast

import android.app.Application
import android.widget.TextView
import android.widget.Toast
import app.toast.config.ToastConfig

/** Shows toasts built from the toast config: its view, gravity, offsets and margins. */
class AppInitializer {
    lateinit var application: Application
    var activityTracker: ActivityTracker? = null
    var toastConfig: ToastConfig<*>? = null

    fun showToast(text: CharSequence) {
        // With no config set, the call returns without showing anything.
        val config = toastConfig ?: return
        val context = activityTracker?.foregroundActivity ?: application
        // The text goes to the view's android.R.id.message child, or to the root when the root is
        // itself a TextView; otherwise the view is shown without it.
        val view = config.createView(context)
        (view.findViewById<TextView>(android.R.id.message) ?: view as? TextView)?.text = text
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(config.gravity, config.xOffset, config.yOffset)
        toast.setMargin(config.horizontalMargin, config.verticalMargin)
        toast.show()
    }
}
