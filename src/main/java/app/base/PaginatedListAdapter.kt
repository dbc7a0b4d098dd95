package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder

abstract class PaginatedListAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    val items: MutableList<T> = mutableListOf()

    /**
     * Wraps around [RecyclerView.Adapter.createViewHolder] providing a layout resource
     *
     * @param parent
     * @param viewType
     * @return the ViewHolder for the supplied view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {

        // attachToRoot is false because RecyclerView attaches the view itself.
        val inflatedView = LayoutInflater.from(parent.context).inflate(getItemLayoutRes(viewType), parent, false)

        return createItemViewHolder(viewType, inflatedView, parent)
    }

    fun addItem(item: T) {

        items.add(item)

        // The new item is always appended, so its index is size minus one.
        notifyItemInserted(items.size - 1)
    }

    open fun onItemsAdded() {}

    fun addPage(paginatedDataList: List<T>) {

        paginatedDataList.forEach { item -> addItem(item) }

        // Called once per page, after all items are inserted.
        onItemsAdded()
    }

    fun clearItems() {

        // Removes one item at a time so each removal is notified individually.
        while (itemCount > 0) {

            getItem(0)?.let { item -> removeItem(item) }
        }
    }

    fun getItem(position: Int): T {

        return items[position]
    }

    override fun getItemCount(): Int {

        return items.size
    }

    fun removeItem(item: T) {

        // indexOf uses equals, so the first equal item is removed, not necessarily the same
        // instance.
        val index: Int = items.indexOf(item)

        if (index > -1) {

            items.removeAt(index)

            notifyItemRemoved(index)
        }
    }

    /**
     * Wraps around [onCreateViewHolder] and provides
     * an equivalent. Purpose of which is to provide recycler adapters
     * the benefit of inflated items.
     *
     * @param viewType
     * @param inflatedView
     * @param parent
     *
     * @return the ViewHolder for the supplied view type
     */
    abstract fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup): BaseViewHolder<T>

    /**
     * Wraps around [onCreateViewHolder] and provides
     * an equivalent. Purpose of which is to provide recycler adapters
     * layouts.
     *
     * @param viewType
     *
     * @return a layout resource identifier
     */
    @LayoutRes
    abstract fun getItemLayoutRes(viewType: Int): Int
}
