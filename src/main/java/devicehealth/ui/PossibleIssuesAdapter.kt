/*
 * Lists possible device issues, each row showing a title, a description, an icon and an optional
 * solution block. The list comes from the constructor and can be swapped later through
 * updateItems, which redraws every row. Null input in either place becomes an empty list.
 */
package devicehealth.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import extensions.hide
import app.extensions.loadImage
import app.extensions.setTextOrGone
import extensions.show
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemPossibleIssueBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.vehicle1.deviceHealth.model.PossibleDeviceIssuesModel

class PossibleIssuesAdapter(mConfigList: List<PossibleDeviceIssuesModel>?) :
    BaseListAdapter<PossibleIssuesAdapter.PossibleIssueViewHolder, PossibleDeviceIssuesModel>() {
    init {
        this.mConfigList = mConfigList ?: emptyList()
    }

    override fun onBindViewHolder(holder: PossibleIssueViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PossibleIssueViewHolder {
        val itemHintsBinding =
            ItemPossibleIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PossibleIssueViewHolder(itemHintsBinding)
    }

    fun updateItems(mConfigList: List<PossibleDeviceIssuesModel>?){
        this.mConfigList = mConfigList ?: emptyList()
        // No diffing is done, so the whole list is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mConfigList.size

    inner class PossibleIssueViewHolder(private val binding: ItemPossibleIssueBinding) :
        BaseViewHolder<PossibleDeviceIssuesModel?>(binding.root) {
        override fun setData(data: PossibleDeviceIssuesModel?) {
            binding.apply {
                issueTitleTv.setTextOrGone(data?.issueTitle)
                issueDescriptionTv.setTextOrGone(data?.issueDescription)
                // When the item or its iconUrl is null, the bundled default drawable is shown
                // instead of a loaded image.
                data?.iconUrl?.let { imageUrl ->
                    issueIv.loadImage(imageUrl)
                } ?: issueIv.setImageResource(R.drawable.ic_possible_issue_default)

                val solution = data?.possibleSolution
                // Null and empty solutions both hide the block. Both branches set visibility
                // because a recycled row would otherwise keep the previous item's state.
                if(!solution.isNullOrEmpty()) {
                    possibleSolutionLl.show()
                    // The title is the possible_solution string passed into the str_s_colon
                    // format.
                    possibleSolutionTitleTv.text =  root.context.getString(
                        R.string.str_s_colon,
                        root.context.getString(R.string.possible_solution)
                    )
                    possibleSolutionTv.text = solution
                }else{
                    possibleSolutionLl.hide()
                }

            }
        }

        override fun setListeners() {

        }
    }
}
