/*
 * Handles a tap on a color: it moves the single chosen mark from the old selectedPosition to this
 * row, then posts the color's resource string on EventBus with SET_COLOR.
 */
package app.notes.weather

import android.view.View
import app.notes.binding.TwoImageBinding
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.global.EventCode
import com.melvetix.life.model.bean.FontColor
import org.greenrobot.eventbus.EventBus

class ColorClickListener(
    private val adapter: ColorChooserAdapter,
    private val color: FontColor,
    private val position: Int,
    private val binding: TwoImageBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tapping the color already chosen changes nothing and posts no event.
        if (color.choose) {
            return
        }
        adapter.lists[adapter.selectedPosition].choose = false
        adapter.notifyItemChanged(adapter.selectedPosition)

        adapter.selectedPosition = position
        color.choose = true
        // This row is updated in place, and only the old row is rebound through notifyItemChanged.
        binding.imageTwo.visibility = View.VISIBLE
        // post the newly chosen font color to the event bus
        val event = BaseEventBusEvent(
            EventCode.SET_COLOR,
            adapter.mContext.resources.getString(color.color)
        )
        EventBus.getDefault().post(event)
    }
}
