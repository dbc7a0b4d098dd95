/*
 * Binds the maintenance screen layout to fourteen typed fields. These cover a subscription-expiry
 * banner with its text, view button and dismiss icon; a search view and filter count; a tabs
 * container; a swipe-refresh list with a load-more progress bar; two included empty-state
 * sections; and a loader container. inflate loads R.layout.fragment_maintenance and calls bind.
 * bind resolves each child in a fixed order, binding the two included sections through
 * NoReminderDataBinding.bind. It returns a holder only when every lookup and nested bind succeeds.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class MaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subscriptionExpiryLl;

  @NonNull
  public final TextView subscriptionExpiryTv;

  @NonNull
  public final MaterialButton subscriptionViewButton;

  @NonNull
  public final ImageView subscriptionDismissButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView filtersCountTv;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView serviceReminderRv;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * This field is a nested binding rather than a view; its own fields reach into the included
   * no_reminder_layout.
   */
  @NonNull
  public final NoReminderDataBinding noReminderLayout;

  /**
   * This field uses the same binding class as noReminderLayout but wraps a separate included view,
   * no_service_reminder_layout.
   */
  @NonNull
  public final NoReminderDataBinding noServiceReminderLayout;

  @NonNull
  public final LinearLayout llLoader;

  private MaintenanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout subscriptionExpiryLl, @NonNull TextView subscriptionExpiryTv, @NonNull MaterialButton subscriptionViewButton, @NonNull ImageView subscriptionDismissButton, @NonNull SearchView searchView, @NonNull TextView filtersCountTv, @NonNull LinearLayout tabsLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView serviceReminderRv, @NonNull ProgressBar loadMoreProgress, @NonNull NoReminderDataBinding noReminderLayout, @NonNull NoReminderDataBinding noServiceReminderLayout, @NonNull LinearLayout llLoader) {
    this.rootView = rootView;
    this.subscriptionExpiryLl = subscriptionExpiryLl;
    this.subscriptionExpiryTv = subscriptionExpiryTv;
    this.subscriptionViewButton = subscriptionViewButton;
    this.subscriptionDismissButton = subscriptionDismissButton;
    this.searchView = searchView;
    this.filtersCountTv = filtersCountTv;
    this.tabsLayout = tabsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.serviceReminderRv = serviceReminderRv;
    this.loadMoreProgress = loadMoreProgress;
    this.noReminderLayout = noReminderLayout;
    this.noServiceReminderLayout = noServiceReminderLayout;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if everything up to search_view is found but
    // filters_count_tv is not, id is left at R.id.filters_count_tv and the rest of the screen is
    // never searched.
    missingId: {
      id = R.id.subscription_expiry_ll;
      LinearLayout subscriptionExpiryLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiryLl == null) {
        break missingId;
      }

      id = R.id.subscription_expiry_tv;
      TextView subscriptionExpiryTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiryTv == null) {
        break missingId;
      }

      id = R.id.subscription_view_button;
      MaterialButton subscriptionViewButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionViewButton == null) {
        break missingId;
      }

      id = R.id.subscription_dismiss_button;
      ImageView subscriptionDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDismissButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      // This is the AppCompat SearchView, not the platform one. A platform SearchView under this
      // id would fail the implicit cast.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.filters_count_tv;
      TextView filtersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersCountTv == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.service_reminder_rv;
      RecyclerView serviceReminderRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceReminderRv == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.no_reminder_layout;
      // The included section is fetched as a plain View first, so its null check can break out
      // with this id before any nested binding is attempted.
      View noReminderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noReminderLayoutView == null) {
        break missingId;
      }
      // NoReminderDataBinding.bind works on the included view as its root. Any exception it throws
      // propagates out of this method, not through the missingId path.
      NoReminderDataBinding noReminderLayout = NoReminderDataBinding.bind(noReminderLayoutView);

      id = R.id.no_service_reminder_layout;
      View noServiceReminderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noServiceReminderLayoutView == null) {
        break missingId;
      }
      // Both nested binds run before ll_loader is searched, so a failure inside either one
      // surfaces before ll_loader is checked.
      NoReminderDataBinding noServiceReminderLayout = NoReminderDataBinding.bind(noServiceReminderLayoutView);

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      // Every lookup and both nested binds have succeeded by this point. The cast requires
      // rootView to be a LinearLayout.
      return new MaintenanceBinding((LinearLayout) rootView, subscriptionExpiryLl, subscriptionExpiryTv, subscriptionViewButton, subscriptionDismissButton, searchView, filtersCountTv, tabsLayout, swipeRefreshLayout, serviceReminderRv, loadMoreProgress, noReminderLayout, noServiceReminderLayout, llLoader);
    }
    // id names the lookup that broke out of the block. Failures inside the nested binds never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
