/*
 * Applies a dark or light theme from a drawer switch: the chosen style resource is stored in the
 * activity's settings, and the activity is recreated to show it.
 */
package app.ui.home

import android.widget.CompoundButton
import androidx.core.content.edit
import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.melvetix.life.R
import com.melvetix.life.ui.main.MainActivity
import com.melvetix.life.utils.THEME_Key

class ThemeSwitchListener(private val activity: MainActivity) : OnCheckedChangeListener {

    override fun onCheckedChanged(
        iDrawerItem: IDrawerItem<*>,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The chosen style is saved under THEME_Key before recreate(), so the rebuilt activity
        // can read it.
        val theme = if (isChecked) R.style.Theme_RecreateLife_Dark else R.style.Theme_RecreateLife
        activity.settings.edit {
            putInt(THEME_Key, theme)
        }
        // edit applies asynchronously by default, but the in-memory value is already updated when
        // recreate runs.
        activity.recreate()

    }
}
