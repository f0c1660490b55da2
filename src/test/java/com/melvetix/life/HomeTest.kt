/*
 * Checks HomeActivity under Robolectric against a real Room database. It covers notes listed
 * newest first with HTML colour spans and month-day dates, the empty hint and the HOME_REFRESH
 * event that hides it, and the welcome dialog on first start only. It also covers the drawer
 * button and items, the add button, the first back press, and selection by long press. List checks
 * wait through AppTest.waitUntil, and settle drives the drawer by drawing the window.
 */
package com.melvetix.life

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.library.SmoothCheckBox
import com.google.android.material.navigation.NavigationView
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.main.createnote.AddWeatherActivity
import com.melvetix.life.ui.main.noteslist.NotesListViewModel
import com.melvetix.life.ui.set.FeedbackActivity
import com.melvetix.life.ui.set.QuestionActivity
import com.melvetix.life.ui.set.SetActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {
    private fun home(firstStart: Boolean = false): HomeActivity {
        // Storing user_first_login_app as false before launch makes this a later start, so no
        // welcome dialog gets in the way; firstStart skips that write.
        if (!firstStart) prefs("sp_basic_config").edit().putBoolean("user_first_login_app", false).commit()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private val HomeActivity.list get() = findViewById<RecyclerView>(R.id.rv_content)
    private val HomeActivity.hint get() = findViewById<View>(R.id.empty_view)
    private val HomeActivity.drawer get() = findViewById<DrawerLayout>(R.id.drawer_layout)
    /**
     * Reads a text view in the i-th laid-out row, so callers first wait until the list has that
     * many children.
     */
    private fun HomeActivity.rowText(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text

    /** Runs the drawer's slide to its end: it moves on each drawing of the window, as on a device. */
    private fun HomeActivity.settle() = repeat(10) {
        // Ten rounds of 100 ms give the slide about a second of looper time; the bitmap takes the
        // decor view's size so the whole window is drawn.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }

    @Test
    fun listsStoredNotesNewestFirstAndHidesTheHint() {
        insertNote("<font color=\"#ff0000\">old</font>", updatedDate = 1709640000000) // 2024-03-05 12:00 UTC
        insertNote("new", updatedDate = 1712318400000) // 2024-04-05 12:00 UTC
        val home = home()
        waitUntil { home.list.childCount == 2 }
        assertEquals("new", home.rowText(0, R.id.note_text).toString())
        // The April note sorts above the March one, and dates render as the month followed by the
        // day padded to two digits.
        assertEquals("4月05日", home.rowText(0, R.id.note_date).toString())
        val old = home.rowText(1, R.id.note_text) as Spanned
        assertEquals("old", old.toString())
        // The font tag is parsed as HTML into exactly one ForegroundColorSpan of opaque red,
        // 0xFFFF0000, leaving only the plain word as text.
        assertEquals(0xFFFF0000.toInt(), old.getSpans(0, old.length, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals("3月05日", home.rowText(1, R.id.note_date).toString())
        assertEquals(View.GONE, home.hint.visibility)
    }

    @Test
    fun emptyHintShowsWithNoNotesAndEventHidesIt() {
        val home = home()
        waitUntil { home.hint.visibility == View.VISIBLE }
        // The hint is checked right after the post with no looper idling, so the test expects the
        // subscriber to hide it during the post itself.
        EventBus.getDefault().post(BaseEventBusEvent(EventCode.HOME_REFRESH, null))
        assertEquals(View.GONE, home.hint.visibility)
    }

    @Test
    fun welcomeDialogShowsOnlyOnFirstStart() {
        home(firstStart = true)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val welcome = ShadowDialog.getLatestDialog()
        // The first-start flag is already stored false while the dialog is still showing.
        assertFalse(prefs("sp_basic_config").getBoolean("user_first_login_app", true))
        welcome.findViewById<View>(R.id.btn_confirm).performClick()
        assertFalse(welcome.isShowing)
        // This launch leaves the stored false flag in place, so after the delay no new dialog may
        // appear and the latest one is still the dismissed welcome.
        home(firstStart = true)
        Thread.sleep(1700) // past the code's 1.5 s delay
        ShadowLooper.idleMainLooper()
        assertEquals(welcome, ShadowDialog.getLatestDialog())
    }

    @Test
    fun drawerButtonTogglesTheDrawerThroughTheEvents() {
        val home = home()
        home.settle()
        assertEquals(listOf("菜单"), wordsOn(home.findViewById(R.id.imageTwo)))
        home.findViewById<View>(R.id.imageTwo).performClick()
        home.settle()
        assertTrue(home.drawer.isDrawerOpen(GravityCompat.START))
        home.findViewById<View>(R.id.imageTwo).performClick()
        home.settle()
        assertFalse(home.drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        val home = home()
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        for ((item, screen) in listOf(R.id.nav_setting to SetActivity::class, R.id.nav_feedback to FeedbackActivity::class,
            R.id.nav_question to QuestionActivity::class)) {
            // The drawer is reopened each round because the item chosen in the previous round
            // closed it.
            home.drawer.openDrawer(GravityCompat.START)
            home.settle()
            assertTrue(home.drawer.isDrawerOpen(GravityCompat.START))
            // performIdentifierAction runs the menu's selection handling just as a tap on the item
            // would.
            menu.performIdentifierAction(item, 0)
            home.settle()
            assertEquals(screen.java.name, startedBy(home))
            assertFalse(home.drawer.isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun addButtonOpensTheWeatherPicker() {
        val home = home()
        assertEquals(listOf("写笔记"), wordsOn(home.findViewById(R.id.iv_add_note)))
        home.findViewById<View>(R.id.iv_add_note).performClick()
        assertEquals(AddWeatherActivity::class.java.name, startedBy(home))
    }

    @Test
    fun firstBackOnlyWarns() {
        val home = home()
        home.onBackPressed()
        assertEquals("再按一次退出程序", latestToast())
        assertFalse(home.isFinishing)
    }

    @Test
    fun aHomeRecreatedWithinTheDelayShowsTheWelcomeOnce() {
        // No flag is stored, so this is a first start; recreating at once puts two instances
        // inside the delay, yet only one dialog may be shown.
        Robolectric.buildActivity(HomeActivity::class.java).setup().recreate()
        Thread.sleep(1700) // past the code's 1.5 s delay
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun longPressStartsSelectionWithThePressedNoteAndTapsToggleTheOthers() {
        // Updated dates 1 and 2 put note b in row 0 and note a in row 1.
        insertNote("a", 1)
        insertNote("b", 2)
        val home = home()
        waitUntil { home.list.childCount == 2 }
        // Long-pressing row 1, note a, starts selection with that note selected and shows every
        // row's check box.
        home.list.getChildAt(1).performLongClick()
        waitUntil { home.list.getChildAt(0).findViewById<View>(R.id.note_check_box).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.list.getChildAt(1).findViewById<View>(R.id.note_check_box).visibility)
        val selected = ViewModelProvider(home).get(NotesListViewModel::class.java).selectedIds
        // storedNotes uses the same newest-first order as the list, so ids[i] belongs to row i.
        val ids = storedNotes().map { it.id }
        assertEquals(setOf(ids[1]), selected.toSet())
        val box = home.list.getChildAt(0).findViewById<SmoothCheckBox>(R.id.note_check_box)
        // In selection mode, tapping a row toggles both its check box and its id in selectedIds.
        home.list.getChildAt(0).performClick()
        assertTrue(box.isChecked)
        assertEquals(setOf(ids[0], ids[1]), selected.toSet())
        home.list.getChildAt(0).performClick()
        assertFalse(box.isChecked)
        assertEquals(setOf(ids[1]), selected.toSet())
    }
}
