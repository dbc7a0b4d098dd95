/*
 * Describes a selectable map item with an integer position and an optional map Marker.
 */
package app.playback

import com.google.android.gms.maps.model.Marker

interface MarkerItem {
    fun getPosition(): Int
    fun setPosition(position: Int)
    fun getMarker(): Marker?
    fun deselect()
    fun isSelected(): Boolean
}
