package com.shulin.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.ui.header.SpringScrollListener

/**
 * Stand-in for SpringScrollView of com.shulin.tools, which no registry serves: a NestedScrollView
 * that takes any number of scroll change listeners, fed through the app's SpringScrollListener.
 */
open class SpringScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    var onScrollChangeListeners: MutableList<OnScrollChangeListener?>? = null

    fun addOnScrollChangeListener(listener: OnScrollChangeListener) {
        if (onScrollChangeListeners == null) {
            onScrollChangeListeners = ArrayList()
            setOnScrollChangeListener(SpringScrollListener(this))
        }
        onScrollChangeListeners!!.add(listener)
    }
}
