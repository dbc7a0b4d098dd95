/*
 * Binds the activity_alert_and_subscription layout: inflate creates the view tree, and bind finds
 * its one required child, a fragment container for the navigation host, and wraps it with the
 * LinearLayout root. bind throws a NullPointerException naming the missing id when that child is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ActivityAlertAndSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostAlertDetailsFragment;

  private ActivityAlertAndSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView navHostAlertDetailsFragment) {
    this.rootView = rootView;
    this.navHostAlertDetailsFragment = navHostAlertDetailsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertAndSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertAndSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while
    // the parent still supplies layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_alert_and_subscription, parent, false);
    // If attachToParent is true but parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertAndSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id being
    // searched, so one error path serves every view.
    missingId: {
      id = R.id.nav_host_alert_details_fragment;
      FragmentContainerView navHostAlertDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostAlertDetailsFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAlertAndSubscriptionBinding((LinearLayout) rootView, navHostAlertDetailsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
