package app.ui.home

import android.view.View
import com.melvetix.life.ui.main.MainActivity

/** The overlay shown on the note screen leaves it as Back does. */
class OverlayClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Delegates to onBackPressed, so a tap on the overlay takes the same path as the Back key.
        activity.onBackPressed()
    }
}
