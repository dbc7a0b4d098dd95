package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet

/** The primary button that sheets and screens pin to their bottom edge. */
open class LocoPrimaryStickyButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LocoPrimaryButton(context, attrs)
