package com.ixlevio.vehicle1.obbetix

import app.dialog2.DialogActivity

/**
 * The (im)mobilization result dialog that IntentNavigator.openMobilizationDialog opens: "got it"
 * closes it, "view details" opens the vehicle (vehicle_id extra) and closes it.
 */
class MobilizationStatusDialogActivity : DialogActivity() {

    override fun onPrimaryClick() {
        getDialog()?.dismiss()
        finish()
    }

    override fun onSecondaryClick() {
        val vehicleId = intent.getLongExtra("vehicle_id", 0L)
        if (vehicleId != 0L) activityNavigator.openVehicleDetailTab(this, vehicleId)
        getDialog()?.dismiss()
        finish()
    }

    override fun getFragmentTag(): String = "Mobilization Status Dialog"

    override fun isDismissable(): Boolean = true

    override fun onDismiss() {
        finish()
    }
}
