/*
 * Maps raw status strings to a category. findByStatus checks the categories in declaration order
 * and returns the first whose list holds an exact, case-sensitive match. For example, "error"
 * gives STATUS_FAILED, while "Error" or null gives null.
 */
package status

/**
 * Status Category used to map an api status string to its category
 */
enum class StatusCategory(private val statusList: List<String>) {
    STATUS_FAILED(listOf("failed", "error")),
    STATUS_SUCCESS(listOf("success")),
    STATUS_IN_PROCESS(listOf("submitted", "sent"));

    companion object {
        fun findByStatus(s: String?): StatusCategory? {
            for (currentStatusCategory in values()) {
                currentStatusCategory.statusList.forEach { currentStatus ->
                    if (s == currentStatus) {
                        return currentStatusCategory
                    }
                }
            }
            return null
        }
    }
}
