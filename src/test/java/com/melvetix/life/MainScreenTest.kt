/*
 * Exercises MainActivity under Robolectric. The tests cover the notes list and empty view fed from
 * Room, and the night-theme switch that stores a theme id in yiqing_settings and recreates the
 * screen. They also cover moving between the list and the note screen through the fab, overlay and
 * back, deleting selected notes through the action mode, and colouring a note through the picker
 * dialog. Loading is waited on through the looper.
 */
package com.melvetix.life

import android.graphics.drawable.ColorDrawable
import android.view.ActionMode
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvetix.life.ui.main.MainActivity
import com.melvetix.life.ui.main.createnote.CreateNoteFragment
import com.melvetix.life.ui.main.noteslist.NotesListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class MainScreenTest : AppTest() {
    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.notes_recycler_view)
    private fun MainActivity.rows(n: Int): List<View> {
        // Waits for both counts: the adapter can hold n items before n rows are laid out as
        // children, and callers index those children.
        waitUntil { list().adapter!!.itemCount == n && list().childCount == n }
        return (0 until n).map { list().getChildAt(it) }
    }
    private fun MainActivity.themeSwitch() = findViewById<SwitchCompat>(R.id.material_drawer_switch)
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination!!.id
    /**
     * The nav host's primary navigation fragment is the screen on show; it is looked up on every
     * call because navigating replaces it.
     */
    private fun MainActivity.fragment() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    /**
     * Advances the main looper clock by one second, running each task that falls due in that span.
     */
    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    /**
     * This holds only for a plain colour background; any other background fails the cast.
     */
    private fun View.bg() = (background as ColorDrawable).color

    @Test
    fun opensWithTheNotesListedAndTheThemeSwitchOffOnTheLightTheme() {
        insertNote("first", 1000)
        insertNote("second", 2000)
        val activity = start().get()
        // The note "second" has the later updatedDate, 2000 against 1000, so it is row 0.
        assertEquals(listOf("second", "first"), activity.rows(2).map { it.findViewById<TextView>(R.id.note_text).text.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)
        assertTrue(activity.fragment() is NotesListFragment)
        assertFalse(activity.themeSwitch().isChecked)
        val texts = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The labels are collected from every text view in the window, whether shown or not.
        assertTrue(texts.containsAll(listOf("随记", "随时随地，记录新鲜事~", "夜间模式")))
    }

    @Test
    fun withoutNotesTheEmptyViewShows() {
        val activity = start().get()
        waitUntil { activity.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.list().visibility)
    }

    @Test
    fun theSwitchStoresTheDarkThemeAndTheRecreatedScreenShowsItCheckedThenBackToLight() {
        val controller = start()
        val light = controller.get()
        light.themeSwitch().performClick()
        settle()
        // The stored value is the theme's style resource id itself.
        assertEquals(R.style.Theme_RecreateLife_Dark, prefs("yiqing_settings").getInt("app_theme", 0))
        // After the click the controller returns a new instance, so a different object shows that
        // the switch recreated the activity rather than restyling it in place.
        val dark = controller.get()
        assertNotSame(light, dark)
        assertTrue(dark.themeSwitch().isChecked)
        assertEquals(app.getColor(R.color.colorCardBgDark), dark.findViewById<View>(R.id.main_toolbar).bg())
        dark.themeSwitch().performClick()
        settle()
        assertEquals(R.style.Theme_RecreateLife, prefs("yiqing_settings").getInt("app_theme", 0))
        assertNotSame(dark, controller.get())
        assertFalse(controller.get().themeSwitch().isChecked)
        assertEquals(app.getColor(R.color.colorPrimary), controller.get().findViewById<View>(R.id.main_toolbar).bg())
    }

    @Test
    fun fabOpensTheNoteScreenTheOverlayAndBackReturnAndBackTwiceAtTheStartCloses() {
        val activity = start().get()
        val fab = activity.findViewById<View>(R.id.fab)
        val overlay = activity.findViewById<View>(R.id.fab_overlay)
        assertEquals(listOf("写笔记"), wordsOn(fab))
        fab.performClick()
        settle()
        assertEquals(R.id.createNoteFragment, activity.destination())
        assertEquals(View.VISIBLE, overlay.visibility)
        // Accepts either INVISIBLE or GONE for the hidden fab.
        assertTrue(fab.visibility != View.VISIBLE)
        assertEquals(listOf("返回"), wordsOn(overlay))
        overlay.performClick()
        settle()
        assertEquals(R.id.nav_home, activity.destination())
        // On leaving the note screen the overlay goes back to INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, overlay.visibility)
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals(listOf("写笔记"), wordsOn(fab))
        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press follows at once, so it closes the activity instead of warning again.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletingTwoSelectedNotesOutOfThreeLeavesOne() {
        listOf("a", "b", "c").forEachIndexed { i, t -> insertNote(t, 1000L + i) }
        val activity = start().get()
        var mode: ActionMode? = null
        val callback = activity.window.callback
        // The wrapper passes every other call to the original callback and only records the
        // ActionMode that the long press starts, which is the test's way to reach the delete item.
        activity.window.callback = object : Window.Callback by callback {
            override fun onActionModeStarted(m: ActionMode) = callback.onActionModeStarted(m).also { mode = m }
        }
        // Dates 1000, 1001 and 1002 put c, b and a in rows 0 to 2; long-pressing c and checking b
        // leaves a as the only note.
        val rows = activity.rows(3)
        rows[0].performLongClick()
        settle()
        activity.rows(3)[1].findViewById<View>(R.id.note_check_box).performClick()
        val ids = storedNotes().map { it.id }
        val viewModel = (activity.fragment() as NotesListFragment).viewModel
        // ids is newest first, so ids[0] and ids[1] are c and b.
        assertEquals(setOf(ids[0], ids[1]), viewModel.selectedIds.toSet())
        mode!!.menu.performIdentifierAction(R.id.cab_delete, 0)
        waitUntil { activity.list().adapter!!.itemCount == 1 }
        assertEquals(listOf("a"), storedNotes().map { it.text })
        // Deleting also empties the selection and takes the adapter out of selection mode.
        assertTrue(viewModel.selectedIds.isEmpty())
        assertFalse((activity.fragment() as NotesListFragment).adapter.selectionMode)
    }

    @Test
    fun tappingANoteShowsItsColourAndAPickedColourColoursTheNoteView() {
        insertNote("red", 1000, color = "#FF0000")
        val activity = start().get()
        val list = activity.fragment() as NotesListFragment
        activity.rows(1)[0].performClick()
        settle()
        val fragment = activity.fragment() as CreateNoteFragment
        // Both screens' view models hold the same DAO object, so the note screen reads the same
        // database as the list.
        assertSame(list.viewModel.repository.dao, fragment.viewModel.repository.dao)
        val colorView = activity.findViewById<View>(R.id.note_color_view)
        // The colour view is filled once the note loads, so the test waits for opaque red.
        waitUntil { (colorView.background as? ColorDrawable)?.color == 0xFFFF0000.toInt() }
        activity.findViewById<Toolbar>(R.id.main_toolbar).menu.performIdentifierAction(R.id.action_pick_color, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val all = views(dialog.window!!.decorView)
        // The picker shows one text field; hex typed without a hash comes out as #00FF00 in
        // noteColor, and the view turns opaque green.
        all.filterIsInstance<EditText>().single().setText("00FF00")
        all.filterIsInstance<Button>().single { it.text == "Pick" }.performClick()
        assertEquals("#00FF00", fragment.viewModel.noteColor.value)
        assertEquals(0xFF00FF00.toInt(), colorView.bg())
    }
}
