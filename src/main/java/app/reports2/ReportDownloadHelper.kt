/*
 * Starts report downloads, shares report PDFs that are already stored, and shows the result dialog
 * once a download ends. Downloads and shares each log a Firebase analytics event through
 * trackReportEvent. A download shows an auto-dismissing progress dialog and passes the URL to
 * IntentNavigator. shareReport finds the stored file by the name buildReportFileName produces,
 * copies it and shares a FileProvider URI. showDownloadResultDialog depends on static state held
 * in RecentGeneratedReportsFragment and ReportsFragment.
 */
package app.reports2

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.dialog.AutoDismissDialog
import app.navigation.IntentNavigator
import attachment.upload.ShareHelper
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.newReports.fragment.RecentGeneratedReportsFragment
import com.ixlevio.newReports.fragment.ReportsFragment
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import java.io.File
import java.io.IOException

object ReportDownloadHelper {

    /**
     * The title and the description are both formatted with the same report name; a null name is
     * formatted as the text null.
     */
    private fun showDownloadingDialog(context: Context, reportName: String?, fragmentManager: FragmentManager) {
        val title = context.getString(R.string.report_is_downloading_title, reportName)
        val description = context.getString(R.string.report_is_downloading_description, reportName)
        AutoDismissDialog.createDialog("loader", description, title)
            .show(fragmentManager, "Auto Dismiss Toast Dialog")
    }

    fun downloadReport(
        url: String?,
        tracking_report_name: String?,
        context: Context,
        internal_name: String?,
        manager: FragmentManager?
    ) {
        // The event is logged first, with internal_name as Report_Name and tracking_report_name as
        // Format; isDownload set to true also adds Platform=Android.
        trackReportEvent(internal_name, tracking_report_name, "Report_DownloadReport", true)
        // The downloading dialog is skipped when no FragmentManager is given, but the download
        // (ReportDownloadService) still starts.
        if (manager != null) showDownloadingDialog(
            context = context,
            reportName = internal_name,
            fragmentManager = manager
        )
        IntentNavigator.downloadReport(context, url, tracking_report_name, false, internal_name)
    }

    fun getExistingReportFile(fileName: String, context: Context): File? {
        // Only the app's internal files directory is searched, and a missing file gives null
        // rather than an exception.
        val file = File(context.filesDir, fileName)
        return if (file.exists()) file else null
    }

    fun buildReportFileName(reportId: String?, context: Context): String {
        // Every character other than ASCII letters, digits, dot, underscore and hyphen is
        // replaced, so a formatted name such as "trip report:42" becomes "trip_report_42" before
        // the extension is applied.
        val reportDetailsFileName =
            LocoApplication.instance.applicationContext.resources.getString(R.string.report_detail_filename, reportId)
        // The name comes from report_detail_filename filled with the report id, made file-name safe
        // and wrapped by pdf_extension; shareReport looks up the file by this same name.
        return context.getString(R.string.pdf_extension, reportDetailsFileName.replace(Regex("[^A-Za-z0-9._-]"), "_"))
    }

    /**
     * Format is added only when it is non-null, and Platform only for downloads, so shareReport
     * logs Report_Name and Format=pdf without Platform.
     */
    fun trackReportEvent(reportId: String?, format: String?, eventName: String, isDownload: Boolean = false) {
        val params = AnalyticsEventParams()
        params.put("Report_Name", reportId)
        format?.let { params.put("Format", it) }
        if (isDownload) {
            params.put("Platform", "Android")
        }
        Analytics.logEvent(eventName, params, Analytics.AnalyticsProvider.FIREBASE)
    }


    fun shareReport(reportId: String?, context: Context, reportName: String?) {
        // The share event is logged before the file lookup, so it is recorded even when no stored
        // file exists and nothing is shared.
        trackReportEvent(reportName, "pdf", "App_Report_ShareReport")
        val file = getExistingReportFile(buildReportFileName(reportId, context), context)
        // This can be null when external storage is unavailable; File.createTempFile then uses the
        // system temporary directory.
        val downloadDirectory =
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        if (file != null) {
            try {
                val fileName = file.name
                if (fileName != null) {
                    // Each share copies the stored PDF to a new temp file whose name starts with
                    // the stored file's name, and only that copy is exposed through the
                    // FileProvider authority packageName.provider.
                    val tempFile = File.createTempFile(fileName, ".pdf", downloadDirectory)
                    file.copyTo(tempFile, overwrite = true)
                    val uri: Uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        tempFile
                    )
                    uri.let { ShareHelper.shareFile(context, it.toString()) }
                }
            } catch (e: IOException) {
                // the report is not shared when the copy fails
            }
        }
    }

    fun showDownloadResultDialog(state: String, reportName: String, context: Context?,downloadToken: String?) {
        val instance = LocoApplication.instance
        val applicationContext = instance.applicationContext
        val isFragmentVisible = RecentGeneratedReportsFragment.visibleToUser
        // The dialog appears only while the recent reports list is not visible and the reports
        // feature is enabled; otherwise the call does nothing.
        if (!isFragmentVisible && ReportsFragment.isEnabled()) {
            // When a token is given, only downloads whose token is in generatedTokens get a
            // dialog; a null token skips this check.
            if(downloadToken!=null && !RecentGeneratedReportsFragment.generatedTokens.contains(downloadToken)){return}
            // Only the exact state "success" selects the success strings; any other state, such as
            // "failed", selects the failure strings.
            val title = applicationContext?.resources?.getString(
                if(state == "success") R.string.report_download_success_dialog_title
                else R.string.report_download_failure_dialog_title
                , reportName)
            val description = applicationContext?.resources?.getString(
                if(state == "success") R.string.report_download_success_dialog_description
                else R.string.report_download_failure_dialog_description
                , reportName)
            IntentNavigator.openReportGeneratedDialog(
                context = context,
                state = state,
                title = title,
                description = description
            )
        }
    }

}
