/*
 * Binds a small labelled input row: a title text and a custom edit text under a LinearLayout root.
 * bind finds both by id in order and returns the binding, otherwise throwing with the name of the
 * first absent id. inflate builds the row and calls bind.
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
import com.ixlevio.common.widget.LocoTextInputEditText;

public final class FuelEtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The capacity input is exposed directly; reading or validating its text is left to callers.
   */
  @NonNull
  public final LocoTextInputEditText etCapacity;

  private FuelEtBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull LocoTextInputEditText etCapacity) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.etCapacity = etCapacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fuel_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelEtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if the title was found, so a missing title is reported even when this view is
      // also absent.
      id = R.id.et_capacity;
      LocoTextInputEditText etCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etCapacity == null) {
        break missingId;
      }

      return new FuelEtBinding((LinearLayout) rootView, titleText, etCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
