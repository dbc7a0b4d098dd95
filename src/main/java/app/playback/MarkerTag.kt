/*
 * Pairs an optional tag name with an optional marker number, both null by default.
 */
package app.playback

data class MarkerTag(val tagName: String? = null, val markerNo: Int? = null)
