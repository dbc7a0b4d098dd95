/*
 * Typed view binding for a layout whose ConstraintLayout root carries six status TextViews, a
 * progress bar, two FrameLayout slots, three included sub-layouts, a RecyclerView and a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * fourteen children by id in a fixed order, wraps each included sub-layout in its own binding, and
 * builds the holder only when every lookup succeeds; its public final fields then never change.
 * The first id not found ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vehicleNumberTv;

  @NonNull
  public final TextView motionStatusTv;

  @NonNull
  public final TextView sinceTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView lastUpdatedTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final FrameLayout todayReportContainer;

  /**
   * Nested binding built in bind from the view found under last_toll_layout, after the nine plain
   * views before it were found.
   */
  @NonNull
  public final LastTollLayoutBinding lastTollLayout;

  @NonNull
  public final DtcFaultLayoutBinding dtcFaultLayout;

  @NonNull
  public final WhyInfoLayoutBinding whyInfoLayout;

  @NonNull
  public final RecyclerView mobilizationStatusRv;

  @NonNull
  public final LinearLayout controllerContainer;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vehicleNumberTv, @NonNull TextView motionStatusTv, @NonNull TextView sinceTv, @NonNull TextView speedTv, @NonNull TextView locationTv, @NonNull TextView lastUpdatedTv, @NonNull ProgressBar progressBar, @NonNull FrameLayout ctaContainer, @NonNull FrameLayout todayReportContainer, @NonNull LastTollLayoutBinding lastTollLayout, @NonNull DtcFaultLayoutBinding dtcFaultLayout, @NonNull WhyInfoLayoutBinding whyInfoLayout, @NonNull RecyclerView mobilizationStatusRv, @NonNull LinearLayout controllerContainer) {
    this.rootView = rootView;
    this.vehicleNumberTv = vehicleNumberTv;
    this.motionStatusTv = motionStatusTv;
    this.sinceTv = sinceTv;
    this.speedTv = speedTv;
    this.locationTv = locationTv;
    this.lastUpdatedTv = lastUpdatedTv;
    this.progressBar = progressBar;
    this.ctaContainer = ctaContainer;
    this.todayReportContainer = todayReportContainer;
    this.lastTollLayout = lastTollLayout;
    this.dtcFaultLayout = dtcFaultLayout;
    this.whyInfoLayout = whyInfoLayout;
    this.mobilizationStatusRv = mobilizationStatusRv;
    this.controllerContainer = controllerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that gives no parent and no attach, so no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout root itself rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // Attaching is done by hand only on request; with attachToParent true, parent must be non-null
    // or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor, while id still names the view just searched for.
    missingId: {
      // Lookups run in this order; if two views are missing, only the earlier one is reported, for
      // example vehicle_number_tv ahead of motion_status_tv.
      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.motion_status_tv;
      TextView motionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (motionStatusTv == null) {
        break missingId;
      }

      id = R.id.since_tv;
      TextView sinceTv = ViewBindings.findChildViewById(rootView, id);
      if (sinceTv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.last_updated_tv;
      TextView lastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.cta_container;
      FrameLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.today_report_container;
      FrameLayout todayReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayReportContainer == null) {
        break missingId;
      }

      id = R.id.last_toll_layout;
      // Included layouts are found as a plain View and only then passed to their binding's bind,
      // which may throw for its own children before the remaining ids here are checked.
      View lastTollLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (lastTollLayoutView == null) {
        break missingId;
      }
      LastTollLayoutBinding lastTollLayout = LastTollLayoutBinding.bind(lastTollLayoutView);

      id = R.id.dtc_fault_layout;
      View dtcFaultLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (dtcFaultLayoutView == null) {
        break missingId;
      }
      DtcFaultLayoutBinding dtcFaultLayout = DtcFaultLayoutBinding.bind(dtcFaultLayoutView);

      id = R.id.why_info_layout;
      View whyInfoLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (whyInfoLayoutView == null) {
        break missingId;
      }
      WhyInfoLayoutBinding whyInfoLayout = WhyInfoLayoutBinding.bind(whyInfoLayoutView);

      id = R.id.mobilization_status_rv;
      RecyclerView mobilizationStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (mobilizationStatusRv == null) {
        break missingId;
      }

      id = R.id.controller_container;
      LinearLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentLocationBinding((ConstraintLayout) rootView, vehicleNumberTv, motionStatusTv, sinceTv, speedTv, locationTv, lastUpdatedTv, progressBar, ctaContainer, todayReportContainer, lastTollLayout, dtcFaultLayout, whyInfoLayout, mobilizationStatusRv, controllerContainer);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message, so a missing speed_tv gives a name ending in id/speed_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
