package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The app's secondary button. */
open class LocoSecondaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)
