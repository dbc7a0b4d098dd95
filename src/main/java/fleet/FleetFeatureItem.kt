/*
 * Describes one fleet feature row: nullable label, styled text and feature kind, plus an icon
 * resource id.
 */
package fleet

import android.text.Spanned

class FleetFeatureItem(

        val label: String?,
        val text: Spanned?,
        val iconRes: Int,
        val feature: FleetFeature?

) {

    enum class FleetFeature {
        GPS, VAAHAN_INFO, INSURANCE, SAVINGS
    }
}
