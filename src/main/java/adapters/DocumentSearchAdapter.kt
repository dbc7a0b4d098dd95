package adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.documents.models.DocumentSearch

/**
 * The entities (vehicles, drivers, users, consigners) a document can be added to, filtered by name.
 * The search box shows only when there is something to search; a query that matches nothing asks
 * the host to offer adding a new entity with that name.
 */
class DocumentSearchAdapter<T : DocumentSearch>(
    private val items: List<T>,
    private val onSearchVisible: (Boolean) -> Unit,
    private val onAddNewEntity: (Boolean, String) -> Unit,
    private val onSelected: (T) -> Unit
) : RecyclerView.Adapter<DocumentSearchAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var shown: List<T> = items
    private var searching = false

    init {
        onSearchVisible(items.isNotEmpty())
    }

    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    /** The search controller calls this off the main thread: the list changes on the main thread. */
    fun filter(query: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) { Handler(Looper.getMainLooper()).post { filter(query) }; return }
        val q = query.trim()
        shown = if (q.isEmpty()) items else items.filter { it.value?.contains(q, ignoreCase = true) == true }
        notifyDataSetChanged()
        onAddNewEntity(searching && q.isNotEmpty() && shown.isEmpty(), q)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shown[position]
        holder.text.text = item.value
        holder.itemView.setOnClickListener { onSelected(item) }
    }

    override fun getItemCount() = shown.size
}
