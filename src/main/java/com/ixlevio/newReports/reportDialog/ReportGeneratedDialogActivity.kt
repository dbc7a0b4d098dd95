/*
 * Dialog for a finished report: the primary button closes it, while the secondary button opens the
 * recent report.
 */
package com.ixlevio.newReports.reportDialog

import app.dialog2.DialogActivity

class ReportGeneratedDialogActivity : DialogActivity() {

    override fun onPrimaryClick() {
        getDialog()?.dismiss()
        finish()
    }

    override fun onSecondaryClick() {
        activityNavigator.openRecentReport(this@ReportGeneratedDialogActivity)
        // Unlike finish(), this also removes the whole task from recents.
        finishAndRemoveTask()
    }

    override fun getFragmentTag(): String = "Report Generated Dialog"

    override fun isDismissable(): Boolean = true

    override fun onDismiss() {

    }

    companion object
}
