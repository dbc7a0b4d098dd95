/*
 * Binds filter_item, a ConstraintLayout row with a CheckBox and four TextViews, to typed fields so
 * a screen or list adapter can fill the row without searching for views. inflate creates the row,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the five children in
 * declaration order, clear_all_tv first and alert_name_tv last. It constructs the binding only
 * when all five exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAllTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final TextView clearSelectionTv;

  @NonNull
  public final TextView alertNameTv;

  private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearAllTv, @NonNull CheckBox checkBox, @NonNull TextView filterNameTv, @NonNull TextView clearSelectionTv, @NonNull TextView alertNameTv) {
    this.rootView = rootView;
    this.clearAllTv = clearAllTv;
    this.checkBox = checkBox;
    this.filterNameTv = filterNameTv;
    this.clearSelectionTv = clearSelectionTv;
    this.alertNameTv = alertNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, with check_box absent, the
    // later three ids are never tried and the message names check_box.
    missingId: {
      id = R.id.clear_all_tv;
      TextView clearAllTv = ViewBindings.findChildViewById(rootView, id);
      if (clearAllTv == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.filter_name_tv;
      TextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.clear_selection_tv;
      TextView clearSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectionTv == null) {
        break missingId;
      }

      id = R.id.alert_name_tv;
      TextView alertNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alertNameTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the checks above guarantee five non-null children.
      return new FilterItemBinding((ConstraintLayout) rootView, clearAllTv, checkBox, filterNameTv, clearSelectionTv, alertNameTv);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
