package consent2

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * The defaults are read once for each instance created, so ConsentRequest(deviceId) describes the
 * current device.
 */
data class ConsentRequest(
    @SerializedName("device_identifier") private val deviceId: String,
    @SerializedName("model") private val model: String = Build.MODEL,
    @SerializedName("brand") private val brand: String = Build.BRAND,
)
