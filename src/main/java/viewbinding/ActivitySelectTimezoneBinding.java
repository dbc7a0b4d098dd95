/*
 * Wraps the activity_select_timezone layout: a ConstraintLayout root holding a RecyclerView, a
 * nested confirm-dialog binding and a nested loader binding. inflate inflates the layout and
 * passes the root to bind. bind resolves the children in the order of the fields and wraps the two
 * nested views with ConfirmDialogBinding.bind and LoaderBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ConfirmDialogBinding;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;

public final class ActivitySelectTimezoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView timezoneRecyclerView;

  @NonNull
  public final ConfirmDialogBinding confirmLayout;

  /**
   * Bound from the view with id ll_loader_include, so the field name and the layout id differ.
   */
  @NonNull
  public final LoaderBinding llLoader;

  private ActivitySelectTimezoneBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView timezoneRecyclerView, @NonNull ConfirmDialogBinding confirmLayout, @NonNull LoaderBinding llLoader) {
    this.rootView = rootView;
    this.timezoneRecyclerView = timezoneRecyclerView;
    this.confirmLayout = confirmLayout;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is not attached here; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_select_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimezoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id that failed. For example, if both
    // confirm_layout and ll_loader_include are missing, the message names confirm_layout, because
    // it is checked first.
    missingId: {
      id = R.id.timezone_recycler_view;
      RecyclerView timezoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      View confirmLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutView == null) {
        break missingId;
      }
      // The found view becomes the root of a ConfirmDialogBinding, whose own bind may throw for
      // ids missing inside it.
      ConfirmDialogBinding confirmLayout = ConfirmDialogBinding.bind(confirmLayoutView);

      id = R.id.ll_loader_include;
      View llLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (llLoaderView == null) {
        break missingId;
      }
      LoaderBinding llLoader = LoaderBinding.bind(llLoaderView);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySelectTimezoneBinding((ConstraintLayout) rootView, timezoneRecyclerView, confirmLayout, llLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
