/*
 * Declares one callback that reports an event with its action, label and service.
 */
package app.renewal.callback

interface RenewalTracker {
    fun trackEvent(event: String, action: String, label: String, service: String)
}
