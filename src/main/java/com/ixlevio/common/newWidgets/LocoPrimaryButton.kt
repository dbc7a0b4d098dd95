package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import app.analytics.EventTracker
import com.google.android.material.button.MaterialButton

/** The app's primary button; when the DI component has set [eventTracker], each click is tracked with the button's text. */
open class LocoPrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    var eventTracker: EventTracker? = null

    /** The caption with an icon after it. */
    fun setTextAndIcon(text: CharSequence?, @DrawableRes iconRes: Int) {
        this.text = text
        icon = AppCompatResources.getDrawable(context, iconRes)
        iconGravity = ICON_GRAVITY_TEXT_END
    }

    override fun performClick(): Boolean {
        eventTracker?.track("primary_button_click", null, text?.toString())
        return super.performClick()
    }
}
