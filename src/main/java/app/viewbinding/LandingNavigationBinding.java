/*
 * Binds the landing navigation screen's root ConstraintLayout to its nine required children,
 * including two FragmentContainerViews, two LocoFloatingActionButtons and an included layout
 * wrapped as a ConfirmDialogBinding. Both inflate overloads end in bind, which resolves the IDs in
 * alphabetical order and aborts on the first absent one with a NullPointerException naming it. The
 * nested bind for the included button bar runs in the middle of that sequence, so its outcome
 * decides whether the later IDs are checked at all.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryStickyButtonView;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import com.ixlevio.common.widget.LocoFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class LandingNavigationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addDocumentContainer;

  @NonNull
  public final LocoFloatingActionButton createSubscriptionFab;

  @NonNull
  public final CardView cvNewAlerts;

  /**
   * Holds the binding built from the view found under layout_button_bar, not that view itself.
   */
  @NonNull
  public final ConfirmDialogBinding layoutButtonBar;

  @NonNull
  public final LocoFloatingActionButton mapOpen;

  @NonNull
  public final LocoPrimaryStickyButtonView noTrackingDeviceStickyButton;

  @NonNull
  public final CardView serviceButtonBarCv;

  @NonNull
  public final LocoBrandColorTextView tvNewAlerts;

  @NonNull
  public final FragmentContainerView v3LandingHostFragment;

  /**
   * Private; only bind builds instances, so every field is non-null once a binding exists.
   */
  private LandingNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addDocumentContainer,
      @NonNull LocoFloatingActionButton createSubscriptionFab, @NonNull CardView cvNewAlerts,
      @NonNull ConfirmDialogBinding layoutButtonBar, @NonNull LocoFloatingActionButton mapOpen,
      @NonNull LocoPrimaryStickyButtonView noTrackingDeviceStickyButton,
      @NonNull CardView serviceButtonBarCv, @NonNull LocoBrandColorTextView tvNewAlerts,
      @NonNull FragmentContainerView v3LandingHostFragment) {
    this.rootView = rootView;
    this.addDocumentContainer = addDocumentContainer;
    this.createSubscriptionFab = createSubscriptionFab;
    this.cvNewAlerts = cvNewAlerts;
    this.layoutButtonBar = layoutButtonBar;
    this.mapOpen = mapOpen;
    this.noTrackingDeviceStickyButton = noTrackingDeviceStickyButton;
    this.serviceButtonBarCv = serviceButtonBarCv;
    this.tvNewAlerts = tvNewAlerts;
    this.v3LandingHostFragment = v3LandingHostFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, and the layout_ attributes on
   * its XML root have no parent to produce layout params from.
   */
  @NonNull
  public static LandingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the root gets layout params from it;
    // attaching is left to addView below, which is why attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_v3_landing_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_document_container;
      FragmentContainerView addDocumentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (addDocumentContainer == null) {
        break missingId;
      }

      id = R.id.create_subscription_fab;
      LocoFloatingActionButton createSubscriptionFab = (LocoFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (createSubscriptionFab == null) {
        break missingId;
      }

      id = R.id.cv_new_alerts;
      CardView cvNewAlerts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNewAlerts == null) {
        break missingId;
      }

      id = R.id.layout_button_bar;
      // Left as a plain View because it is handed to ConfirmDialogBinding.bind rather than stored.
      View layoutButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBar == null) {
        break missingId;
      }
      // Runs before map_open is looked up, so an exception thrown by this nested bind leaves the
      // remaining five IDs unchecked.
      ConfirmDialogBinding binding_layoutButtonBar = ConfirmDialogBinding.bind(layoutButtonBar);

      id = R.id.map_open;
      LocoFloatingActionButton mapOpen = (LocoFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (mapOpen == null) {
        break missingId;
      }

      id = R.id.no_tracking_device_sticky_button;
      LocoPrimaryStickyButtonView noTrackingDeviceStickyButton = (LocoPrimaryStickyButtonView) ViewBindings.findChildViewById(rootView, id);
      if (noTrackingDeviceStickyButton == null) {
        break missingId;
      }

      id = R.id.service_button_bar_cv;
      CardView serviceButtonBarCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (serviceButtonBarCv == null) {
        break missingId;
      }

      id = R.id.tv_new_alerts;
      LocoBrandColorTextView tvNewAlerts = (LocoBrandColorTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewAlerts == null) {
        break missingId;
      }

      id = R.id.v3_landing_host_fragment;
      FragmentContainerView v3LandingHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (v3LandingHostFragment == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw layoutButtonBar view, matching the field
      // type.
      return new LandingNavigationBinding((ConstraintLayout) rootView, addDocumentContainer,
          createSubscriptionFab, cvNewAlerts, binding_layoutButtonBar, mapOpen,
          noTrackingDeviceStickyButton, serviceButtonBarCv, tvNewAlerts, v3LandingHostFragment);
    }
    // Example: a layout lacking both cv_new_alerts and tv_new_alerts stops at cv_new_alerts, the
    // third check, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
