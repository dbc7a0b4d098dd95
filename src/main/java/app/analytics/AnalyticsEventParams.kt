package app.analytics

/** The properties sent with one analytics event. */
class AnalyticsEventParams {
    val properties = LinkedHashMap<String, String?>()

    fun put(key: String, value: String?) {
        properties[key] = value
    }

    fun setProperty(key: String, value: String?): AnalyticsEventParams {
        put(key, value)
        return this
    }
}
