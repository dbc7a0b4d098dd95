package reportlabels

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The column labels of a report (its details sheet lists what the generated file will hold), one row each. */
class ReportLabelAdapter : RecyclerView.Adapter<ReportLabelAdapter.LabelHolder>() {

    private val labels = ArrayList<String>()

    fun setData(list: List<String>) {
        labels.clear()
        labels.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LabelHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        holder.label.text = labels[position]
    }

    class LabelHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
