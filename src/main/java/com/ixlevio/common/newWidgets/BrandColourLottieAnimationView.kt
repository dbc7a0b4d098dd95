package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import app.common.ColorHelper

/** A Lottie animation drawn in the brand colour, whatever colours its file uses. */
class BrandColourLottieAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER,
            LottieValueCallback(SimpleColorFilter(ColorHelper.getPrimaryColor()))
        )
    }
}
