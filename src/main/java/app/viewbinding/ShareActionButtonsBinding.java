/*
 * Binds share_action_buttons, a LinearLayout with a cancel row and a share row, each a
 * LinearLayout paired with a text view. bind resolves the four IDs in a fixed order: cancel row,
 * cancel text, share row, share text. It stops at the first ID not found and throws with its name;
 * only when all four exist is the holder built. inflate is inflation plus that call.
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

public final class ShareActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout of the cancel entry, kept apart from the cancelButton text view; bind requires both.
   */
  @NonNull
  public final LinearLayout cancelButtonName;

  @NonNull
  public final TextView cancelButton;

  /**
   * Layout of the share entry. The matching text view is sharedBtn, whose ID is shared_btn rather
   * than share_btn.
   */
  @NonNull
  public final LinearLayout shareBtnName;

  @NonNull
  public final TextView sharedBtn;

  private ShareActionButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelButtonName, @NonNull TextView cancelButton, @NonNull LinearLayout shareBtnName, @NonNull TextView sharedBtn) {
    this.rootView = rootView;
    this.cancelButtonName = cancelButtonName;
    this.cancelButton = cancelButton;
    this.shareBtnName = shareBtnName;
    this.sharedBtn = sharedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several are absent. If both cancel
      // views are gone, only cancel_button_name is reported.
      id = R.id.cancel_button_name;
      LinearLayout cancelButtonName = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonName == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.share_btn_name;
      LinearLayout shareBtnName = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnName == null) {
        break missingId;
      }

      id = R.id.shared_btn;
      TextView sharedBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtn == null) {
        break missingId;
      }

      return new ShareActionButtonsBinding((LinearLayout) rootView, cancelButtonName, cancelButton, shareBtnName, sharedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
