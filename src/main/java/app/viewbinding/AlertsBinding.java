/*
 * Wraps the fragment_alerts layout in an object whose final fields hold its required child views,
 * so they are located once instead of on every use. Both paths end in bind. inflate builds the
 * view tree, optionally attaches it, and hands the root to bind. bind checks each id in a fixed
 * order, wraps the included no-data view in its own NoDataBinding, and builds the instance only
 * when every view was found. A missing view stops construction with an exception naming that id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoSearchView;

public final class AlertsBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView alertFilterTabs;

  @NonNull
  public final NestedScrollView alertListNsv;

  @NonNull
  public final RecyclerView alertListRv;

  @NonNull
  public final LocoSearchView alertSearchView;

  @NonNull
  public final LinearLayout alertsLoaderLl;

  @NonNull
  public final FragmentContainerView dateTimePicker;

  /**
   * Holds a NoDataBinding over the included layout rather than the raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final NoDataBinding noAlertFound;

  @NonNull
  public final LinearLayout llFilters;

  private AlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView alertFilterTabs, @NonNull NestedScrollView alertListNsv,
      @NonNull RecyclerView alertListRv, @NonNull LocoSearchView alertSearchView,
      @NonNull LinearLayout alertsLoaderLl, @NonNull FragmentContainerView dateTimePicker,
      @NonNull NoDataBinding noAlertFound, @NonNull LinearLayout llFilters) {
    this.rootView = rootView;
    this.alertFilterTabs = alertFilterTabs;
    this.alertListNsv = alertListNsv;
    this.alertListRv = alertListRv;
    this.alertSearchView = alertSearchView;
    this.alertsLoaderLl = alertsLoaderLl;
    this.dateTimePicker = dateTimePicker;
    this.noAlertFound = noAlertFound;
    this.llFilters = llFilters;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without attaching, so
    // bind receives the layout's own root rather than parent; attaching is done separately below,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so after a break it names the first missing view:
    // with alert_filter_tabs present but alert_list_nsv absent, the exception reports
    // alert_list_nsv and the later ids are never checked.
    missingId: {
      id = R.id.alert_filter_tabs;
      HorizontalScrollView alertFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (alertFilterTabs == null) {
        break missingId;
      }

      id = R.id.alert_list_nsv;
      NestedScrollView alertListNsv = ViewBindings.findChildViewById(rootView, id);
      if (alertListNsv == null) {
        break missingId;
      }

      id = R.id.alert_list_rv;
      RecyclerView alertListRv = ViewBindings.findChildViewById(rootView, id);
      if (alertListRv == null) {
        break missingId;
      }

      id = R.id.alert_search_view;
      LocoSearchView alertSearchView = ViewBindings.findChildViewById(rootView, id);
      if (alertSearchView == null) {
        break missingId;
      }

      id = R.id.alerts_loader_ll;
      LinearLayout alertsLoaderLl = ViewBindings.findChildViewById(rootView, id);
      if (alertsLoaderLl == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      FragmentContainerView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.layout_no_alert_found;
      View noAlertFound = ViewBindings.findChildViewById(rootView, id);
      if (noAlertFound == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before ll_filters is checked.
      NoDataBinding binding_noAlertFound = NoDataBinding.bind(noAlertFound);

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new AlertsBinding((ConstraintLayout) rootView, alertFilterTabs, alertListNsv,
          alertListRv, alertSearchView, alertsLoaderLl, dateTimePicker, binding_noAlertFound,
          llFilters);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in something like
    // :id/ll_filters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
