/*
 * Builds a full-width image header that plays a looping frame animation, started as soon as the
 * view is created.
 */
package app.ui.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class LoadingHeader(context: Context) : HeaderBase(context) {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun createView(context: Context): View {
        val imageView = ImageView(context)
        // The height is 100 dp converted to pixels, so at density 2.0 it is 200 px.
        val lp: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (100 * context.resources.displayMetrics.density).toInt()
            )
        // Top padding is 30 dp and bottom padding is 20 dp, each truncated to whole pixels.
        imageView.setPadding(0, (30 * context.resources.displayMetrics.density).toInt(), 0, (20 * context.resources.displayMetrics.density).toInt())
        imageView.layoutParams = lp
        val drawable = AnimationDrawable()

        // 58 frames at 34 ms each make one loop of 1972 ms.
        for (index in 0..57) {
            val id = context.resources.getIdentifier("ic_launcher", "mipmap", context.packageName)
            val frame = context.resources.getDrawable(id)
            drawable.addFrame(frame, 34)
        }
        drawable.isOneShot = false
        imageView.setImageDrawable(drawable)
        drawable.start()
        return imageView
    }

    /**
     * The animation already runs from createView, so these hooks do nothing.
     */
    override fun start() {}
    override fun stop() {}
}
