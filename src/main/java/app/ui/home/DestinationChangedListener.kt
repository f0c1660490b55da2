/*
 * Reacts to each NavController destination change by showing or hiding the floating action button
 * in the given MainActivity. The button is looked up by id on every call, so the listener keeps no
 * view reference of its own.
 */
package app.ui.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvetix.life.R
import com.melvetix.life.ui.main.MainActivity

class DestinationChangedListener(private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val fab: FloatingActionButton = activity.findViewById(R.id.fab)
        // The fab is hidden only on the note screen and shown on every other destination.
        if (destination.id != R.id.createNoteFragment) {
            fab.show()
        } else {
            fab.hide()
        }
    }
}
