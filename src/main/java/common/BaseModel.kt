package common

/** Base of server models that are keyed by the map entry they came from (id set after parsing). */
open class BaseModel {
    var id: String? = null
}
