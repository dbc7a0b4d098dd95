package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** The app's image button (e.g. play/pause), without the platform's grey button frame. */
class LocoImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) background = null
    }
}
