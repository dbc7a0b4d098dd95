/*
 * Binds the vehicle status card, an already inflated view tree, into one object with typed
 * references to its text, icon and layout views and to nested bindings for each included
 * sub-layout. There is no inflate method here; callers pass the card's root view to bind. bind
 * looks up each child by id in a fixed order, builds a nested binding through that type's own bind
 * for each included layout, and constructs the object only after every lookup succeeds. The first
 * missing id ends binding with a NullPointerException naming it. The root is cast to the card type
 * last, so missing children are reported before a wrong root type.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

/**
 * All fields are final and set once by the private constructor, so an instance is a fixed snapshot
 * of references into one view tree and holds no other state.
 */
public final class VehicleStatusBinding {
  /**
   * Reached only through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  /**
   * One of three InProgressLayoutBinding fields, with dischargingDisabledInProgressLayout and
   * mobilizationInProgressLayout; each wraps a different included view, so changes through one
   * leave the others untouched.
   */
  @NonNull
  public final InProgressLayoutBinding chargingRestrictedInProgressLayout;

  /**
   * One of three RestrictionStateViewBinding fields, with dischargingDisabledView and
   * immobilizedView, each bound to its own included view.
   */
  @NonNull
  public final RestrictionStateViewBinding chargingRestrictedView;

  @NonNull
  public final InProgressLayoutBinding dischargingDisabledInProgressLayout;

  @NonNull
  public final RestrictionStateViewBinding dischargingDisabledView;

  @NonNull
  public final LocoImageView evIcon;

  /**
   * Nested binding; its views are reached through its own fields, not looked up by this class.
   */
  @NonNull
  public final ExpireLayoutBinding expireLayout;

  @NonNull
  public final LinearLayoutCompat iconsLl;

  @NonNull
  public final RestrictionStateViewBinding immobilizedView;

  @NonNull
  public final LocoTextView lastMovementTv;

  @NonNull
  public final LastTollLayoutBinding lastTollLayout;

  @NonNull
  public final LocoTextView lastUpdatedTv;

  @NonNull
  public final DtcFaultLayoutBinding layoutDtcFault;

  /**
   * Typed as plain View, so any widget class under line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LocoImageView locationIv;

  /**
   * Declared as android.widget.LinearLayout, unlike the LinearLayoutCompat fields; the view under
   * location_layout must be an instance of this class or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LocationLoaderBinding locationLoader;

  @NonNull
  public final LocoTextView locationTv;

  @NonNull
  public final InProgressLayoutBinding mobilizationInProgressLayout;

  @NonNull
  public final LocoTextView moreTv;

  @NonNull
  public final LocoImageView motionStatusInfoIv;

  @NonNull
  public final ConstraintLayout movementStatusLayout;

  @NonNull
  public final LocoTextView requestRaisedTv;

  @NonNull
  public final ResetViewContainerBinding resetViewContainer;

  /**
   * A FlexboxLayout from the Google flexbox library; the view under sensor_flexbox_layout must be
   * one.
   */
  @NonNull
  public final FlexboxLayout sensorFlexboxLayout;

  @NonNull
  public final LinearLayoutCompat sensorLayout;

  /**
   * LocoProgressBar comes from the common.widget package, not newWidgets like the other Loco
   * views, so the layout must use that class.
   */
  @NonNull
  public final LocoProgressBar sensorLoader;

  @NonNull
  public final LocoTextView speedTv;

  @NonNull
  public final LocoImageView supportVtIv;

  @NonNull
  public final LocoTextView vehicleNameTv;

  @NonNull
  public final LinearLayoutCompat vehicleProgressStateHolderContainer;

  @NonNull
  public final LinearLayoutCompat vehicleStateHolderContainer;

  @NonNull
  public final LocoTextView vehicleStateTv;

  @NonNull
  public final WhyInfoLayoutBinding whyInfoLayout;

