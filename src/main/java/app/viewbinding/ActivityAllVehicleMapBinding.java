/*
 * Binds activity_all_vehicle_map: a ConstraintLayout root holding a search area and a progress
 * bar. Callers either use inflate, which inflates the layout and hands its root to bind, or call
 * bind on a root inflated elsewhere. bind looks up each required view by id and throws if any one
 * is absent, so every public field of a finished binding is non-null. The binding only holds
 * references; it sets no listeners and keeps no other state.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ActivityAllVehicleMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearchArea;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAllVehicleMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvSearchArea, @NonNull AutoCompleteTextView etSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchClose, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cvSearchArea = cvSearchArea;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllVehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation does not apply the root's layout_ attributes as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_all_vehicle_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllVehicleMapBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: the first failed lookup breaks out to the error path below, which skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.cv_search_area;
      CardView cvSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchArea == null) {
        break missingId;
      }

      id = R.id.et_search;
      AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes that the layout's root is a
      // ConstraintLayout.
      return new ActivityAllVehicleMapBinding((ConstraintLayout) rootView, cvSearchArea, etSearch, ivSearch, ivSearchClose, progressBar);
    }
    // Turns the numeric id into its full resource name, such as com.ixlevio:id/et_search, so the
    // message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
