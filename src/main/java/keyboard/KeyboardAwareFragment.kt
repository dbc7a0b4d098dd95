package keyboard

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** A landing tab with text input: the landing hides its soft keyboard when another tab is selected. */
interface KeyboardAwareFragment {
    fun hideKeyboard() {
        val view = (this as? Fragment)?.view ?: return
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
