/*
 * Tracks the activity that is currently resumed, so that AppInitializer.showToast can build its
 * toast view with an activity context and fall back to the application when none is resumed.
 */
package app.toast

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the activity in the foreground, so toasts are shown from it. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    var foregroundActivity: Activity? = null

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps a newer activity that resumed before this pause arrived from
        // being cleared.
        if (foregroundActivity === activity) foregroundActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
