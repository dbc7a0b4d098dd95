package converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Room type converter: a list of ids is stored as a JSON array in one TEXT column. */
class LongListConverter {
    private val gson = Gson()

    fun convert(list: List<Long>?): String? = list?.let { gson.toJson(it) }

    fun fromString(value: String?): List<Long>? =
        value?.let { gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type) }
}
