/*
 * Binds the dialog_fuel_statistic_alerts layout: a LinearLayout root with a TabLayout, an included
 * column-header layout, a RecyclerView and an included no-data layout. Either inflate overload
 * inflates that resource and calls bind. bind resolves the four IDs in that order. Each included
 * layout is wrapped in its own binding right after its view is found, so the earlier nested binds
 * have already run when a later lookup fails. Any absent ID ends bind with a NullPointerException
 * naming it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.ixlevio.R;

public final class DialogFuelStatisticAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout refuelTabLayout;

  @NonNull
  public final FuelEventColumnHeadersBinding columnHeaders;

  @NonNull
  public final RecyclerView fuelEventRecycler;

  @NonNull
  public final NoEventDataBinding noEventDataView;

  /**
   * Private; bind is the only caller, and only after all four lookups succeed.
   */
  private DialogFuelStatisticAlertsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout refuelTabLayout, @NonNull FuelEventColumnHeadersBinding columnHeaders, @NonNull RecyclerView fuelEventRecycler, @NonNull NoEventDataBinding noEventDataView) {
    this.rootView = rootView;
    this.refuelTabLayout = refuelTabLayout;
    this.columnHeaders = columnHeaders;
    this.fuelEventRecycler = fuelEventRecycler;
    this.noEventDataView = noEventDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuelStatisticAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuelStatisticAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what inflate returns here because attaching is deferred
    // to addView. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fuel_statistic_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuelStatisticAlertsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with no fuel_event_recycler, id is
    // R.id.fuel_event_recycler, columnHeaders is already bound, and no_event_data_view is not
    // searched.
    missingId: {
      id = R.id.refuel_tab_layout;
      TabLayout refuelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (refuelTabLayout == null) {
        break missingId;
      }

      id = R.id.column_headers;
      View columnHeadersView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeadersView == null) {
        break missingId;
      }
      // The header row's own views are reached through columnHeaders, since this binding stores
      // only the nested binding.
      FuelEventColumnHeadersBinding columnHeaders = FuelEventColumnHeadersBinding.bind(columnHeadersView);

      id = R.id.fuel_event_recycler;
      RecyclerView fuelEventRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelEventRecycler == null) {
        break missingId;
      }

      id = R.id.no_event_data_view;
      View noEventDataViewView = ViewBindings.findChildViewById(rootView, id);
      if (noEventDataViewView == null) {
        break missingId;
      }
      // Second nested binding. Its exceptions propagate unchanged.
      NoEventDataBinding noEventDataView = NoEventDataBinding.bind(noEventDataViewView);

      // Requires a LinearLayout root, otherwise ClassCastException.
      return new DialogFuelStatisticAlertsBinding((LinearLayout) rootView, refuelTabLayout, columnHeaders, fuelEventRecycler, noEventDataView);
    }
    // Reports only the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
