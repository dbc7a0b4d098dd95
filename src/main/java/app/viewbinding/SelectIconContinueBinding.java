/*
 * Gives typed access to select_icon_continue, a FrameLayout root around one continue button.
 * inflate creates the layout and passes it to bind, which throws a NullPointerException naming
 * continue_button if that child is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class SelectIconContinueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  private SelectIconContinueBinding(@NonNull FrameLayout rootView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectIconContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIconContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent lend its layout params without adding the
    // view; the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.select_icon_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIconContinueBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single exit. Either the button is found and
    // the holder is returned, or control falls through to the throw with id still set to
    // continue_button.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new SelectIconContinueBinding((FrameLayout) rootView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
