package converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlevio.sensor.model.SensorData

/** Room type converter: a vehicle's sensor readings are stored as a JSON array in one TEXT column. */
class SensorDataListConverter {
    private val gson = Gson()

    fun convert(list: List<SensorData>?): String? = list?.let { gson.toJson(it) }

    fun fromString(value: String?): List<SensorData>? =
        value?.let { gson.fromJson<List<SensorData>>(it, object : TypeToken<List<SensorData>>() {}.type) }
}
