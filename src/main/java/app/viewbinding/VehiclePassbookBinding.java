/*
 * Binds the vehicle passbook layout, whose root is a LinearLayout holding one required TextView,
 * the passbook title. inflate creates the layout and passes its root to bind. bind finds the title
 * among the root's descendants and throws a NullPointerException naming the id if it is absent.
 */
package app.viewbinding;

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

public final class VehiclePassbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passbookTitle;

  private VehiclePassbookBinding(@NonNull LinearLayout rootView, @NonNull TextView passbookTitle) {
    this.rootView = rootView;
    this.passbookTitle = passbookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the inflated root itself;
    // inflating with attach on would return the parent instead.
    View root = inflater.inflate(R.layout.vehicle_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePassbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.passbook_title;
      TextView passbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (passbookTitle == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails with ClassCastException even when
      // the title was found.
      return new VehiclePassbookBinding((LinearLayout) rootView, passbookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
