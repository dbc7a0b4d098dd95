package app.base

/**
 * An item of a single/multi-select list: its selection state, the id selections are matched by,
 * and the search test (SearchPresenceCheck) the list's search box runs.
 */
abstract class BaseMultiSelectDataModel : SearchPresenceCheck {
    var isSelected: Boolean = false

    abstract val uniqueId: String?
}
