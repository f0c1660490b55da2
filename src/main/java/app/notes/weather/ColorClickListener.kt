package app.notes.weather

import android.view.View
import app.notes.binding.ItemCreateNoteChooseColorBinding
import com.melvetix.life.global.BaseEventBusEvent
import com.melvetix.life.model.bean.FontColor

class ColorClickListener(
    private val adapter: ColorChooserAdapter,
    private val color: FontColor,
    private val position: Int,
    private val binding: ItemCreateNoteChooseColorBinding
) : View.OnClickListener {
    /**
     * Tapping the already chosen color does nothing and posts no event.
     */
    override fun onClick(v: View?) {
        if (color.choose) {
            return
        }
        // Clears the old choice first and rebinds that row; assumes selectedPosition is a valid
        // index into data.
        adapter.data[adapter.selectedPosition].choose = false
        adapter.notifyItemChanged(adapter.selectedPosition)

        adapter.selectedPosition = position
        color.choose = true
        // The tapped row is updated directly through its binding instead of being rebound.
        binding.ivEditColorChecked.visibility = View.VISIBLE
        // post the newly chosen font color to the event bus
        val event = BaseEventBusEvent(
            3000002,
            adapter.context.resources.getString(color.color)
        )
        n.a.a.c.b().f(event)
    }
}
