/*
 * Gives typed access to the add-document sheet's views: a coordinator root holding a reveal frame,
 * a list, a sticky button and a floating action button. Both inflate overloads lead into bind.
 * bind looks up every required child by id and builds the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

public final class AddDocumentSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularRevealFrameLayout revealLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton stickyButton;

  @NonNull
  public final FloatingActionButton fab;

  private AddDocumentSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull CircularRevealFrameLayout revealLayout, @NonNull RecyclerView recyclerView, @NonNull MaterialButton stickyButton, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.revealLayout = revealLayout;
    this.recyclerView = recyclerView;
    this.stickyButton = stickyButton;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDocumentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDocumentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params, and attaches
    // by hand below. When attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.add_document_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDocumentSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. When
    // several views are missing, the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.reveal_layout;
      // findChildViewById searches below rootView, not rootView itself.
      CircularRevealFrameLayout revealLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_button;
      MaterialButton stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so binding a view of another type throws
      // ClassCastException instead.
      return new AddDocumentSheetBinding((CoordinatorLayout) rootView, revealLayout, recyclerView, stickyButton, fab);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
