/*
 * Binds the renew-subscription navigation layout, whose ConstraintLayout root is its only exposed
 * view. inflate creates the tree and passes it to bind, which makes no child lookups and just
 * wraps the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class RenewSubscriptionNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RenewSubscriptionNavigationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewSubscriptionNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewSubscriptionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_renew_subscription_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewSubscriptionNavigationBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null view throws
    // NullPointerException with the message rootView rather than reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root of another type throws ClassCastException here.
    return new RenewSubscriptionNavigationBinding((ConstraintLayout) rootView);
  }
}
