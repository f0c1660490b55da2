package app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.melvetix.life.R
import com.melvetix.life.widget.dialog.CommonDialog

/**
 * gravity must be Gravity.BOTTOM or Gravity.CENTER; any other value leaves dialog unassigned, and
 * setContentView then throws.
 */
class CacheClearDialog(val context: Context, val contentView: View, gravity: Int) {
    lateinit var dialog: CommonDialog
    var cancelOnTouchOutside: Boolean = true
    var cancelable: Boolean = true
    val window: Window?
    var layoutParams: WindowManager.LayoutParams? = null

    init {
        when(gravity) {
            Gravity.BOTTOM -> {
                dialog = CommonDialog(context, R.style.BottomDialogStyle)
            }
            Gravity.CENTER -> {
                dialog = CommonDialog(context, R.style.CenterDialogStyle)
            }
        }
        dialog.setContentView(contentView)
        window = dialog.window
        layoutParams = window?.attributes
        layoutParams?.gravity = gravity

    }

    /**
     * Only edits the cached layoutParams; the window sees the new size once apply() assigns them
     * back.
     */
    fun setSize(widthFull: Boolean, heightFull: Boolean): CacheClearDialog {
        if (widthFull) {
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (heightFull) {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return this
    }
    /**
     * Like setSize, only edits the cached layoutParams: the window animation on or off, and the
     * width as a proportion of the screen (four fifths) or wrapping the content.
     */
    fun configure(animationEnabled: Boolean, widthDimensionProportion: Boolean): CacheClearDialog {
        layoutParams?.windowAnimations = if (animationEnabled) android.R.style.Animation_Dialog else 0
        layoutParams?.width = if (widthDimensionProportion) {
            (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return this
    }

    /** Sets cancelable and cancelOnTouchOutside, which apply() hands to the dialog. */
    fun setCancelable(cancelable: Boolean, touchOutside: Boolean): CacheClearDialog {
        this.cancelable = cancelable
        cancelOnTouchOutside = touchOutside
        return this
    }

    /**
     * Call after setSize or configure and after changing cancelable or cancelOnTouchOutside, all
     * of which are read only here. Throws if the dialog has no window.
     */
    fun apply(): CacheClearDialog {
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        window!!.attributes = layoutParams
        return this
    }
    fun show() {
        dialog.show()
    }
    fun dismiss() {
        dialog.dismiss()
    }
}
