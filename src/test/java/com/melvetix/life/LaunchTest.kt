/*
 * Checks that the launcher SplashActivity starts under NotesApp with the Theme_RecreateLife
 * application theme, lays out its content, and opens the consent dialog with a labelled agree
 * button.
 */
package com.melvetix.life

import android.widget.Button
import com.melvetix.life.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {
    @Test
    fun launcherStartsWithTheAppsApplicationThemeAndLayout() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(activity.application is NotesApp)
        // applicationInfo.theme is the application's theme, not one set on this activity.
        assertEquals(R.style.Theme_RecreateLife, activity.applicationInfo.theme)
        assertTrue(activity.findViewById<android.view.View>(android.R.id.content) != null)
        assertEquals("同意", ShadowDialog.getLatestDialog().findViewById<Button>(R.id.agreeButton).text.toString())
    }
}
