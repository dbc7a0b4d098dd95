package alerts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemAlertDataBinding
import com.ixlevio.solsaRel.model.AlertData

/**
 * The data grid of an alert event on its detail sheet: one cell per entry, its label over its
 * value (labels left out when showLabels is false). setData replaces the entries.
 */
class CommentsState(
    private val items: ArrayList<AlertData>,
    private val showLabels: Boolean
) : RecyclerView.Adapter<CommentsState.ViewHolder>() {

    fun setData(data: List<AlertData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAlertDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.labelTv.text = item.alertLabel
        holder.binding.labelTv.visibility = if (showLabels) android.view.View.VISIBLE else android.view.View.GONE
        holder.binding.valueTv.text = item.alertValue
    }

    class ViewHolder(val binding: ItemAlertDataBinding) : RecyclerView.ViewHolder(binding.root)
}
