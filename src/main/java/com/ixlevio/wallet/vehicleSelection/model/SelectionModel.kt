package com.ixlevio.wallet.vehicleSelection.model

import java.util.ArrayList

/**
 * The ModelClass that holds the details of the list and checking for the all selection
 */
data class SelectionModel(
    var selectedVehicleList: ArrayList<String>? = null,
    var isAllSelected: Boolean? = false
)
