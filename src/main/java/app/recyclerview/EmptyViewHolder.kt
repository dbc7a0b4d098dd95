package app.recyclerview

import android.view.View

/**
 * Placeholder holder that binds nothing.
 */
class EmptyViewHolder<in T>(itemView: View) : BaseViewHolder<T>(itemView) {

    override fun setListeners() {
        // No listeners
    }

    override fun setData(data: T) {
        // No data to set
    }

}