  /**
   * Private, so bind is the only way to build an instance; its parameter order must match the
   * argument list in bind exactly, since many arguments share a type and a swap would still
   * compile.
   */
  private VehicleStatusBinding(@NonNull LocoConstraintLayoutCard rootView,
      @NonNull InProgressLayoutBinding chargingRestrictedInProgressLayout,
      @NonNull RestrictionStateViewBinding chargingRestrictedView,
      @NonNull InProgressLayoutBinding dischargingDisabledInProgressLayout,
      @NonNull RestrictionStateViewBinding dischargingDisabledView,
      @NonNull LocoImageView evIcon, @NonNull ExpireLayoutBinding expireLayout,
      @NonNull LinearLayoutCompat iconsLl, @NonNull RestrictionStateViewBinding immobilizedView,
      @NonNull LocoTextView lastMovementTv, @NonNull LastTollLayoutBinding lastTollLayout,
      @NonNull LocoTextView lastUpdatedTv, @NonNull DtcFaultLayoutBinding layoutDtcFault,
      @NonNull View lineView, @NonNull LocoImageView locationIv,
      @NonNull LinearLayout locationLayout, @NonNull LocationLoaderBinding locationLoader,
      @NonNull LocoTextView locationTv, @NonNull InProgressLayoutBinding mobilizationInProgressLayout,
      @NonNull LocoTextView moreTv, @NonNull LocoImageView motionStatusInfoIv,
      @NonNull ConstraintLayout movementStatusLayout, @NonNull LocoTextView requestRaisedTv,
      @NonNull ResetViewContainerBinding resetViewContainer,
      @NonNull FlexboxLayout sensorFlexboxLayout, @NonNull LinearLayoutCompat sensorLayout,
      @NonNull LocoProgressBar sensorLoader, @NonNull LocoTextView speedTv,
      @NonNull LocoImageView supportVtIv, @NonNull LocoTextView vehicleNameTv,
      @NonNull LinearLayoutCompat vehicleProgressStateHolderContainer,
      @NonNull LinearLayoutCompat vehicleStateHolderContainer, @NonNull LocoTextView vehicleStateTv,
      @NonNull WhyInfoLayoutBinding whyInfoLayout) {
    this.rootView = rootView;
    this.chargingRestrictedInProgressLayout = chargingRestrictedInProgressLayout;
    this.chargingRestrictedView = chargingRestrictedView;
    this.dischargingDisabledInProgressLayout = dischargingDisabledInProgressLayout;
    this.dischargingDisabledView = dischargingDisabledView;
    this.evIcon = evIcon;
    this.expireLayout = expireLayout;
    this.iconsLl = iconsLl;
    this.immobilizedView = immobilizedView;
    this.lastMovementTv = lastMovementTv;
    this.lastTollLayout = lastTollLayout;
    this.lastUpdatedTv = lastUpdatedTv;
    this.layoutDtcFault = layoutDtcFault;
    this.lineView = lineView;
    this.locationIv = locationIv;
    this.locationLayout = locationLayout;
    this.locationLoader = locationLoader;
    this.locationTv = locationTv;
    this.mobilizationInProgressLayout = mobilizationInProgressLayout;
    this.moreTv = moreTv;
    this.motionStatusInfoIv = motionStatusInfoIv;
    this.movementStatusLayout = movementStatusLayout;
    this.requestRaisedTv = requestRaisedTv;
    this.resetViewContainer = resetViewContainer;
    this.sensorFlexboxLayout = sensorFlexboxLayout;
    this.sensorLayout = sensorLayout;
    this.sensorLoader = sensorLoader;
    this.speedTv = speedTv;
    this.supportVtIv = supportVtIv;
    this.vehicleNameTv = vehicleNameTv;
    this.vehicleProgressStateHolderContainer = vehicleProgressStateHolderContainer;
    this.vehicleStateHolderContainer = vehicleStateHolderContainer;
    this.vehicleStateTv = vehicleStateTv;
    this.whyInfoLayout = whyInfoLayout;
  }

  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  /**
   * The given view must be the card's root, a LocoConstraintLayoutCard, inflated from the layout
   * that holds all these ids; a tree missing any of them cannot be bound.
   */
  @NonNull
  public static VehicleStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id naming that lookup.
    missingId: {
      id = R.id.charging_restricted_in_progress_layout;
      // Included layouts are found as plain View and then wrapped by their binding's bind method.
      View chargingRestrictedInProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargingRestrictedInProgressLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view inside the include; it
      // is not caught here, so the message then names the nested id, not one from this card.
      InProgressLayoutBinding binding_chargingRestrictedInProgressLayout = InProgressLayoutBinding.bind(chargingRestrictedInProgressLayout);

      id = R.id.charging_restricted_view;
      View chargingRestrictedView = ViewBindings.findChildViewById(rootView, id);
      if (chargingRestrictedView == null) {
        break missingId;
      }
      // The same binding type is used for all three restriction views, each built from the view
      // under its own id.
      RestrictionStateViewBinding binding_chargingRestrictedView = RestrictionStateViewBinding.bind(chargingRestrictedView);

      id = R.id.discharging_disabled_in_progress_layout;
      View dischargingDisabledInProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (dischargingDisabledInProgressLayout == null) {
        break missingId;
      }
      InProgressLayoutBinding binding_dischargingDisabledInProgressLayout = InProgressLayoutBinding.bind(dischargingDisabledInProgressLayout);

      id = R.id.discharging_disabled_view;
      View dischargingDisabledView = ViewBindings.findChildViewById(rootView, id);
      if (dischargingDisabledView == null) {
        break missingId;
      }
      RestrictionStateViewBinding binding_dischargingDisabledView = RestrictionStateViewBinding.bind(dischargingDisabledView);

      id = R.id.ev_icon;
      // findChildViewById is generic, so the type check happens on assignment; a view of another
      // class under ev_icon throws ClassCastException here, not the missing-view error.
      LocoImageView evIcon = ViewBindings.findChildViewById(rootView, id);
      if (evIcon == null) {
        break missingId;
      }

      id = R.id.expire_layout;
      View expireLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireLayout == null) {
        break missingId;
      }
      // Built only after the view is confirmed present, so ExpireLayoutBinding.bind never receives
      // null.
      ExpireLayoutBinding binding_expireLayout = ExpireLayoutBinding.bind(expireLayout);

