/*
 * Handles taps in the home navigation drawer menu. The settings, feedback and question items each
 * open their activity through ActivityStack, and any selection then closes the start-side drawer.
 */
package app.ui.home

import android.view.MenuItem
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import com.melvetix.life.R
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.set.FeedbackActivity
import com.melvetix.life.ui.set.QuestionActivity
import com.melvetix.life.ui.set.SetActivity
import app.util.ActivityStack

class NavigationItemListener(val activity: HomeActivity) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.nav_setting -> {
                ActivityStack.openActivity(SetActivity::class.java)
            }
            R.id.nav_feedback -> {
                ActivityStack.openActivity(FeedbackActivity::class.java)
            }
            R.id.nav_question -> {
                ActivityStack.openActivity(QuestionActivity::class.java)
            }
        }
        // Runs for every item, including ids not matched above; returning true marks the tapped
        // item as selected.
        activity.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
