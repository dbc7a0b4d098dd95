package selection

/**
 * What the alerts filter screen does with its selections when its filter rows are redrawn: nothing
 * (NONE), apply the changed selection (UPDATE) or clear every selection (RESET).
 */
enum class SelectionMode { NONE, UPDATE, RESET }
