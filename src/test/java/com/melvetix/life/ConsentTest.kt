/*
 * Drives SplashActivity's consent dialog under Robolectric. Agreeing stores a flag in the
 * sp_basic_config preferences and opens HomeActivity. Disagreeing takes two presses to close the
 * splash. The two links open their pages, and a stored flag skips the dialog and goes home after a
 * delay.
 */
package com.melvetix.life

import android.view.View
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.main.splash.SplashActivity
import com.melvetix.life.ui.set.PrivacyPolicyActivity
import com.melvetix.life.ui.set.UserAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ConsentTest : AppTest() {
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Clicks a view by id inside the most recently shown dialog, which is the consent dialog the
     * splash opened.
     */
    private fun SplashActivity.press(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun agreeStoresConsentAndOpensHome() {
        val splash = splash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        splash.press(R.id.agreeButton)
        assertTrue(prefs("sp_basic_config").getBoolean("the_user_agrees_the_privacy_agreement", false))
        assertEquals(HomeActivity::class.java.name, startedBy(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeWarnsOnceAndASecondPressWithinTwoSecondsCloses() {
        val splash = splash()
        splash.press(R.id.disagreeButton)
        assertEquals("再按一次退出程序", latestToast())
        assertFalse(splash.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Pressed again at once, the splash finishes, and the consent key must be absent from the
        // preferences, not merely false.
        splash.press(R.id.disagreeButton)
        assertTrue(splash.isFinishing)
        assertFalse(prefs("sp_basic_config").contains("the_user_agrees_the_privacy_agreement"))
    }

    @Test
    fun theTwoLinksOpenTheirPages() {
        val splash = splash()
        // Each startedBy call takes the next started intent off the queue, so the second check
        // sees only the privacy page.
        splash.press(R.id.serviceButton)
        assertEquals(UserAgreementActivity::class.java.name, startedBy(splash))
        splash.press(R.id.privacyButton)
        assertEquals(PrivacyPolicyActivity::class.java.name, startedBy(splash))
        assertFalse(splash.isFinishing)
    }

    @Test
    fun laterStartsGoToHomeWithoutTheDialog() {
        prefs("sp_basic_config").edit().putBoolean("the_user_agrees_the_privacy_agreement", true).commit()
        val splash = splash()
        assertNull(ShadowDialog.getLatestDialog())
        // With consent already stored, home opens only after a delay, so the test pumps the main
        // looper until the splash finishes.
        waitUntil { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, startedBy(splash))
    }

    @Test
    fun aSplashRecreatedWithinTheDelayOpensHomeOnce() {
        prefs("sp_basic_config").edit().putBoolean("the_user_agrees_the_privacy_agreement", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        waitUntil { splash.isFinishing }
        // generateSequence drains every started intent until none are left, so the one-item list
        // proves HomeActivity was started exactly once, even though the splash was recreated
        // before its delay ran out.
        assertEquals(listOf(HomeActivity::class.java.name), generateSequence { startedBy(splash) }.toList())
    }
}
