/*
 * Binds the heading row of one group of input records. After the base binder runs, it sums the
 * durations of the group's records and shows them in seconds, falling back to no_data when the
 * formatted text is empty. It also shows the group key as the date text.
 */
package app.reports.input

import android.view.View
import app.common.DateUtils
import app.data.ListState
import app.di2.AppComponent
import app.viewbinding.ItemInputListHeadingBinding
import com.ixlevio.R
import ui.card.BaseCardBinder

class InputReportGroupViewHolder(
    val rootView: View?,
    itemBinding: ItemInputListHeadingBinding,
) :
    BaseCardBinder<String, Map<String, ListState<*>>>(itemBinding) {

    private val context = itemBinding.root.context

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun bindGroup(
        expenseListType: String,
        groupKeys: List<String>?,
        position: Int,
        v: Map<String, ListState<*>>,
        isExpanded: Boolean,
    ) {
        // The base binder receives the same arguments before the duration and date fields are
        // filled here.
        super.bind(expenseListType, groupKeys, position, v, isExpanded)

        // When the key is missing or the list is null, nothing below runs, so a recycled row keeps
        // its previous duration and date.
        v[groupKeys?.get(position)]?.list?.map { it as InputRequestResponseData }
            ?.let { list ->

                val duration = list.sumOf {
                    // A missing end counts as zero; a missing start counts as 0, e.g. start 1000
                    // and end 4000 gives 3000 (ms; shown in seconds).
                    it.endTime?.minus(it.startTime ?: 0L) ?: 0L
                }

                binding.duration.text = DateUtils.formatDuration(duration / 1000, context.resources).ifEmpty {
                    context.getString(R.string.no_data)
                }

                binding.date.text = groupKeys?.get(position)
            }
    }
}