      id = R.id.icons_ll;
      LinearLayoutCompat iconsLl = ViewBindings.findChildViewById(rootView, id);
      if (iconsLl == null) {
        break missingId;
      }

      id = R.id.immobilized_view;
      View immobilizedView = ViewBindings.findChildViewById(rootView, id);
      if (immobilizedView == null) {
        break missingId;
      }
      RestrictionStateViewBinding binding_immobilizedView = RestrictionStateViewBinding.bind(immobilizedView);

      id = R.id.last_movement_tv;
      LocoTextView lastMovementTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMovementTv == null) {
        break missingId;
      }

      id = R.id.last_toll_layout;
      View lastTollLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastTollLayout == null) {
        break missingId;
      }
      // Nested bind for the last toll include; like the others, its failure propagates out of this
      // method unchanged.
      LastTollLayoutBinding binding_lastTollLayout = LastTollLayoutBinding.bind(lastTollLayout);

      id = R.id.last_updated_tv;
      LocoTextView lastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTv == null) {
        break missingId;
      }

      id = R.id.layout_dtc_fault;
      View layoutDtcFault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDtcFault == null) {
        break missingId;
      }
      DtcFaultLayoutBinding binding_layoutDtcFault = DtcFaultLayoutBinding.bind(layoutDtcFault);

      id = R.id.line_view;
      // Any view class is accepted here since the local is typed as View.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.location_iv;
      LocoImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_layout;
      // Must be a LinearLayout, or a subclass of it, to pass the assignment.
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_loader;
      View locationLoader = ViewBindings.findChildViewById(rootView, id);
      if (locationLoader == null) {
        break missingId;
      }
      // Nested binding for the location loader include, built from the view found just above.
      LocationLoaderBinding binding_locationLoader = LocationLoaderBinding.bind(locationLoader);

      id = R.id.location_tv;
      LocoTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.mobilization_in_progress_layout;
      View mobilizationInProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilizationInProgressLayout == null) {
        break missingId;
      }
      InProgressLayoutBinding binding_mobilizationInProgressLayout = InProgressLayoutBinding.bind(mobilizationInProgressLayout);

      id = R.id.more_tv;
      LocoTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.motion_status_info_iv;
      LocoImageView motionStatusInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (motionStatusInfoIv == null) {
        break missingId;
      }

      id = R.id.movement_status_layout;
      // Looked up by id, so this is a child ConstraintLayout, distinct from the card root.
      ConstraintLayout movementStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (movementStatusLayout == null) {
        break missingId;
      }

      id = R.id.request_raised_tv;
      LocoTextView requestRaisedTv = ViewBindings.findChildViewById(rootView, id);
      if (requestRaisedTv == null) {
        break missingId;
      }

      id = R.id.reset_view_container;
      View resetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetViewContainer == null) {
        break missingId;
      }
      // Nested binding for the reset view container include.
      ResetViewContainerBinding binding_resetViewContainer = ResetViewContainerBinding.bind(resetViewContainer);

      id = R.id.sensor_flexbox_layout;
      // Assignment fails with ClassCastException if the view under this id is not a FlexboxLayout.
      FlexboxLayout sensorFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.sensor_layout;
      LinearLayoutCompat sensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorLayout == null) {
        break missingId;
      }

      id = R.id.sensor_loader;
      // Must be a LocoProgressBar from common.widget.
      LocoProgressBar sensorLoader = ViewBindings.findChildViewById(rootView, id);
      if (sensorLoader == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      LocoTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.support_vt_iv;
      LocoImageView supportVtIv = ViewBindings.findChildViewById(rootView, id);
      if (supportVtIv == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      LocoTextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.vehicle_progress_state_holder_container;
      LinearLayoutCompat vehicleProgressStateHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProgressStateHolderContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_state_holder_container;
      // Two separate LinearLayoutCompat containers are fetched, one for progress states and one
      // for final states; their ids differ, so each field holds its own view.
      LinearLayoutCompat vehicleStateHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStateHolderContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_state_tv;
      LocoTextView vehicleStateTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStateTv == null) {
        break missingId;
      }

      id = R.id.why_info_layout;
      View whyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyInfoLayout == null) {
        break missingId;
      }
      // Last lookup; reaching the next line means every view and nested binding was found.
      WhyInfoLayoutBinding binding_whyInfoLayout = WhyInfoLayoutBinding.bind(whyInfoLayout);

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // root of the wrong class, which would throw ClassCastException here.
      return new VehicleStatusBinding((LocoConstraintLayoutCard) rootView,
          binding_chargingRestrictedInProgressLayout, binding_chargingRestrictedView,
          binding_dischargingDisabledInProgressLayout, binding_dischargingDisabledView, evIcon,
          binding_expireLayout, iconsLl, binding_immobilizedView, lastMovementTv,
          binding_lastTollLayout, lastUpdatedTv, binding_layoutDtcFault, lineView, locationIv,
          locationLayout, binding_locationLoader, locationTv,
          binding_mobilizationInProgressLayout, moreTv, motionStatusInfoIv, movementStatusLayout,
          requestRaisedTv, binding_resetViewContainer, sensorFlexboxLayout, sensorLayout,
          sensorLoader, speedTv, supportVtIv, vehicleNameTv, vehicleProgressStateHolderContainer,
          vehicleStateHolderContainer, vehicleStateTv, binding_whyInfoLayout);
    }
    // For example, if ev_icon is absent, the four restriction and in-progress lookups before it
    // succeed, id is left at R.id.ev_icon, and getResourceName gives its name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
