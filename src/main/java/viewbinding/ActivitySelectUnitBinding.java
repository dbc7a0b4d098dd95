/*
 * Wraps the activity_select_unit layout: a ConstraintLayout root with a RecyclerView, a nested
 * single-button binding and a nested loader binding. Callers go through inflate, which inflates
 * the layout and calls bind, or call bind on an existing root. bind looks the children up in field
 * order and turns the two nested views into SingleButtonBinding and LoaderBinding objects. A
 * missing child raises a NullPointerException naming its id.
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
import app.viewbinding.LoaderBinding;
import app.viewbinding.SingleButtonBinding;
import com.ixlevio.R;

public final class ActivitySelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView unitRecyclerView;

  @NonNull
  public final SingleButtonBinding buttonLayout;

  /**
   * Filled from the view with id ll_loader_include, not an id matching the field name.
   */
  @NonNull
  public final LoaderBinding llLoader;

  private ActivitySelectUnitBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView unitRecyclerView, @NonNull SingleButtonBinding buttonLayout, @NonNull LoaderBinding llLoader) {
    this.rootView = rootView;
    this.unitRecyclerView = unitRecyclerView;
    this.buttonLayout = buttonLayout;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-based layout params; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the message after the block reports whichever lookup
    // broke out first.
    missingId: {
      id = R.id.unit_recycler_view;
      RecyclerView unitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unitRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_layout;
      View buttonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutView == null) {
        break missingId;
      }
      // SingleButtonBinding.bind builds the nested binding from the found view and can itself
      // throw if that view lacks its own children.
      SingleButtonBinding buttonLayout = SingleButtonBinding.bind(buttonLayoutView);

      id = R.id.ll_loader_include;
      View llLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (llLoaderView == null) {
        break missingId;
      }
      LoaderBinding llLoader = LoaderBinding.bind(llLoaderView);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySelectUnitBinding((ConstraintLayout) rootView, unitRecyclerView, buttonLayout, llLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
