/*
 * Shows WeatherBean images, loaded by Glide, inside frames. A chosen item's frame gets the stroked
 * circle background and every other frame gets the plain circle. Taps on a frame go to
 * WeatherClickListener with this adapter, the item and its position.
 */
package app.notes.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notes.binding.ImageFrameBinding
import app.ui.binding.BaseBindingAdapter
import com.bumptech.glide.Glide
import com.melvetix.life.R
import com.melvetix.life.model.bean.WeatherBean

class WeatherAdapter(context: Context) :
    BaseBindingAdapter<ImageFrameBinding, WeatherBean>(context) {
    @JvmField
    var selectedPosition = 0
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ImageFrameBinding {
        return ImageFrameBinding.bind(inflater.inflate(R.layout.item_common, null, false))
    }

    override fun bindView(view: View): ImageFrameBinding {
        return ImageFrameBinding.bind(view)
    }

    override fun bindItem(binding: ImageFrameBinding, data: WeatherBean, position: Int) {
        Glide.with(mContext).load(data.img).into(
            binding.imageView
        )
        // Every branch sets a background, so a recycled frame never keeps the previous item's
        // look.
        if (data.choose) {
            binding.frameView.setBackgroundResource(R.mipmap.bg_btn_circle_oval_stroke)
        } else {
            binding.frameView.setBackgroundResource(R.mipmap.bg_btn_circle_oval)
        }
        binding.frameView.setOnClickListener(WeatherClickListener(this, data, position))
    }
}
