/*
 * Holds the two LocoTextView children, languageText and languageButton, of the
 * layout_language_selector layout under a LinearLayout root. bind looks them up in that order. The
 * inflate overloads only create the view tree and, when asked, attach it before calling bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class LanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView languageText;

  @NonNull
  public final LocoTextView languageButton;

  private LanguageSelectorBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView languageText, @NonNull LocoTextView languageButton) {
    this.rootView = rootView;
    this.languageText = languageText;
    this.languageButton = languageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true the next step adds the
    // root, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_text;
      LocoTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // This is typed as LocoTextView like the text above it. The view under language_button must
      // be that class, or the assignment throws ClassCastException.
      id = R.id.language_button;
      LocoTextView languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LanguageSelectorBinding((LinearLayout) rootView, languageText, languageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
