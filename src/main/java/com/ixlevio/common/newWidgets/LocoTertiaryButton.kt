package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton

/** The app's tertiary button. */
open class LocoTertiaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /** The caption with an icon after it. */
    fun setTextAndIcon(text: CharSequence?, @DrawableRes iconRes: Int) {
        this.text = text
        icon = AppCompatResources.getDrawable(context, iconRes)
        iconGravity = ICON_GRAVITY_TEXT_END
    }
}
