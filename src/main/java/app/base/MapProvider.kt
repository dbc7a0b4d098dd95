/*
 * Declares a single accessor for a GoogleMap that implementations may return as null.
 */
package app.base

import com.google.android.gms.maps.GoogleMap

interface MapProvider {
    fun getGoogleMap(): GoogleMap?
}
