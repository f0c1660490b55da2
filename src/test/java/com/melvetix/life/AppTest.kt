package com.melvetix.life

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.util.ActivityStack
import com.bumptech.glide.Glide
import com.melvetix.life.data.db.AppDatabase
import com.melvetix.life.data.entities.Note
import common.globals.AppGlobals
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests. A process starts the app once, but Robolectric starts a new Application
 * for every test in the same class loader, so the app's process-wide singletons are reset after
 * each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun resetProcessGlobals() {
        // Each of these is reset so that the next test's new Application starts as a fresh process
        // would.
        ActivityStack.activityStack.clear()
        AppGlobals.initializer = null
        AppGlobals.toastConfig = null
        // EventBus has no public reset, so the default instance is nulled by reflection.
        // getDefault then builds a new one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Glide keeps a process-wide singleton tied to the old Application, and tearDown drops it.
        Glide.tearDown()
    }

    /** Runs the main looper until [done] holds, giving Room's and the app's threads time (up to 10 s). */
    fun waitUntil(done: () -> Boolean) {
        // 200 rounds of 50 ms give the 10 s limit.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    private fun <T> withNotesDb(block: (AppDatabase) -> T): T {
        // The file name must match the app's database, so the app and the test see the same notes.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "notes_db").allowMainThreadQueries().build()
        try {
            return block(db)
        } finally {
            db.close()
        }
    }

    /**
     * createdDate defaults to updatedDate, as for a note that was never edited.
     */
    fun insertNote(text: String, updatedDate: Long, createdDate: Long = updatedDate, color: String = "#FFFFFF") = withNotesDb {
        runBlocking { it.noteDao().insert(Note(text = text, createdDate = createdDate, updatedDate = updatedDate, color = color)) }
    }

    /** Every stored note, newest edited first. */
    fun storedNotes(): List<Note> = withNotesDb { db ->
        db.query("SELECT * FROM notes ORDER BY updatedDate DESC", null).use { c ->
            generateSequence { if (c.moveToNext()) Note(c.getInt(0), c.getString(1), c.getLong(2), c.getLong(3), c.getString(4)) else null }.toList()
        }
    }

    /** Text of the last toast the app's toast setup showed. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Class name of the activity that [from] started last, or null. */
    fun startedBy(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /**
     * Depth first, each parent before its children.
     */
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The words shown on [button]: texts of the shown text views that lie within its bounds on the screen. */
    fun wordsOn(button: View): List<String> {
        // Screen coordinates, so views under different parents compare correctly.
        fun View.box() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        return views(button.rootView).filterIsInstance<TextView>()
            .filter { it.isShown && it.width > 0 && it.text.isNotEmpty() && button.box().contains(it.box()) }.map { it.text.toString() }
    }

    fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
}
