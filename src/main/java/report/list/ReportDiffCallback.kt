/*
 * Tells the list differ that two reports are the same row when their ids match, and that a row
 * needs no rebind only when both whole objects are equal.
 */
package report.list

import androidx.recyclerview.widget.DiffUtil
import com.ixlevio.newReports.model.ReportData

class ReportDiffCallback : DiffUtil.ItemCallback<ReportData>() {
    override fun areItemsTheSame(oldObject: ReportData, newObject: ReportData): Boolean =
        oldObject.id == newObject.id

    override fun areContentsTheSame(oldObject: ReportData, newObject: ReportData): Boolean =
        oldObject == newObject
}
