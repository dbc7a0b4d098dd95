package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import app.common.ColorHelper

/** The app's search field, always expanded, its cursor and handles in the brand colour. */
class LocoSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {

    init {
        setIconifiedByDefault(false)
        findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.highlightColor =
            ColorHelper.blendColors(ColorHelper.getPrimaryColor(), 80)
    }
}
