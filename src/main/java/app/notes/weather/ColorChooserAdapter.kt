package app.notes.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notes.binding.ItemCreateNoteChooseColorBinding
import base.adapter.BaseViewBindingAdapter
import com.melvetix.life.R
import com.melvetix.life.model.bean.FontColor
import i.a.a.a.g.h_2

class ColorChooserAdapter(context: Context) :
    BaseViewBindingAdapter<ItemCreateNoteChooseColorBinding, FontColor>(context) {
    /**
     * Index of the chosen color; kept in step with the choose flags by ColorClickListener.
     */
    var selectedPosition = 0
    override fun createViewHolderFromLayoutRes(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemCreateNoteChooseColorBinding {
        return ItemCreateNoteChooseColorBinding.bind(inflater.inflate(R.layout.item_create_note_choose_color, null, false))
    }

    override fun createViewHolderFromView(itemView: View): ItemCreateNoteChooseColorBinding {
        return ItemCreateNoteChooseColorBinding.bind(itemView)
    }

    override fun bindViewHolder(binding: ItemCreateNoteChooseColorBinding, data: FontColor, position: Int) {
        val oval =
            context.getDrawable(R.drawable.bg_btn_circle_oval_solid)
        // With no drawable the swatch image is left as it was.
        if (oval != null) {
            // The tint goes on the result of h_2.t0, not on the drawable from the context.
            val backgroundDrawable = h_2.t0(oval)
            // Throws if the color resource yields no color state list.
            val colorStateList = j.h.b.a.b(context, data.color)!!
            backgroundDrawable.setTintList(colorStateList)
            binding.imageOne.setImageDrawable(backgroundDrawable)
        }

        // INVISIBLE rather than GONE keeps the check mark's space so rows stay the same size.
        if (data.choose) {
            binding.ivEditColorChecked.visibility = View.VISIBLE
        } else {
            binding.ivEditColorChecked.visibility = View.INVISIBLE
        }
        binding.imageOne.setOnClickListener(ColorClickListener(this, data, position, binding))
    }
}
