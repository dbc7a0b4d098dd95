/*
 * Holds one vehicle record deserialized from JSON by Gson, with its status, location, duty,
 * immobilization, battery-management and daily statistics data as nullable mutable properties.
 * Alternate key names let the same model read two payload shapes, such as "number" or
 * "display_number". It plugs into caching through ExpirableData and into list search through
 * SearchPresenceCheck, whose two methods rely only on the vehicle number and id.
 */
package com.ixlevio.landing.vehiclefragment.model

import app.base.SearchPresenceCheck
import app.cache.ExpirableData
import com.google.gson.annotations.SerializedName
import com.ixlevio.fastag.model.FastagTransactionDetail
import com.ixlevio.sensor.model.SensorData
import com.ixlevio.vehicle1.duty.model.Company
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import utils.normalize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a JSON key that
 * is absent keeps its default, e.g. dtcFaultCount stays 0 while id stays null. sensorDataList has
 * no annotation, so it binds to a key spelled exactly like the property.
 */
data class VehicleDataModel(
    @SerializedName("id") var id: Long? = null,
    @SerializedName(value = "number", alternate = ["display_number"])
    var number: String? = null,
    @SerializedName("state") var state: Int? = null,
    @SerializedName("expired") var isExpired: Boolean? = null,
    @SerializedName("has_subscription") var hasSubscription: Boolean? = null,
    @SerializedName("has_gps") var isGpsInstalled: Boolean? = null,
    @SerializedName("permissions")
    var vehiclePermissions: Long? = null,
    @SerializedName("evvelin_type")
    var evvelinType: String? = null,
    @SerializedName("vehicle_movement_status")
    var vehicleMovementStatus: VehicleMovementStatus? = null,
    @SerializedName("icon_details", alternate = [])
    var vehicleIcon: VehicleIconDetail? = null,
    @SerializedName("fastag")
    var lastFastagTransaction: FastagTransactionDetail? = null,
    @SerializedName("dtc_fault_count")
    var dtcFaultCount: Int? = 0,
    @SerializedName("make") var vehicleMake: VehicleMake? = null,
    @SerializedName("vehicle_make") var vehicleMakeString: String? = null,
    @SerializedName(
        value = "location", alternate = ["last_location"]
    ) var location: Location? = null,
    @SerializedName("active_duty") var activeDuty: Company? = null,
    @SerializedName("uses_immobilization")
    var isUsesImmobilization: Boolean? = false,
    @SerializedName("mobilized") var isMobilized: Boolean? = null,
    @SerializedName("mobilization_pending_request")
    var mobilizationRequestStatus: Int? = null,
    @SerializedName("expires_at") var expiresAt: Long? = 0L,
    @SerializedName("assigned_drivers") var driverIdList: List<Long>? = null,
    @SerializedName("todays_stats") var todayReport: TodayReport? = null,
    @SerializedName("renewal_status") var renewalStatus: Int? = null,
    @SerializedName("supports_vt") var isVtSupported: Boolean? = null,
    @SerializedName("expiring") var isExpiring: Boolean? = false,
    @SerializedName("stats") var vehicleStats: VehicleStats? = null,
    var sensorDataList: List<SensorData>? = null,
    @SerializedName("vehicle_updated_at") var vehicleUpdatedAt: Long? = null,
    @SerializedName("is_ev") var isElectricVehicle: Boolean? = null,
    @SerializedName("uses_bms_immobalization")
    var usesBmsImmobilization: Boolean? = null,
    @SerializedName("bms_mobilization_charging")
    var bmsMobilizationCharging: Boolean? = null,
    @SerializedName("bms_mobilization_discharging")
    var bmsMobilizationDischarging: Boolean? = null,
    @SerializedName("last_bms_charging_mobilization_request")
    var lastBmsChargingData: BmsChargingData? = null,
    @SerializedName("last_bms_discharging_mobilization_request")
    var lastBmsDischargingData: BmsDischargingData? = null


) : ExpirableData(),
    SearchPresenceCheck {
    companion object {
        /**
         * id itself defaults to null, not to this value, so code comparing against this constant
         * never matches an unset id.
         */
        const val INVALID_DEFAULT_VEHICLE_ID = -1L
    }

    // Falls back to an empty string so that search never sees a null number.
    val vehicleNumber: String get() = number ?: ""


    // Both sides go through normalize before a substring test, so a query that normalizes to an
    // empty string matches every vehicle.
    private fun isVehicleNumberPresent(query: String) =
        vehicleNumber.normalize().contains(query.normalize())

    // A null query matches nothing, rather than everything.
    override fun doesSearchPresent(query: String?): Boolean =
        query?.let { isVehicleNumberPresent(it) } ?: false

    // A null id becomes the text "null", so every vehicle without an id shares that key.
    override fun getUniqueId(): String = id.toString()
}
