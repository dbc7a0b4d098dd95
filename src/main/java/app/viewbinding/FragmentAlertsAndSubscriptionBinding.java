/*
 * Connects the fragment_alerts_and_subscription layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up the view pager, the swipe-refresh container and
 * the tab layout by id, then stores them with the root in a new instance. If any of the three
 * views is absent, bind throws instead of producing an instance with a null field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ixlevio.R;

public final class FragmentAlertsAndSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SwipeRefreshLayout alertSubsSwipeContainer;

  @NonNull
  public final TabLayout alertsSubscriptionTab;

  private FragmentAlertsAndSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull SwipeRefreshLayout alertSubsSwipeContainer, @NonNull TabLayout alertsSubscriptionTab) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.alertSubsSwipeContainer = alertSubsSwipeContainer;
    this.alertsSubscriptionTab = alertsSubscriptionTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsAndSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsAndSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards makes this return the
    // inflated root rather than parent, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_alerts_and_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsAndSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break therefore leaves it holding the id whose
    // lookup came back null, and the lines after the block turn that id into a name for the
    // exception.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.alert_subs_swipe_container;
      SwipeRefreshLayout alertSubsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertSubsSwipeContainer == null) {
        break missingId;
      }

      id = R.id.alerts_subscription_tab;
      TabLayout alertsSubscriptionTab = ViewBindings.findChildViewById(rootView, id);
      if (alertsSubscriptionTab == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAlertsAndSubscriptionBinding((ConstraintLayout) rootView, viewPager, alertSubsSwipeContainer, alertsSubscriptionTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
