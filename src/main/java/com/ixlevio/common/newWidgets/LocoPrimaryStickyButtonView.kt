package com.ixlevio.common.newWidgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import com.ixlevio.landing.common.model.RequestDemoCtaModel

/** The primary button that sheets and screens pin to their bottom edge. */
open class LocoPrimaryStickyButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LocoPrimaryButton(context, attrs) {

    /** Shows the CTA's label; a tap opens its deep link in this app (no link: the tap does nothing). */
    fun setDeeplinkCta(cta: RequestDemoCtaModel) {
        text = cta.text
        setOnClickListener {
            cta.deeplink?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName)) }
        }
    }
}
