/*
 * Binds a header row of three text columns, for date and time, quantity and location, under a
 * LinearLayout root. bind resolves the three ids in that order and returns a binding holding them,
 * or throws a NullPointerException naming the first unresolved id. The inflate overloads build the
 * row and call bind.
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

public final class FuelEventColumnHeadersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only references are held; header text comes from the layout or from callers setting it.
   */
  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView locationText;

  private FuelEventColumnHeadersBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeText, @NonNull TextView quantityText, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.dateTimeText = dateTimeText;
    this.quantityText = quantityText;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelEventColumnHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached for a caller to add wherever the headers belong.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelEventColumnHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fuel_event_column_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelEventColumnHeadersBinding bind(@NonNull View rootView) {
    int id;
    // With id reassigned before each search, a missing quantity column yields a message naming
    // quantity_text.
    missingId: {
      id = R.id.date_time_text;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; no further checks run once all three views are
      // found.
      return new FuelEventColumnHeadersBinding((LinearLayout) rootView, dateTimeText, quantityText, locationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
