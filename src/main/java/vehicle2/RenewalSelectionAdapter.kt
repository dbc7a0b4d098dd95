/*
 * Shows a multi-select list of renewals behind an extra "All" row at position 0, so renewalList[i]
 * is at adapter position i + 1. The selected ids live in selectedIdList, which all view holders
 * share. Click handlers change that set, refresh the rows it affects, and report through
 * enableProceedCallback whether anything is selected. getSelectedIdList returns the ids as a new
 * list.
 */
package vehicle2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.ResponseCallback
import com.ixlevio.R
import com.ixlevio.vehicle1.model.RenewalDataModel
import databinding.RenewalItemBinding
import extensions.gone
import extensions.setVisible

class RenewalSelectionAdapter(
    val enableProceedCallback: ResponseCallback<Boolean>
) : RecyclerView.Adapter<RenewalSelectionAdapter.RenewalViewHolder>() {

    private var renewalList: ArrayList<RenewalDataModel>? = null
    /**
     * Holds ids rather than positions, so repeated adds are ignored. If two renewals share an id,
     * the set stays smaller than the list and the All row is not shown as selected.
     */
    private var selectedIdList = HashSet<Long>()

    fun getSelectedIdList(): List<Long> {
        return selectedIdList.toList()
    }

    inner class RenewalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RenewalItemBinding.bind(itemView)

        init {
            bindClickListeners()
        }

        private fun updateSelection(isSelected: Boolean) {
            binding.selectionIndicator.isSelected = isSelected
        }

        fun bindAllRow() {
            binding.tvName.text = itemView.context.resources.getString(R.string.all_text)
            binding.tvReset.setVisible(selectedIdList.isNotEmpty())
            binding.tvLabelExpired.gone()
            binding.tvLabelExpiring.gone()
            // The All row shows as selected only when the number of selected ids equals the list
            // size. A null list gives false.
            updateSelection(renewalList?.run {
                return@run selectedIdList.size == this.size
            } ?: false)
        }

        fun bindRenewalRow(renewalDataModel: RenewalDataModel?) {
            renewalDataModel?.let { data ->
                binding.tvName.text = data.name
                binding.tvLabelExpired.setVisible(data.isExpired)
                binding.tvLabelExpiring.setVisible(!data.isExpired)
                binding.tvReset.gone()
                updateSelection(selectedIdList.run {
                    return@run this.contains(data.id)
                })
            }
        }

        private fun bindClickListeners() {
            itemView.setOnClickListener {
                // A negative adapterPosition means the holder has no current position, so the
                // click is ignored.
                if (adapterPosition < 0) {
                    return@setOnClickListener
                }

                if (adapterPosition == 0) { // Select or deselect all renewals
                    // Toggles everything: if all items are selected the set is cleared, otherwise
                    // every id is added. Example: with 3 items and 2 selected, the set grows to 3.
                    if (renewalList?.size == selectedIdList.size)
                        selectedIdList.clear()
                    else
                        renewalList?.forEach { renewal -> selectedIdList.add(renewal.id) }
                    notifyDataSetChanged()
                } else { // Select or deselect individual items
                    // The position is shifted by one to skip the All row. Both the tapped row and
                    // the All row are refreshed, because the All row's check mark and reset link
                    // depend on the set.
                    renewalList?.get(adapterPosition - 1)?.let { data ->
                        if (selectedIdList.contains(data.id))
                            selectedIdList.remove(data.id)
                        else
                            selectedIdList.add(data.id)
                        notifyItemChanged(adapterPosition)
                        notifyItemChanged(0)
                    }
                }
                // After every row click, the callback reports whether at least one id is selected.
                enableProceedCallback.onResponse(selectedIdList.isNotEmpty())
            }

            // The reset link is visible only on the All row, and only while something is selected.
            binding.tvReset.setOnClickListener { // Reset means deselect all items
                selectedIdList.clear()
                notifyDataSetChanged()
                enableProceedCallback.onResponse(false)
            }
        }
    }

    /**
     * One extra row for All; an empty list gives 1, a null list gives 0 with no All row.
     */
    override fun getItemCount(): Int = renewalList?.run { return this.size + 1 } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenewalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_renewal, parent, false)
        return RenewalViewHolder(view)
    }

    override fun onBindViewHolder(holder: RenewalViewHolder, position: Int) {
        if (position == 0) { // Bind the selection row
            holder.bindAllRow()
        } else { // Bind the renewals
            holder.bindRenewalRow(renewalList?.get(position - 1))
        }
    }

    /**
     * Replaces the list but keeps selectedIdList, so ids chosen earlier stay selected.
     */
    fun setRenewalList(renewalDataList: ArrayList<RenewalDataModel>) {
        this.renewalList = renewalDataList
        notifyDataSetChanged()
    }
}
