/*
 * Callbacks for the download, share and delete actions on a recently generated report, each
 * receiving that report's model.
 */
package app.reports.recent

import com.ixlevio.newReports.model.RecentGeneratedReportModel

interface RecentReportActionListener {
    fun onDownloadClicked(model: RecentGeneratedReportModel)
    fun onShareClicked(model: RecentGeneratedReportModel)
    fun onDeleteClicked(model: RecentGeneratedReportModel)
}
