package extensions

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.SearchView

/** Lets the search field take the toolbar's whole width and drops the underline of its plate. */
fun SearchView.customizeSearchView() {
    maxWidth = Int.MAX_VALUE
    findViewById<View>(androidx.appcompat.R.id.search_plate)?.setBackgroundColor(Color.TRANSPARENT)
}
