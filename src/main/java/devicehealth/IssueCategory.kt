/*
 * Pairs each category with a lowercase text key held in category.
 */
package devicehealth

enum class IssueCategory(val category: String) {
    ISSUE("issue"),
    INFORMATION("information"),
    WARNING("warning")
}
