package documents

import android.view.View
import app.recyclerview.BaseViewHolder

/**
 * Base holder whose listeners are left to subclasses.
 */
abstract class DocumentViewHolder<T>(view: View) : BaseViewHolder<T>(view) {

    override fun setListeners() {
        // Will be implemented in sub viewHolders
    }
}
