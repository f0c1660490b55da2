/*
 * Broadcasts the home drawer's open and closed state on the default EventBus as a
 * HOME_DRAWER_LAYOUT_STATE_CHANGE event carrying true or false. Slide and state-change callbacks
 * are ignored.
 */
package app.ui.home

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import com.melvetix.life.ui.main.HomeActivity
import org.greenrobot.eventbus.EventBus

class HomeDrawerListener(val activity: HomeActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        EventBus.getDefault().post(BaseEventBusEvent(EventCode.HOME_DRAWER_LAYOUT_STATE_CHANGE, true))
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerClosed(drawerView: View) {
        // On close, the end-side drawer is locked shut, so it cannot be swiped open again until
        // its lock mode is changed.
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
        EventBus.getDefault().post(BaseEventBusEvent(EventCode.HOME_DRAWER_LAYOUT_STATE_CHANGE, false))
    }
}
