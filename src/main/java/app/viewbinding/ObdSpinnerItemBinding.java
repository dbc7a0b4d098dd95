/*
 * Binds the item_obd_spinner_view row to its two plain TextView children under a root
 * ConstraintLayout. inflate builds the row and passes it to bind. bind can also be called on a row
 * inflated elsewhere, and either way it throws a NullPointerException naming the first absent id
 * before any instance exists.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

public final class ObdSpinnerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView obdIntervalName;

  private ObdSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView obdIntervalName) {
    this.rootView = rootView;
    this.name = name;
    this.obdIntervalName = obdIntervalName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObdSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form exists, so callers always state a parent, or null, and whether
    // to attach. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_obd_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdSpinnerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.obd_interval_name;
      TextView obdIntervalName = ViewBindings.findChildViewById(rootView, id);
      if (obdIntervalName == null) {
        break missingId;
      }

      // name is looked up before obd_interval_name, so if both are absent the error names name.
      return new ObdSpinnerItemBinding((ConstraintLayout) rootView, name, obdIntervalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
