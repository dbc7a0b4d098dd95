package app.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.ColorHelper
import app.viewbinding.SortingItemBinding
import com.ixlevio.R

/** The sort choices of the entity sorting dialog; the selected one is drawn in the primary colour, a tap reports its position. */
class SortOptionAdapter(
    private val options: List<String>,
    private val selectedPosition: Int,
    private val onSortSelection: (Int) -> Unit,
) : RecyclerView.Adapter<SortOptionAdapter.OptionViewHolder>() {

    inner class OptionViewHolder(val binding: SortingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { onSortSelection(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionViewHolder(SortingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.tvTitle.text = options[position]
        holder.binding.tvTitle.setTextColor(
            if (position == selectedPosition) ColorHelper.getPrimaryColor()
            else ContextCompat.getColor(holder.itemView.context, R.color.listprimary_black)
        )
    }

    override fun getItemCount() = options.size
}
