/*
 * Holds the signed-in user as Gson fills it from JSON, with each property matched by its
 * SerializedName key. Every property is nullable and starts as null, so a key missing from the
 * reply leaves that property null. The phone number and fleet data arrive as nested objects rather
 * than strings.
 */
package com.ixlevio.user.data.model

import com.google.gson.annotations.SerializedName

/** The signed-in user as the server sends it (GET user, and inside the OTP sign-in reply). */
class UserDataResponse {
    @SerializedName("id") var id: Long? = null
    @SerializedName("login_id") var loginId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("alert_email") var alertEmail: String? = null
    /**
     * The session token. UsernameLoginFragment reads it from here and treats a null token as a
     * failed login, even when the reply carried a cluster URL.
     */
    @SerializedName("authentication_token") var authenticationToken: String? = null
    @SerializedName("phone_number") var phoneNumber: PhoneNumber? = null
    @SerializedName("timezone") var timezone: String? = null
    @SerializedName("distance_unit") var distanceUnit: String? = null
    @SerializedName("user_currency") var userCurrency: String? = null
    @SerializedName("region_name") var regionName: String? = null
    @SerializedName("entity") var entity: String? = null
    @SerializedName("entity_name") var entityName: String? = null
    @SerializedName("vehicles_count") var vehiclesCount: Int? = null
    @SerializedName("transporter_role") var transporterRole: String? = null
    @SerializedName("transporter_type") var transporterType: String? = null
    @SerializedName("client_id") var clientId: String? = null
    @SerializedName("parent_id") var parentId: String? = null
    @SerializedName("country_code") var countryCode: String? = null
    @SerializedName("asset_type") var assetType: String? = null
    @SerializedName("partner_kind") var partnerKind: String? = null
    @SerializedName("partner_id") var partnerId: String? = null
    @SerializedName("fleet_data") var fleetData: FleetMetaData? = null
}
