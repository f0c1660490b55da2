/*
 * Watches layout passes for changes in the window's visible bottom edge and resizes the host's
 * content to the visible height, posting whether the soft keyboard is taken to be up.
 */
package app.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import org.greenrobot.eventbus.EventBus

class KeyboardVisibilityListener(private val host: KeyboardHost) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        val r = Rect()
        host.childOfContent.getWindowVisibleDisplayFrame(r)
        val bottom = r.bottom

        // Only reacts when the bottom edge has moved since the last pass, which is stored back on
        // the host.
        if (bottom != host.previousBottom) {
            val rootView = host.childOfContent.rootView
            val screenHeight = rootView.height
            val keyboardHeight = screenHeight - bottom
            // a drop of more than a quarter of the screen is taken as the soft keyboard being shown
            if (keyboardHeight > screenHeight / 4) {
                // Example: with a 2000 pixel screen and a bottom edge of 1200, the keyboard height
                // of 800 exceeds 500, so the content is set to 1200.
                host.contentLayoutParams.height = screenHeight - keyboardHeight
                EventBus.getDefault().post(BaseEventBusEvent(EventCode.WHETHER_THE_SOFT_KEYBOARD_IS_UP, true))
            } else {
                host.contentLayoutParams.height = screenHeight
                EventBus.getDefault().post(BaseEventBusEvent(EventCode.WHETHER_THE_SOFT_KEYBOARD_IS_UP, false))
            }
            host.childOfContent.requestLayout()
            host.previousBottom = bottom
        }
    }
}
