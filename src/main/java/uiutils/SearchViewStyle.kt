package uiutils

import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView

/** The app's search field style: 14sp query text. */
fun SearchView.applySearchViewStyle() {
    findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)?.textSize = 14f
}
