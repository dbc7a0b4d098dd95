/*
 * Shows the chosen icon on the location fragment straight away, then saves it on the fetched
 * vehicle only when the fragment's id and that vehicle both resolve.
 */
package com.ixlevio.vehicle1.location.fragment

import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import vehicle.manager.VehicleFragmentDataManager

suspend fun applyVehicleIcon(
  fragment: LocationFragment, detail: VehicleIconDetail
) {
  fragment.onVehicleIconChanged(detail)
  val vehicleId = fragment.getVehicleId()?.toLong() ?: return
  val vehicle = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
    ?: return
  vehicle.vehicleIcon = detail
}
