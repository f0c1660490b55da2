package com.shulin.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.header.SpringBackListener
import kotlin.math.abs

/**
 * Stand-in for SpringLayout of com.shulin.tools, which no registry serves: a frame whose content,
 * pulled past an end by a vertical nested scroll, follows with damping (the header behind it at
 * half the distance) and springs back on release.
 */
open class SpringLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** Drawn behind the content at the top, so a pull downwards uncovers it. */
    var headerView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            if (value != null) addView(value, 0)
        }

    override fun onStartNestedScroll(child: View, target: View, axes: Int) = axes and SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        val y = target.translationY
        target.translationY = y - dyUnconsumed * (1 - abs(y) / (abs(y) + 256f))
        headerView?.translationY = target.translationY / 2
    }

    override fun onStopNestedScroll(target: View) {
        val y = target.translationY
        if (y != 0f) {
            target.animate().translationY(0f).setDuration(300).setListener(SpringBackListener(this, if (y > 0) 1 else -1)).start()
        }
    }

    /** Puts every child, the header too, back at rest at once. */
    fun reset() {
        for (i in 0 until childCount) {
            getChildAt(i).animate().cancel()
            getChildAt(i).translationY = 0f
        }
    }
}
