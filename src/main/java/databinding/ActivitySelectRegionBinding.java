/*
 * Binds the activity_select_region layout: a region list and an included loader under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up the views in order, wrapping
 * the loader's root in its own LoaderBinding. bind throws a NullPointerException naming the first
 * id it cannot find.
 */
package databinding;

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
import com.ixlevio.R;

public final class ActivitySelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final LoaderBinding viewLoader;

  private ActivitySelectRegionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRegions, @NonNull LoaderBinding viewLoader) {
    this.rootView = rootView;
    this.rvRegions = rvRegions;
    this.viewLoader = viewLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind, while the parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each lookup. If rv_regions is missing, the error names it and
      // view_loader is never checked.
      id = R.id.rv_regions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.view_loader;
      View viewLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (viewLoaderView == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; LoaderBinding.bind takes over for the
      // views inside it.
      LoaderBinding viewLoader = LoaderBinding.bind(viewLoaderView);

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivitySelectRegionBinding((ConstraintLayout) rootView, rvRegions, viewLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
