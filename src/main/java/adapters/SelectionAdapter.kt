package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.base.SearchPresenceCheck
import app.settings.FlagListener
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.models.ServiceTask
import com.ixlevio.maintenanceReminders.models.VendorModel
import listeners.ResponseListener

/**
 * A list to pick from. Single choice (timezones, distance units, a vehicle or vendor): the
 * selected row is checked, a tap selects a row and reports it. Multi choice (service tasks): a tap
 * ticks or unticks a row by its id, the header row ticks them all, and [onToggle] hears whether
 * anything is ticked. Once search is enabled, a query keeps the matching rows; a query that matches
 * nothing asks the host to offer adding it ([onAddNew]). Setting the items tells [loadingListener]
 * that loading is over.
 */
class SelectionAdapter<T>(
    items: List<T>,
    private val loadingListener: FlagListener?,
    private val onAddNew: ((Boolean, String) -> Unit)?,
    private val onSelected: (T) -> Unit,
    private val headerItem: T? = null,
    private val multiSelect: Boolean = false,
    preSelectedIds: List<Int>? = null,
    private val onToggle: ResponseListener<Boolean>? = null,
) : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    constructor(items: List<T>, selected: T?, onSelected: (T) -> Unit) :
        this(items, null, null, onSelected) {
        this.selected = selected
    }

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    private var selected: T? = null
    private var items: List<T> = items
    private var shown: List<T> = items
    private var searchEnabled = false
    private var query = ""
    private val selectedIds: MutableList<Int> = ArrayList(preSelectedIds.orEmpty())

    init {
        loadingListener?.onEnabledChanged(false)
    }

    fun updateItems(list: List<T>) {
        items = list
        applyQuery()
        loadingListener?.onEnabledChanged(false)
    }

    fun setSearchEnabled(enabled: Boolean) {
        searchEnabled = enabled
    }

    /** Search controllers call this from a background dispatcher: the rows change on the main thread. */
    fun setSearchQuery(query: String) {
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            this.query = query.trim()
            applyQuery()
            onAddNew?.invoke(searchEnabled && this.query.isNotEmpty() && shown.isEmpty(), this.query)
        }
    }

    /** The ticked ids, as the hosts' selection events carry them. */
    fun getSelectedItems(): ArrayList<Int> = ArrayList(selectedIds)

    /** The ticked ids themselves: an id added here is ticked. */
    fun getSelectedIds(): MutableList<Int> = selectedIds

    private fun applyQuery() {
        shown = if (!searchEnabled || query.isEmpty()) items else items.filter { matches(it, query) }
        notifyDataSetChanged()
    }

    private fun matches(item: T, q: String) =
        if (item is SearchPresenceCheck) item.doesSearchPresent(q) else labelOf(item).contains(q, ignoreCase = true)

    private fun labelOf(item: T?): String = when (item) {
        is ServiceTask -> item.title
        is VendorModel -> item.name
        is VehicleDataModel -> item.vehicleNumber
        else -> item?.toString()
    } ?: ""

    private fun idOf(item: T?): Int? = when (item) {
        is ServiceTask -> item.id
        is VendorModel -> item.id
        is VehicleDataModel -> item.id?.toInt()
        else -> null
    }

    private fun hasHeader() = multiSelect && headerItem != null && shown.isNotEmpty()

    private fun itemAt(position: Int): T? = if (hasHeader()) {
        if (position == 0) headerItem else shown[position - 1]
    } else shown[position]

    private fun allTicked() = items.all { idOf(it) in selectedIds }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (multiSelect) android.R.layout.simple_list_item_multiple_choice
            else android.R.layout.simple_list_item_single_choice,
            parent, false
        ) as CheckedTextView
    )

    override fun getItemCount() = shown.size + if (hasHeader()) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemAt(position)
        val isHeader = hasHeader() && position == 0
        holder.row.text = labelOf(item)
        holder.row.isChecked = when {
            isHeader -> allTicked()
            multiSelect -> idOf(item) in selectedIds
            else -> item == selected
        }
        holder.row.setOnClickListener {
            if (multiSelect) {
                if (isHeader) {
                    val tickAll = !allTicked()
                    selectedIds.clear()
                    if (tickAll) items.mapNotNullTo(selectedIds) { idOf(it) }
                } else {
                    idOf(item)?.let { id -> if (!selectedIds.remove(id)) selectedIds.add(id) }
                }
                notifyDataSetChanged()
                onToggle?.onResponse(selectedIds.isNotEmpty())
            } else if (item != selected) {
                selected = item
                notifyDataSetChanged()
            }
            @Suppress("UNCHECKED_CAST")
            onSelected(item as T)
        }
    }
}
