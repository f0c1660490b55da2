package app.notes.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notes.binding.ItemCommonBinding
import base.adapter.BaseViewBindingAdapter
import com.bumptech.glide.Glide
import com.melvetix.life.R
import com.melvetix.life.model.bean.WeatherBean

/**
 * Binds weather items to a shared item layout; the selected item gets the stroked background.
 */
class WeatherAdapter(context: Context) :
    BaseViewBindingAdapter<ItemCommonBinding, WeatherBean>(context) {
    var selectedPosition = 0
    override fun createViewHolderFromLayoutRes(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemCommonBinding {
        // Inflates with a null parent, so the layout's root params are not resolved against the
        // list.
        return ItemCommonBinding.bind(inflater.inflate(R.layout.item_common, null, false))
    }

    override fun createViewHolderFromView(itemView: View): ItemCommonBinding {
        return ItemCommonBinding.bind(itemView)
    }

    override fun bindViewHolder(binding: ItemCommonBinding, data: WeatherBean, position: Int) {
        Glide.with(context).load(data.img).into(
            binding.imageView
        )
        // The background follows the bean's choose flag alone, not selectedPosition.
        if (data.choose) {
            binding.frameView.setBackgroundResource(R.mipmap.bg_btn_circle_oval_stroke)
        } else {
            binding.frameView.setBackgroundResource(R.mipmap.bg_btn_circle_oval)
        }
        // A new listener per bind captures the current data and position for this row.
        binding.frameView.setOnClickListener(WeatherClickListener(this, data, position))
    }
}
