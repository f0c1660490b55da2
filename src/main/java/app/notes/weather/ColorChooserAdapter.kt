/*
 * Shows each FontColor as a circle tinted with its color plus a second image that marks the chosen
 * one. Taps on the circle go to ColorClickListener, which moves the mark and shares
 * selectedPosition with this adapter.
 */
package app.notes.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notes.binding.TwoImageBinding
import app.ui.binding.BaseBindingAdapter
import com.melvetix.life.R
import com.melvetix.life.model.bean.FontColor
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class ColorChooserAdapter(context: Context) :
    BaseBindingAdapter<TwoImageBinding, FontColor>(context) {
    /**
     * This is the index of the currently chosen color. ColorClickListener clears the choose flag
     * at this index before moving it, and it starts at 0.
     */
    var selectedPosition = 0
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): TwoImageBinding {
        // The parent and attachToParent arguments are not used, so the row is inflated without a
        // parent.
        return TwoImageBinding.bind(inflater.inflate(R.layout.item_create_note_choose_color, null, false))
    }

    override fun bindView(view: View): TwoImageBinding {
        return TwoImageBinding.bind(view)
    }

    override fun bindItem(binding: TwoImageBinding, data: FontColor, position: Int) {
        val oval =
            mContext.getDrawable(R.drawable.bg_btn_circle_oval_solid)
        if (oval != null) {
            // The tint goes on the result of DrawableCompat.wrap, not on the drawable from the context.
            val backgroundDrawable = DrawableCompat.wrap(oval)
            // data.color is a color resource id, and the !! throws if no ColorStateList comes back
            // for it.
            val colorStateList = ContextCompat.getColorStateList(mContext, data.color)!!
            backgroundDrawable.setTintList(colorStateList)
            binding.imageOne.setImageDrawable(backgroundDrawable)
        }

        if (data.choose) {
            binding.imageTwo.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so chosen and unchosen rows
            // stay the same size.
            binding.imageTwo.visibility = View.INVISIBLE
        }
        binding.imageOne.setOnClickListener(ColorClickListener(this, data, position, binding))
    }
}
