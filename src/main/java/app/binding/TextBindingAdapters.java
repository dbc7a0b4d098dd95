package app.binding;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapter for android:text: leaves the view alone when the text is unchanged. */
public class TextBindingAdapters {
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(old)) {
        return;
      }
    } else if (text != null && text.toString().contentEquals(old)) {
      return;
    }
    view.setText(text);
  }
}
