/*
 * Holds a shared month-and-day date format for the Chinese locale and a View helper that switches
 * between VISIBLE and GONE.
 */
package ui.util

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale

val dateFormat = SimpleDateFormat("MMMdd日", Locale.CHINA)


fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
