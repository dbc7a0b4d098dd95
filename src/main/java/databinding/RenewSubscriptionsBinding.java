/*
 * Binds the renew-subscriptions screen: a ConstraintLayout root with two tab layouts, a search
 * field, a SwipeRefreshLayout, a RecyclerView of subscriptions, a loader layout and two included
 * sections. inflate builds the tree and hands it to bind. bind resolves the eight children in
 * order, wraps the two includes in LayoutNoSubscriptionBinding and ViewSummaryBinding, and throws
 * NullPointerException naming the first missing ID. A binding is built only after every lookup has
 * succeeded.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ViewSummaryBinding;
import com.ixlevio.R;

public final class RenewSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout subscriptionFilterTabs;

  @NonNull
  public final LinearLayout filterTabsLayout;

  @NonNull
  public final SearchView subscriptionSearchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView subscriptionListRv;

  @NonNull
  public final LinearLayout subscriptionListLlLoader;

  /**
   * Nested binding for the no-subscription include, giving typed access to its children.
   */
  @NonNull
  public final LayoutNoSubscriptionBinding layoutNoSubscription;

  /**
   * Nested binding for the summary include, built from the view with ID view_summary.
   */
  @NonNull
  public final ViewSummaryBinding viewSummary;

  private RenewSubscriptionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout subscriptionFilterTabs, @NonNull LinearLayout filterTabsLayout, @NonNull SearchView subscriptionSearchView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView subscriptionListRv, @NonNull LinearLayout subscriptionListLlLoader, @NonNull LayoutNoSubscriptionBinding layoutNoSubscription, @NonNull ViewSummaryBinding viewSummary) {
    this.rootView = rootView;
    this.subscriptionFilterTabs = subscriptionFilterTabs;
    this.filterTabsLayout = filterTabsLayout;
    this.subscriptionSearchView = subscriptionSearchView;
    this.swipeRefresh = swipeRefresh;
    this.subscriptionListRv = subscriptionListRv;
    this.subscriptionListLlLoader = subscriptionListLlLoader;
    this.layoutNoSubscription = layoutNoSubscription;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. addView below attaches it only
    // when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_renew_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two tab layouts have separate IDs, subscription_filter_tabs and filter_tabs_layout,
      // and each is checked on its own.
      id = R.id.subscription_filter_tabs;
      LinearLayout subscriptionFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFilterTabs == null) {
        break missingId;
      }

      id = R.id.filter_tabs_layout;
      LinearLayout filterTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTabsLayout == null) {
        break missingId;
      }

      id = R.id.subscription_search_view;
      SearchView subscriptionSearchView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSearchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.subscription_list_rv;
      RecyclerView subscriptionListRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListRv == null) {
        break missingId;
      }

      id = R.id.subscription_list_ll_loader;
      LinearLayout subscriptionListLlLoader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListLlLoader == null) {
        break missingId;
      }

      // Include lookups yield a plain View, which is null-checked before being wrapped, so the
      // nested bind never sees null.
      id = R.id.layout_no_subscription;
      View layoutNoSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSubscriptionView == null) {
        break missingId;
      }
      // Created before the view_summary lookup. If that lookup fails, this object is dropped and
      // the exception names view_summary.
      LayoutNoSubscriptionBinding layoutNoSubscription = LayoutNoSubscriptionBinding.bind(layoutNoSubscriptionView);

      id = R.id.view_summary;
      View viewSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (viewSummaryView == null) {
        break missingId;
      }
      ViewSummaryBinding viewSummary = ViewSummaryBinding.bind(viewSummaryView);

      // Arguments follow constructor order; the root must be a ConstraintLayout or the cast
      // throws.
      return new RenewSubscriptionsBinding((ConstraintLayout) rootView, subscriptionFilterTabs, filterTabsLayout, subscriptionSearchView, swipeRefresh, subscriptionListRv, subscriptionListLlLoader, layoutNoSubscription, viewSummary);
    }
    // id still holds the ID whose lookup failed. For example, with only swipe_refresh missing, the
    // first three lookups pass and the message names swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
