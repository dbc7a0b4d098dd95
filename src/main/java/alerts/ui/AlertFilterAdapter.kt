package alerts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.settings.FlagListener
import app.viewbinding.ItemAlertCategoryBinding
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter

/**
 * The alert categories a subscription can be made for; a tap picks one. While isSearching, the
 * rows are narrowed to the names containing the query. Built once the categories are loaded, it
 * turns its screen's loading state off.
 */
class AlertFilterAdapter(
    private val filters: List<SubscriptionAlertFilter>,
    loadingListener: FlagListener,
    private val onCategoryClick: (SubscriptionAlertFilter) -> Unit
) : RecyclerView.Adapter<AlertFilterAdapter.ViewHolder>() {

    var isSearching = false
    private var shown: List<SubscriptionAlertFilter> = filters

    init {
        loadingListener.onEnabledChanged(false)
    }

    fun applyFilter(query: String) {
        val text = query.trim()
        shown = if (!isSearching || text.isEmpty()) filters else filters.filter { it.name?.contains(text, ignoreCase = true) == true }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAlertCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = shown[position]
        holder.binding.nameTv.text = category.name
        holder.binding.root.setOnClickListener { onCategoryClick(category) }
    }

    class ViewHolder(val binding: ItemAlertCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
