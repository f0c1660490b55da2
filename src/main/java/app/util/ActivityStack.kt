/*
 * Keeps a list of activities whose last entry is treated as the top, and starts new activities
 * from it.
 */
package app.util

import android.app.Activity
import android.content.Intent

object ActivityStack {
    val activityStack = mutableListOf<Activity>()

    fun getTopActivity(): Activity? =
        if (activityStack.size > 0) activityStack[activityStack.size - 1]
        else null


    fun <T : Activity> openActivity(activityClass: Class<T>) {

        val activity = getTopActivity()
        // Does nothing when the list is empty.
        activity?.startActivity(
            Intent(
                activity, activityClass
            )
        )

    }
}
