/*
 * Exposes the three required children of the dialog_fuel_tank_capacity layout under its
 * LinearLayout root: a LinearLayout and two TextViews. inflate creates the tree and passes the
 * root to bind. bind looks up add_capacity_ll, btn_cancel and tv_save_changes in that order. It
 * returns a binding only if all three exist, and otherwise throws naming the first missing ID.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DialogFuelTankCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCapacityLl;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvSaveChanges;

  /**
   * Private; only bind constructs instances, and only with all three views present.
   */
  private DialogFuelTankCapacityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCapacityLl, @NonNull TextView btnCancel, @NonNull TextView tvSaveChanges) {
    this.rootView = rootView;
    this.addCapacityLl = addCapacityLl;
    this.btnCancel = btnCancel;
    this.tvSaveChanges = tvSaveChanges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuelTankCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuelTankCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflated root as the value bound below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fuel_tank_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuelTankCapacityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its ID. For example, a missing btn_cancel
    // leaves id as R.id.btn_cancel.
    missingId: {
      id = R.id.add_capacity_ll;
      LinearLayout addCapacityLl = ViewBindings.findChildViewById(rootView, id);
      if (addCapacityLl == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // Typed as TextView, so a view under this ID must be a TextView or subclass, or the
      // assignment throws ClassCastException.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_save_changes;
      TextView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChanges == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogFuelTankCapacityBinding((LinearLayout) rootView, addCapacityLl, btnCancel, tvSaveChanges);
    }
    // Builds the exception text from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
