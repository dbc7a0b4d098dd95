/*
 * ListState holding one day's input records, labelled by its group key.
 */
package app.reports.input

import app.data.ListState

class InputReportGroup: ListState<InputRequestResponseData?>() {
    var groupKey: String? = null
}
