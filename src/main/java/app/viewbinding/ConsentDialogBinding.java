/*
 * Binds the consent dialog layout, holding its accept button and an included loader whose own
 * views come from LoaderBinding. Both inflate overloads end in bind, which builds the binding only
 * when both IDs are present under a LinearLayout root.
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

public final class ConsentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoPrimaryButton acceptButton;

  /**
   * Wraps the included loader layout rather than a single view; its inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final LoaderBinding dialogLoader;

  private ConsentDialogBinding(@NonNull LinearLayout rootView, @NonNull LocoPrimaryButton acceptButton, @NonNull LoaderBinding dialogLoader) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.dialogLoader = dialogLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent supplying layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The accept button is checked first, so if both IDs are missing the error names
      // accept_button.
      id = R.id.accept_button;
      LocoPrimaryButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.dialog_loader;
      View dialogLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoaderView == null) {
        break missingId;
      }
      // The loader's inner IDs are checked by LoaderBinding.bind, which throws on its own if one
      // is absent.
      LoaderBinding dialogLoader = LoaderBinding.bind(dialogLoaderView);

      return new ConsentDialogBinding((LinearLayout) rootView, acceptButton, dialogLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
