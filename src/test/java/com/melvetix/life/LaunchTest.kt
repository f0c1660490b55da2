package com.melvetix.life

import android.widget.Button
import com.melvetix.life.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherStartsWithTheAppsApplicationThemeAndLayout() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is NotesApp)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("同意", dialog.findViewById<Button>(R.id.agreeButton).text.toString())
        assertEquals(R.style.Theme_RecreateLife, activity.packageManager.getActivityInfo(activity.componentName, 0).themeResource.takeIf { it != 0 } ?: activity.applicationInfo.theme)
    }
}
