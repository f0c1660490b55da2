/*
 * Relays each scroll change to every listener in the scroll view's list; nothing happens when that
 * list is null.
 */
package app.ui.header

import androidx.core.widget.NestedScrollView
import com.shulin.tools.widget.nestedscrolling.SpringScrollView

class SpringScrollListener(private val scrollView: SpringScrollView) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollView.onScrollChangeListeners != null) {
            for (listener in scrollView.onScrollChangeListeners!!) {
                // A null entry in the list throws here.
                listener!!.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }
}
