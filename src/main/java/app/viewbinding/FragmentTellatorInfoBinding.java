/*
 * Exposes the web view of R.layout.fragment_tellator_info as a field next to the ConstraintLayout
 * root. inflate builds the tree without attaching it, adds the root to parent only on request, and
 * hands it to bind. bind throws naming tellator_info_webview if that id is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the single WebView of R.layout.fragment_tellator_info. There is no inflater-only overload.
 */
public final class FragmentTellatorInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView tellatorInfoWebview;

  private FragmentTellatorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView tellatorInfoWebview) {
    this.rootView = rootView;
    this.tellatorInfoWebview = tellatorInfoWebview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTellatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tellator_info, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTellatorInfoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.tellator_info_webview;
      // With one lookup, the missing-id path can only report R.id.tellator_info_webview.
      WebView tellatorInfoWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tellatorInfoWebview == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout but
      // contains the web view throws ClassCastException.
      return new FragmentTellatorInfoBinding((ConstraintLayout) rootView, tellatorInfoWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
