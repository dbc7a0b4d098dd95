/*
 * Holds fixed label strings that other code reads through this one object.
 */
package app.format

object DialogLabels {
    val unknownLabel = "unknown"
    val onlookerLabel = "Onlooker"
    val companyLabel = "Company"
    val isParentLabel = "Is Parent"
}
