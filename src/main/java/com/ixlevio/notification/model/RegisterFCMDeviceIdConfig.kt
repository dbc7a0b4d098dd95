/*
 * Each field is a nullable var that the caller sets one by one, mapped to the snake_case key in
 * its annotation. A field left null is omitted from the JSON unless the Gson instance serializes
 * nulls.
 */
package com.ixlevio.notification.model

import com.google.gson.annotations.SerializedName

/** Body of POST fcm_devices: this device's push token and what the device is. */
class RegisterFCMDeviceIdConfig {
    @SerializedName("device_token") var deviceToken: String? = null
    @SerializedName("mac_address") var macAddress: String? = null
    @SerializedName("android_version") var androidVersion: String? = null
    @SerializedName("os_version") var osVersion: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("product") var product: String? = null
    @SerializedName("model") var model: String? = null
    @SerializedName("screen_size") var screenSize: String? = null
    @SerializedName("manufacturer") var manufacturer: String? = null
    @SerializedName("location") var location: String? = null
    @SerializedName("network_provider") var networkProvider: String? = null
    @SerializedName("network_type") var networkType: String? = null
}
