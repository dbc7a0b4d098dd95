package consent2

import android.os.Build
import app.common.DeviceUtils
import com.google.gson.annotations.SerializedName

/**
 * The defaults are read once for each instance created, so a plain ConsentRequest() describes the
 * current device.
 */
data class ConsentRequest(
    @SerializedName("device_identifier") private val deviceId: String = DeviceUtils.getDeviceId(),
    @SerializedName("model") private val model: String = Build.MODEL,
    @SerializedName("brand") private val brand: String = Build.BRAND,
)
