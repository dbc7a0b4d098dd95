package extensions

import android.graphics.Color
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.SearchView

/** Lets the search field take the toolbar's whole width and drops the underline of its plate. */
fun SearchView.customizeSearchView() {
    maxWidth = Int.MAX_VALUE
    findViewById<View>(androidx.appcompat.R.id.search_plate)?.setBackgroundColor(Color.TRANSPARENT)
}

/** The search field's text box. */
fun SearchView.getAutoCompleteTextView(): AutoCompleteTextView = findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text) as AutoCompleteTextView

/** A tap anywhere on the search view opens it and focuses its text box. */
fun SearchView.setupSearchFocus() {
    setOnClickListener {
        isIconified = false
        getAutoCompleteTextView().requestFocus()
    }
}

/** The close (x) button empties the query and leaves the search view open. */
fun SearchView.setupSearchClear() {
    findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setOnClickListener {
        setQuery("", false)
        getAutoCompleteTextView().requestFocus()
    }
}
