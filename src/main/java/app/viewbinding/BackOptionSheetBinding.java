/*
 * Binds dialog_back_option_sheet: a linear root holding a tertiary back button plus primary and
 * secondary option buttons of the project's own widget types. Both inflate paths end in bind. bind
 * resolves the three buttons in the order back, primary, secondary and fails on the first one that
 * is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;

public final class BackOptionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTertiaryButton backOption;

  @NonNull
  public final LocoPrimaryButton primaryOption;

  @NonNull
  public final LocoSecondaryButton secondaryOption;

  private BackOptionSheetBinding(@NonNull LinearLayout rootView, @NonNull LocoTertiaryButton backOption, @NonNull LocoPrimaryButton primaryOption, @NonNull LocoSecondaryButton secondaryOption) {
    this.rootView = rootView;
    this.backOption = backOption;
    this.primaryOption = primaryOption;
    this.secondaryOption = secondaryOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding it to the parent is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackOptionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_option;
      // The generic lookup is cast on assignment. A view with this id but of another class fails
      // with ClassCastException, not with the missing-view error.
      LocoTertiaryButton backOption = ViewBindings.findChildViewById(rootView, id);
      if (backOption == null) {
        break missingId;
      }

      id = R.id.primary_option;
      LocoPrimaryButton primaryOption = ViewBindings.findChildViewById(rootView, id);
      if (primaryOption == null) {
        break missingId;
      }

      id = R.id.secondary_option;
      LocoSecondaryButton secondaryOption = ViewBindings.findChildViewById(rootView, id);
      if (secondaryOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new BackOptionSheetBinding((LinearLayout) rootView, backOption, primaryOption, secondaryOption);
    }
    // Reached only through a break, with id still naming the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
