/*
 * Backs a RecyclerView with a mutable list, using a ViewBinding per row built from three subclass
 * hooks: inflate a binding, rebind an existing view, and fill a binding from one item. Each bind
 * rebuilds the binding from the holder's itemView. addItems and replaceItems change the list,
 * notify RecyclerView, and then notify the single optional DataChangeListener.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<B : ViewBinding, T>(
    var mContext: Context,
    var lists: MutableList<T> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataChangeListener: DataChangeListener<T>? = null
    abstract fun bindView(view: View): B

    abstract fun bindItem(binding: B, data: T, position: Int)

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): B

    open fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return BindingViewHolder(inflateBinding(LayoutInflater.from(mContext), parent, false).root)
    }

    fun setClickListener(listener: ItemClickListener<B, T>?) {}
    fun setLongClickListener(listener: ItemLongClickListener<B, T>?) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only while createViewHolder overrides still return a BindingViewHolder.
        bindItem(bindView((holder as BindingViewHolder).itemView), lists[position], position)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    open fun addItems(lists: List<T>) {
        // When the list is empty, the full refresh path runs, so the listener gets onItemsReplaced
        // and then onItemsAdded.
        if (this.lists.size == 0) {
            replaceItems(lists)
        } else {
            // For example, with 3 rows present, adding 2 gives offset 3 and an inserted range at
            // positions 3 and 4.
            val offset = this.lists.size
            this.lists.addAll(lists)
            notifyItemRangeInserted(offset, lists.size)
        }
        dataChangeListener?.onItemsAdded(lists)
    }

    open fun replaceItems(lists: List<T>) {
        this.lists.clear()
        this.lists.addAll(lists)
        notifyDataSetChanged()
        dataChangeListener?.onItemsReplaced(lists)
    }

    fun setDataChangeListener(listener: DataChangeListener<T>?) {
        dataChangeListener = listener
    }

    /**
     * Both setters write the same single slot, so the last call wins.
     */
    fun setOnDataChangeListener(listener: DataChangeListener<T>?) {
        dataChangeListener = listener
    }

    fun setOnItemClickListener(listener: ItemClickListener<B, T>?) {}
    fun setOnItemLongClickListener(listener: ItemLongClickListener<B, T>?) {}

    interface DataChangeListener<T> {
        fun onItemsAdded(items: List<T>)
        fun onItemsReplaced(items: List<T>)
    }

    interface ItemClickListener<B, T>
    interface ItemLongClickListener<B, T>
}
