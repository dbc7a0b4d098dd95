/*
 * Adapts the paginated base list to recent generated report rows. The holder caches the bound
 * model so that click listeners set up once act on whichever row is currently bound. Opening the
 * format menu records that row in selectedItem; the menu listener then reads it back through
 * getSelectedItem. newCount marks how many leading rows show the new tag, and refresh resets both
 * the selection and the rows.
 */
package report.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.PaginatedListAdapter
import app.format.DateFormats
import app.menu.MenuItemModel
import app.menu.PowerMenuAdapter
import app.recyclerview.BaseViewHolder
import app.reports.recent.RecentReportActionListener
import com.ixlevio.R
import com.ixlevio.newReports.model.RecentGeneratedReportModel
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.OnMenuItemClickListener
import java.util.Date

/**
 * Rows of the recent generated reports: name, creation time, and view/share/email buttons that go
 * to [actionListener]. The download button selects the row and opens the format menu (PDF, CSV,
 * XLSX); the picked format goes to [menuListener], which reads the row through [getSelectedItem].
 */
class ReportListPresenter(
    private val menuListener: OnMenuItemClickListener<MenuItemModel>,
    private val actionListener: RecentReportActionListener,
) : PaginatedListAdapter<RecentGeneratedReportModel>() {

    /**
     * Set only by showFormatMenu and cleared by clearSelection or refresh. It stays set after a
     * format is picked until the caller clears it.
     */
    private var selectedItem: RecentGeneratedReportModel? = null

    /** The first [newCount] rows carry the "new" tag. */
    private var newCount = 0

    fun getSelectedItem(): RecentGeneratedReportModel? = selectedItem

    fun clearSelection() {
        selectedItem = null
    }

    /**
     * Rebinds every row, because whether the tag shows depends on each row's position compared
     * with the new count.
     */
    fun setCount(count: Int) {
        newCount = count
        notifyDataSetChanged()
    }

    /** Empties the list before a refreshed first page is added. */
    fun refresh() {
        // The selection is dropped before the rows are, so a menu listener running afterwards
        // cannot read a row that is no longer in the list.
        clearSelection()
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_recent_report

    override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup): BaseViewHolder<RecentGeneratedReportModel> =
        RecentReportHolder(inflatedView)

    override fun onBindViewHolder(holder: BaseViewHolder<RecentGeneratedReportModel>, position: Int) {
        holder.setData(getItem(position))
        // Both branches set visibility because holders are recycled. With newCount 2, positions 0
        // and 1 show the tag and position 2 onward hides it; a count of 0 hides it on every row.
        holder.itemView.findViewById<View>(R.id.new_tag)?.visibility = if (position < newCount) View.VISIBLE else View.GONE
    }

    private fun showFormatMenu(anchor: View, model: RecentGeneratedReportModel) {
        // Recorded before the menu appears, so the row is already in place when menuListener calls
        // getSelectedItem from its click.
        selectedItem = model
        val context = anchor.context
        val menu = CustomPowerMenu.Builder(context, PowerMenuAdapter())
            .addItem(MenuItemModel(null, context.getString(R.string.format_pdf), "REPORT_PDF"))
            .addItem(MenuItemModel(null, context.getString(R.string.format_csv), "REPORT_CSV"))
            .addItem(MenuItemModel(null, context.getString(R.string.format_xlsx), "REPORT_XLSX"))
            .build()
        // The menu is dismissed first, then the click is passed on with the picked position and
        // item unchanged.
        menu.setOnMenuItemClickListener { position, item ->
            menu.dismiss()
            menuListener.onItemClick(position, item)
        }
        menu.showAsDropDown(anchor)
    }

    private inner class RecentReportHolder(view: View) : BaseViewHolder<RecentGeneratedReportModel>(view) {
        /**
         * The row bound most recently; it stays null until the first setData, so clicks before
         * then do nothing.
         */
        private var model: RecentGeneratedReportModel? = null

        /**
         * Each listener reads model when it is clicked, not when it is set up, so a recycled
         * holder acts on its current row. A view that is missing from the layout is skipped by the
         * safe call.
         */
        override fun setListeners() {
            itemView.findViewById<View>(R.id.view_button)?.setOnClickListener { model?.let(actionListener::onDownloadClicked) }
            itemView.findViewById<View>(R.id.share_button)?.setOnClickListener { model?.let(actionListener::onShareClicked) }
            itemView.findViewById<View>(R.id.email_button)?.setOnClickListener { model?.let(actionListener::onDeleteClicked) }
            itemView.findViewById<View>(R.id.more_button)?.setOnClickListener { v -> model?.let { showFormatMenu(v, it) } }
        }

        override fun setData(data: RecentGeneratedReportModel) {
            model = data
            itemView.findViewById<TextView>(R.id.report_name)?.text = data.reportName
            // A null createdAt sets null text, which clears any time left over from a recycled
            // row. Date takes milliseconds since the epoch, so unixTimeStamp is read as
            // milliseconds.
            itemView.findViewById<TextView>(R.id.created_at)?.text = data.createdAt?.let { DateFormats.formatDateTime12h().format(Date(it.unixTimeStamp)) }
        }
    }
}
