/*
 * Drives the note editor, the three picker screens and the editor's colour row under Robolectric,
 * checking what each screen shows, which activity it starts next and which notes end up stored.
 * The extension helpers find views by id and click them with performClick, so the activities' own
 * listeners run. Work that may finish later, such as saving or loading a note, is awaited with
 * waitUntil before its result is read.
 */
package com.melvetix.life

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.main.createnote.AddMoodActivity
import com.melvetix.life.ui.main.createnote.AddTypeActivity
import com.melvetix.life.ui.main.createnote.AddWeatherActivity
import com.melvetix.life.ui.main.createnote.CreateNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLooper

class NewNoteTest : AppTest() {
    /**
     * setup() takes the activity through create, start, resume and visible before get() returns
     * it, so every test begins from a resumed screen.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()

    private val Activity.field get() = findViewById<EditText>(R.id.edt_content)
    private val Activity.swatches get() = findViewById<RecyclerView>(R.id.rv_color_list)
    /**
     * The index counts laid-out children of the swatch list, so at least i+1 rows must already be
     * laid out.
     */
    private fun Activity.pick(i: Int) = swatches.getChildAt(i).findViewById<View>(R.id.image_one).performClick()
    /**
     * Gives the positions whose image_two marker is visible; a one-element list means exactly one
     * swatch is marked.
     */
    private fun Activity.checked() = (0 until swatches.childCount).filter {
        swatches.getChildAt(it).findViewById<View>(R.id.image_two).visibility == View.VISIBLE }
    private fun Activity.save() = findViewById<View>(R.id.rightIcon).performClick()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * The cast fails on plain text, and single() fails unless exactly one ForegroundColorSpan lies
     * in the text, so this also checks that the text carries one colour.
     */
    private fun colourOf(text: CharSequence) =
        (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor

    /** Positions of the picker images drawn with the stroked (chosen) background. */
    private fun Activity.chosen(): List<Int> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Positions 0 to 5 are read below, so all six rows must be laid out first, or getChildAt
        // would return null.
        waitUntil { list.childCount == 6 }
        return (0 until 6).filter {
            // A position counts as chosen when its frame's background was created from the stroked
            // oval resource.
            shadowOf(list.getChildAt(it).findViewById<View>(R.id.imageFrame).background).createdFromResId == R.mipmap.bg_btn_circle_oval_stroke }
    }

    @Test
    fun typedTextInAPickedColourIsSavedAndHomeOpens() {
        val editor = start(CreateNoteActivity::class.java)
        // A fresh editor starts with the first swatch marked.
        assertEquals(listOf(0), editor.checked())
        assertEquals(listOf("保存"), wordsOn(editor.findViewById(R.id.rightIcon)))
        editor.field.setText("hello")
        editor.pick(3) // cyan #00ACC1
        // The marker may move after the click, so the check waits for it before reading the field.
        waitUntil { editor.checked() == listOf(3) }
        assertEquals("hello", editor.field.text.toString())
        // The span holds the opaque ARGB form of the picked colour, and the stored text holds the
        // same value as lowercase #rrggbb.
        assertEquals(0xFF00ACC1.toInt(), colourOf(editor.field.text))
        editor.save()
        // Saving starts HomeActivity only after its work finishes, so the check waits for a
        // started activity.
        waitUntil { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, startedBy(editor))
        assertEquals("<font color='#00acc1'>hello</font>", storedNotes().single().text)
    }

    @Test
    fun savingWithNothingTypedOnlyWarns() {
        val editor = start(CreateNoteActivity::class.java)
        // With an empty field, saving shows a toast instead of storing anything.
        editor.save()
        assertEquals("您还没有记录~", latestToast())
        // Idling the main looper runs any posted work first, so the null start and the empty store
        // that follow mean that nothing happened.
        ShadowLooper.idleMainLooper()
        assertNull(startedBy(editor))
        assertTrue(storedNotes().isEmpty())
    }

    @Test
    fun backAndTheLeftIconOpenHome() {
        val editor = start(CreateNoteActivity::class.java)
        editor.click(R.id.leftIcon)
        assertEquals(HomeActivity::class.java.name, startedBy(editor))
        editor.onBackPressed()
        assertEquals(HomeActivity::class.java.name, startedBy(editor))
    }

