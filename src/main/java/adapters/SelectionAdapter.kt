package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/** A single-choice list of names (timezones, distance units): the selected one is checked; a tap selects a row and reports it. */
class SelectionAdapter(
    private val items: List<String>,
    private var selected: String?,
    private val onSelected: (String) -> Unit
) : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.row.text = item
        holder.row.isChecked = item == selected
        holder.row.setOnClickListener {
            if (item != selected) {
                val old = items.indexOf(selected)
                selected = item
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            onSelected(item)
        }
    }
}
