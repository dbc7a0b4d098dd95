/*
 * Binds the fragment_language_selection screen: a title, a language RecyclerView and two included
 * layouts, each wrapped in its own nested binding. bind finds title and language_list directly,
 * then locates the content and loader views and passes them to LanguageContinueBinding.bind and
 * LoaderBinding.bind. Any exception, at this level or inside a nested bind, aborts the whole
 * binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class LanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView title;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LanguageContinueBinding content;

  @NonNull
  public final LoaderBinding loader;

  private LanguageSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView title, @NonNull RecyclerView languageList, @NonNull LanguageContinueBinding content, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.title = title;
    this.languageList = languageList;
    this.content = content;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The addView below does so when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.content;
      // Presence is checked here only as a plain View; checks on its content are left to the
      // nested bind that follows.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // This runs before loader is looked up, so a missing btn_continue is reported even when the
      // loader view is also absent.
      LanguageContinueBinding content = LanguageContinueBinding.bind(contentView);

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // The cast throws ClassCastException if the screen's root is not a ConstraintLayout.
      return new LanguageSelectionBinding((ConstraintLayout) rootView, title, languageList, content, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