    @Test
    fun tappedNoteOpensInTheEditorAndSavingKeepsItsCreatedDate() {
        // Seeds a note whose text colour (#e53935) differs from its own color field, with distinct
        // created and updated dates, so the save can be checked field by field.
        insertNote("<font color='#e53935'>50% old</font>", updatedDate = 1000, createdDate = 500, color = "#123456")
        val id = storedNotes().single().id
        // Clears the first-login flag before HomeActivity starts, so the test takes the path that
        // is not a first login.
        prefs("sp_basic_config").edit().putBoolean("user_first_login_app", false).commit()
        val home = start(HomeActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // The intent HomeActivity started is handed to a new editor, so the editor receives
        // whatever extras Home attached for the tapped note.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CreateNoteActivity::class.java.name, intent.component?.className)
        val editor = start(CreateNoteActivity::class.java, intent)
        // The note loads later; once shown, the font tag is gone from the visible text and its
        // colour survives as a span.
        waitUntil { editor.field.text.toString() == "50% old" }
        assertEquals(0xFFE53935.toInt(), colourOf(editor.field.text))
        editor.field.setText("new")
        editor.pick(3)
        editor.save()
        // The save is observed through the store: waiting until updatedDate moves away from 1000.
        waitUntil { storedNotes().single().updatedDate != 1000L }
        val note = storedNotes().single()
        // The same id shows the note was updated in place, not inserted again.
        assertEquals(id, note.id)
        assertEquals("<font color='#00acc1'>new</font>", note.text)
        assertEquals(500L, note.createdDate)
        assertTrue(note.updatedDate > 1000)
        // The note's own color field is kept even though the text colour changed.
        assertEquals("#123456", note.color)
    }

    @Test
    fun pickersShowTheirChoicesAndGoForwardSkipToTheEditorOrBack() {
        // Each entry gives a picker, the title it must show and the screen its forward tap opens;
        // together they form the weather, mood, type, editor sequence.
        for ((picker, title, next) in listOf(
            Triple(AddWeatherActivity::class.java, "今天天气如何", AddMoodActivity::class.java),
            Triple(AddMoodActivity::class.java, "今天心情如何", AddTypeActivity::class.java),
            Triple(AddTypeActivity::class.java, "今天记录类型是什么", CreateNoteActivity::class.java))) {
            val screen = start(picker)
            assertEquals(title, screen.findViewById<TextView>(R.id.text_count).text.toString())
            assertEquals(listOf(0), screen.chosen())
            screen.click(R.id.contentFrame)
            assertEquals(next.name, startedBy(screen))
            // main_label on any picker skips straight to the editor.
            screen.click(R.id.main_label)
            assertEquals(CreateNoteActivity::class.java.name, startedBy(screen))
            // Neither the forward tap nor the skip finishes the picker; only the icon does.
            assertFalse(screen.isFinishing)
            screen.click(R.id.icon)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun tappingAnotherPickerImageMovesTheSingleChoice() {
        val mood = start(AddMoodActivity::class.java)
        val list = mood.findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping 2 and then 4 shows that the earlier choice is cleared: only 4 stays chosen.
        for (i in listOf(2, 4)) {
            list.getChildAt(i).findViewById<View>(R.id.imageFrame).performClick()
            waitUntil { mood.chosen() == listOf(i) }
        }
    }

    @Test
    fun colourRowFollowsTheKeyboard() {
        val editor = start(CreateNoteActivity::class.java)
        val decor = editor.window.decorView
        val full = decor.height
        val content = editor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The host reports the display as the window's visible frame: a keyboard over the lower half.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        // At full height, with no keyboard, the colour row is hidden.
        assertEquals(View.INVISIBLE, editor.swatches.visibility)
        display.setHeight(full / 2)
        // requestLayout, followed by idling the looper, runs a layout pass at the new display
        // height before the assertions.
        decor.requestLayout()
        ShadowLooper.idleMainLooper()
        // The content shrinks to the visible half, and the colour row appears once the keyboard
        // takes space.
        assertEquals(full / 2, content.height)
        assertEquals(View.VISIBLE, editor.swatches.visibility)
        display.setHeight(full)
        decor.requestLayout()
        ShadowLooper.idleMainLooper()
        assertEquals(full, content.height)
        assertEquals(View.INVISIBLE, editor.swatches.visibility)
    }
}
