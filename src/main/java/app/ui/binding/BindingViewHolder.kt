/*
 * A plain RecyclerView holder that wraps a row's root view for BaseBindingAdapter.
 */
package app.ui.binding

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val map = SparseArray<View>()
}
