/*
 * Shows sorting options in a RecyclerView and highlights the row at selectedPosition. A tapped row
 * posts a DashboardEvent named "sorting_type_selected" with that row's position on the default
 * EventBus. The highlight is fixed when the adapter is built, and this adapter never moves it on
 * tap.
 */
package app.ui.sorting2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.ColorHelper
import org.greenrobot.eventbus.EventBus
import events.DashboardEvent
import app.ui.sorting.SortingModel
import app.viewbinding.SortingItemBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter

class SortingAdapter(
    mConfigList: MutableList<SortingModel>,
    private val selectedPosition: Int
) : BaseListAdapter<SortingAdapter.SortingViewHolder, SortingModel>() {
    init {
        this.mConfigList = mConfigList
    }

    inner class SortingViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        /**
         * Set by bind, so a click reports the position from the holder's latest bind. It is 0
         * until the first bind.
         */
        private var position = 0
        private val binding: SortingItemBinding = SortingItemBinding.bind(itemView!!)
        init {
            setupClickListener()
        }

        private fun setupClickListener() {
            itemView.setOnClickListener { view ->
                onItemClicked(view)
            }
        }

        private fun onItemClicked(view: View) {
            EventBus.getDefault().post(DashboardEvent("sorting_type_selected", position))
        }

        fun bind(sortingModel: SortingModel, position: Int, context: Context) {
            this.position = position
            binding.tvTitle.text = sortingModel.text
            // Only the row whose position equals selectedPosition gets the primary color. For
            // example, with selectedPosition 2, only the third row is highlighted.
            binding.tvTitle.setTextColor(if (position == selectedPosition) ColorHelper.getPrimaryColor() else ContextCompat.getColor(context, R.color.listprimary_black))
        }
    }

    override fun onBindViewHolder(holder: SortingViewHolder, position: Int) {
        // A null entry skips binding, so the holder keeps whatever it showed before.
        val sortingModelDashboard: SortingModel? = mConfigList[position]
        sortingModelDashboard?.let { holder.bind(it, position, holder.itemView.context) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingViewHolder {
        return SortingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sorting,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mConfigList.size
    }

}
