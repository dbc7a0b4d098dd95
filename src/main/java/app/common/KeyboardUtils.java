/*
 * Shows or hides the soft keyboard through InputMethodManager, and sets a window's soft-input mode
 * to resize.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void showKeyboard(View inputView, Context context) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is implicit, so the input method may decline to show the keyboard.
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void focusAndShowKeyboard(Context context, EditText inputView) {
        // The view is made focusable and given focus before showSoftInput, because the keyboard
        // attaches to the focused view.
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View inputView, Context context) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the view's window; with HIDE_NOT_ALWAYS, a keyboard that was shown
        // with SHOW_FORCED stays up.
        imm.hideSoftInputFromWindow(inputView.getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void setAdjustResize(Window window) {
        // With ADJUST_RESIZE the window is resized to make room for the keyboard instead of being
        // panned.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
