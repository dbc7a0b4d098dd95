/*
 * Handles a place-picker result by opening the ETA detail for this vehicle. It builds the detail
 * from the chosen place's address and coordinates and from the vehicle icon it waits for.
 */
package com.ixlevio.vehicle1.activity

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.google.android.libraries.places.api.model.Place
import com.ixlevio.vehicle1.eta.model.LocoPlace

internal suspend fun placeSelectedCoroutine(resultCode: Int, data: Intent?, activity: VehicleDetailActivity) {
    if (resultCode == RESULT_OK && data != null && data.hasExtra("selected_place_model")) {
        // Latitude and longitude become null when the place has no location. The icon is null when
        // the vehicle data is null.
        val model = data.getParcelableExtra<Place>("selected_place_model") ?: return
        activity.activityNavigator.openEtaDetail(activity, activity.vehicleId, LocoPlace(model.formattedAddress, model.location?.latitude, model.location?.longitude), activity.viewModel.getVehicleDataAsync().await()?.vehicleIcon)
    }
}
