/*
 * Pairs a RadioButton with a TextView inside a LinearLayout root from item_name_radio_button. The
 * inflate overloads build the tree and call bind. bind finds radio_button and then name_text by
 * id, stopping at the first absent view and naming it in a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemNameRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView nameText;

  private ItemNameRadioButtonBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only shapes the layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.item_name_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // If radio_button is missing, id still holds R.id.radio_button at the break, and name_text is
    // never searched.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for the cast.
      return new ItemNameRadioButtonBinding((LinearLayout) rootView, radioButton, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
