/*
 * Callback contract with three no-argument hooks: start, stop and error.
 */
package app.reports.listeners

interface ReportActionListener {
    fun onStart()

    fun onStop()

    fun onError()
}
