/*
 * Base RecyclerView holder: subclasses attach their listeners once and bind each item through
 * setData.
 */
package app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        // Runs in the base constructor, before subclass property initializers, so overrides must
        // not read those properties.
        setListeners()
    }

    abstract fun setListeners()

    abstract fun setData(data: T)

}
