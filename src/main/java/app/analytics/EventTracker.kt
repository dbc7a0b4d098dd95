/*
 * Declares one tracking call with a nullable name, flag and value.
 */
package app.analytics

interface EventTracker {
  fun track(name: String?, flag: Boolean?, value: String?)
}
