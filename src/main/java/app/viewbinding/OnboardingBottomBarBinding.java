/*
 * Binds the layout_onboarding_bottom_bar layout, a FrameLayout root around one required
 * LocoPrimaryButton with the id next_button; bind either returns the binding or throws naming that
 * id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

public final class OnboardingBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocoPrimaryButton nextButton;

  private OnboardingBottomBarBinding(@NonNull FrameLayout rootView, @NonNull LocoPrimaryButton nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, typed more narrowly than the
    // ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static OnboardingBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the parent is joined only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.layout_onboarding_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_button;
      LocoPrimaryButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a wrong root type surfaces as
      // ClassCastException only when next_button exists.
      return new OnboardingBottomBarBinding((FrameLayout) rootView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
