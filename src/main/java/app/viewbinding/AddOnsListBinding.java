/*
 * Gives typed access to the header text and the list of the dialog_add_ons_list layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves each child by id and throws before
 * building an instance if any child is absent, so every public field is non-null once an instance
 * exists.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class AddOnsListBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LocoTextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  private AddOnsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LocoTextView headerText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout's own root rather than the
    // parent; parent still supplies layout params. Attaching is then done by hand, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_ons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.header_tv;
      // findChildViewById searches only rootView's children and their subtrees. If rootView is not
      // a ViewGroup, every lookup returns null, so header_tv is the id reported.
      LocoTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AddOnsListBinding((LinearLayoutCompat) rootView, headerText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
