/*
 * Dialog that reports touches landing outside its window to an optional listener, then still runs
 * Dialog's default touch handling. onTouchEvent receives events that no view in the window
 * consumed. Their coordinates are checked against the decor view's bounds.
 */
package com.melvetix.life.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

class CommonDialog : Dialog {
    var onTouchOutsideListener: OnTouchOutsideListener? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (onTouchOutsideListener != null) {
            val context = context
            val x = event.x.toInt()
            val y = event.y.toInt()
            val config = ViewConfiguration.get(context)
            val slop = config.scaledWindowTouchSlop
            var isOutside = false

            val window = window
            if (window != null) {
                val decorView = window.decorView
                // The bounds are widened by the window touch slop; with slop 16 and width 600, x
                // of -20 or 620 counts as outside but -10 does not.
                if (((x < -slop) || (y < -slop) || (x > (decorView.width + slop)) || (y > (decorView.height + slop)))) {
                    isOutside = true
                }
            }

            if (isOutside) {
                onTouchOutsideListener!!.onOutsideTouch()
            }
        }

        return super.onTouchEvent(event)
    }

    interface OnTouchOutsideListener {
        fun onOutsideTouch()
    }
}
