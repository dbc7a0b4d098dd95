/*
 * Holds a tracking number together with an optional Android context kept private.
 */
package vehicle.visit

import android.content.Context

class TrackingSession (
    val trackingNumber: Long ,
    private val context: Context?
)
