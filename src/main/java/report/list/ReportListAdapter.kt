/*
 * Shows reports in a list where each row has a title with an info icon spliced into it, a "last
 * generated on" label and either a formatted date or a not-yet-generated message. Rows are matched
 * by ReportDiffCallback, and binding reads from currentList, so rows show whatever list the base
 * adapter last submitted. Taps on the row or its title go to ReportListener.onReportSelected, and
 * taps on the generate button go to the constructor lambda. Click listeners are set again in
 * setData on each bind, so a reused row's clicks carry the report it shows now.
 */
package report.list

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseAlertsAdapter
import app.base.ItemSorter
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.ReportItemBinding
import com.ixlevio.R
import com.ixlevio.newReports.model.ReportData
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import org.joda.time.DateTime
import java.util.Date

/** Puts the drawable (with this ImageSpan alignment) in place of the placeholder within the text. */
private fun TextView.setTextWithIcon(placeholder: String, drawableRes: Int, alignment: Int) {
    val current = text.toString()
    val start = current.indexOf(placeholder)
    // Without the placeholder the text is left as it is; only the first occurrence is replaced.
    if (start < 0) return
    text = SpannableString(current).apply {
        // The span covers exactly the placeholder's characters; a placeholder found at index 4
        // with length 18 spans 4 to 22.
        setSpan(ImageSpan(context, drawableRes, alignment), start, start + placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Epoch millis of a server time: unix seconds, or an ISO-8601 date-time. */
internal val String.unixTimeStamp: Long
    get() = toLongOrNull()?.let { it * 1000 } ?: DateTime(this).millis

class ReportListAdapter(
    reportDataList: ArrayList<ReportData>,
    private val reportListener: ReportListener,
    private val generateReportClickListener: (ReportData) -> Unit
) :
    BaseAlertsAdapter<ReportData>(reportDataList) {

    override fun createDiffCallback(): DiffUtil.ItemCallback<ReportData> = ReportDiffCallback()


    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<ReportData> =
        ReportViewHolder(ReportItemBinding.bind(view))

    /**
     * The binding is inflated directly here, so viewType has no effect on which layout is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val binding = ReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ReportData>, position: Int) {
        // Reads from the differ's current list rather than the list passed to the constructor.
        holder.setData(currentList[position])
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_report_list
    }

    override fun getFilterPair(): Pair<ItemSorter<ReportData>, Boolean>? {
        return null
    }

    /**
     * Has no effect in this adapter.
     */
    override fun setLoaderVisible(enabled: Boolean) {
    }

    /**
     * Only the enabled flag is passed on to the listener.
     */
    override fun onDisplayListUpdated(enabled: Boolean, searchQuery: String) {
        reportListener.onSearchToggled(enabled)
    }

    inner class ReportViewHolder(
        private val binding: ReportItemBinding
    ) : BaseViewHolder<ReportData>(binding.root) {

        private fun handleReportClick(
            adapter: ReportListAdapter,
            data: ReportData,
            view: View
        ) {
            adapter.reportListener.onReportSelected(data)
        }

        private fun handleGenerateClick(
            adapter: ReportListAdapter,
            data: ReportData,
            view: View
        ) {
            adapter.generateReportClickListener.invoke(data)
        }

        override fun setListeners() {
        }

        override fun setData(data: ReportData) {
            with(binding) {
                // The resource string carries the placeholder token, which the next step turns
                // into an icon.
                titleText.text =
                    root.context.getString(
                        R.string.text_with_icon_placeholder,
                        data.title
                    )
                // If the formatted title does not contain this exact token, setTextWithIcon leaves
                // the title as plain text.
                titleText.setTextWithIcon(
                    "[icon_placeholder]",
                    R.drawable.ic_info_unfilled,
                    2
                )
                // str_colon is used as a format pattern that takes the label as its argument.
                dateTitle.text = String.format(
                    root.context.getString(R.string.str_colon),
                    root.context.getString(R.string.last_generated_on)
                )
                dateValue.text = if (data.lastGeneratedOn != null)
                    // The server value goes through unixTimeStamp: "1000" is read as seconds and
                    // becomes 1000000 ms, while a non-numeric value is parsed as an ISO-8601
                    // date-time.
                    DateFormats.formatDateTime12h().format(Date(data.lastGeneratedOn!!.unixTimeStamp))
                else
                    root.context.resources.getString(
                        R.string.not_generated_yet
                    )

                // Captures the outer adapter so the handlers can reach its private listeners.
                val adapter = this@ReportListAdapter
                val reportListener = View.OnClickListener { view ->
                    handleReportClick(adapter, data, view)
                }
                root.setOnClickListener(reportListener)
                // The title takes the same listener, so a tap on the title text also selects the
                // report.
                titleText.setOnClickListener(reportListener)
                generateButton.setOnClickListener { view ->
                    handleGenerateClick(adapter, data, view)
                }
            }
        }

    }

    interface ReportListener {
        fun onReportSelected(report: ReportData)
        fun onSearchToggled(enabled: Boolean)
    }
}
