/*
 * Saves the activity's current note, then posts a home-refresh event on the default bus and opens
 * the home screen from whatever activity is last in the activity stack.
 */
package app.ui.createnote.actions

import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.main.createnote.CreateNoteActivity
import app.util.ActivityStack
import org.greenrobot.eventbus.EventBus

suspend fun CreateNoteActivity.saveNoteCoroutine() {
    viewModel.saveNote(noteId, noteHtml)
    EventBus.getDefault().post(BaseEventBusEvent(EventCode.HOME_REFRESH, null))
    ActivityStack.openActivity(HomeActivity::class.java)
}
