/*
 * Binds the 22 required views of a battery statistics layout whose root is a ShimmerFrameLayout:
 * five LocoConstraintLayoutCard containers, fifteen LocoTextViews, one LocoImageView and a plain
 * spacer View. The caller must supply an already inflated root to bind, since the constructor is
 * private. bind resolves the IDs one by one in alphabetical order of their names. The first absent
 * ID aborts the whole bind with a NullPointerException naming that resource, so a partly filled
 * binding is never returned.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views present at
 * bind time; a newly inflated layout needs a fresh bind call.
 */
public final class BatteryStatsBinding {
  /**
   * Kept private and typed as ShimmerFrameLayout; getRoot exposes it, while the children are
   * public fields.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Card views are looked up from the root like every other view; none of the text view lookups go
   * through a card reference.
   */
  @NonNull
  public final LocoConstraintLayoutCard batteryCyclesCard;

  @NonNull
  public final LocoTextView batteryCyclesTitleTv;

  @NonNull
  public final LocoTextView batteryCyclesValueTv;

  @NonNull
  public final LocoConstraintLayoutCard batteryTempCard;

  @NonNull
  public final LocoTextView batteryTempTitleTv;

  @NonNull
  public final LocoTextView batteryTempValueTv;

  @NonNull
  public final LocoTextView chargingBodyTv;

  @NonNull
  public final LocoImageView chargingIv;

  @NonNull
  public final LocoTextView chargingSubBodyTv;

  @NonNull
  public final LocoTextView chargingTitleTv;

  @NonNull
  public final LocoConstraintLayoutCard chargingViewContainer;

  @NonNull
  public final LocoTextView currentTv;

  @NonNull
  public final LocoConstraintLayoutCard distanceCard;

  @NonNull
  public final LocoTextView distanceCardValueTv;

  @NonNull
  public final LocoTextView distanceTitleTv;

  @NonNull
  public final LocoTextView rangeTv;

  @NonNull
  public final LocoTextView sinceLastChargeTv;

  @NonNull
  public final LocoConstraintLayoutCard socCard;

  @NonNull
  public final LocoTextView socTv;

  /**
   * Held as a plain View because its lookup applies no cast; any view class carrying the spacer ID
   * is accepted.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final LocoTextView totalConsumedTv;

  @NonNull
  public final LocoTextView totalKwhValueTv;

  /**
   * Private, so instances come only from bind inside this class; the arguments arrive in the same
   * alphabetical order as the lookups.
   */
  private BatteryStatsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LocoConstraintLayoutCard batteryCyclesCard,
      @NonNull LocoTextView batteryCyclesTitleTv, @NonNull LocoTextView batteryCyclesValueTv,
      @NonNull LocoConstraintLayoutCard batteryTempCard,
      @NonNull LocoTextView batteryTempTitleTv, @NonNull LocoTextView batteryTempValueTv,
      @NonNull LocoTextView chargingBodyTv, @NonNull LocoImageView chargingIv,
      @NonNull LocoTextView chargingSubBodyTv, @NonNull LocoTextView chargingTitleTv,
      @NonNull LocoConstraintLayoutCard chargingViewContainer,
      @NonNull LocoTextView currentTv, @NonNull LocoConstraintLayoutCard distanceCard,
      @NonNull LocoTextView distanceCardValueTv, @NonNull LocoTextView distanceTitleTv,
      @NonNull LocoTextView rangeTv, @NonNull LocoTextView sinceLastChargeTv,
      @NonNull LocoConstraintLayoutCard socCard, @NonNull LocoTextView socTv, @NonNull View spacer,
      @NonNull LocoTextView totalConsumedTv, @NonNull LocoTextView totalKwhValueTv) {
    this.rootView = rootView;
    this.batteryCyclesCard = batteryCyclesCard;
    this.batteryCyclesTitleTv = batteryCyclesTitleTv;
    this.batteryCyclesValueTv = batteryCyclesValueTv;
    this.batteryTempCard = batteryTempCard;
    this.batteryTempTitleTv = batteryTempTitleTv;
    this.batteryTempValueTv = batteryTempValueTv;
    this.chargingBodyTv = chargingBodyTv;
    this.chargingIv = chargingIv;
    this.chargingSubBodyTv = chargingSubBodyTv;
    this.chargingTitleTv = chargingTitleTv;
    this.chargingViewContainer = chargingViewContainer;
    this.currentTv = currentTv;
    this.distanceCard = distanceCard;
    this.distanceCardValueTv = distanceCardValueTv;
    this.distanceTitleTv = distanceTitleTv;
    this.rangeTv = rangeTv;
    this.sinceLastChargeTv = sinceLastChargeTv;
    this.socCard = socCard;
    this.socTv = socTv;
    this.spacer = spacer;
    this.totalConsumedTv = totalConsumedTv;
    this.totalKwhValueTv = totalKwhValueTv;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the layout's root and not one of its children, because the
   * lookups search beneath it and never match the root itself.
   */
  @NonNull
  public static BatteryStatsBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that after any break it still carries the ID that
    // failed, which the code below the block turns into the error message.
    int id;
    // Each step either stores a found view in a local or breaks out, so reaching the return
    // statement guarantees that all 22 locals are non-null.
    missingId: {
      id = R.id.battery_cycles_card;
      // If rootView is not a ViewGroup, this first lookup already returns null, so the exception
      // then names battery_cycles_card.
      LocoConstraintLayoutCard batteryCyclesCard = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(rootView, id);
      if (batteryCyclesCard == null) {
        break missingId;
      }

      id = R.id.battery_cycles_title_tv;
      LocoTextView batteryCyclesTitleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryCyclesTitleTv == null) {
        break missingId;
      }

      id = R.id.battery_cycles_value_tv;
      LocoTextView batteryCyclesValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryCyclesValueTv == null) {
        break missingId;
      }

      id = R.id.battery_temp_card;
      LocoConstraintLayoutCard batteryTempCard = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(rootView, id);
      if (batteryTempCard == null) {
        break missingId;
      }

      id = R.id.battery_temp_title_tv;
      LocoTextView batteryTempTitleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryTempTitleTv == null) {
        break missingId;
      }

      id = R.id.battery_temp_value_tv;
      LocoTextView batteryTempValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryTempValueTv == null) {
        break missingId;
      }

      id = R.id.charging_body_tv;
      LocoTextView chargingBodyTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingBodyTv == null) {
        break missingId;
      }

      id = R.id.charging_iv;
      // A view with this ID but a different class fails the cast with ClassCastException rather
      // than the missing-view exception; the same holds for every cast lookup here.
      LocoImageView chargingIv = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
      if (chargingIv == null) {
        break missingId;
      }

      id = R.id.charging_sub_body_tv;
      LocoTextView chargingSubBodyTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingSubBodyTv == null) {
        break missingId;
      }

      id = R.id.charging_title_tv;
      LocoTextView chargingTitleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingTitleTv == null) {
        break missingId;
      }

      id = R.id.charging_view_container;
      LocoConstraintLayoutCard chargingViewContainer = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(rootView, id);
      if (chargingViewContainer == null) {
        break missingId;
      }

      id = R.id.current_tv;
      LocoTextView currentTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.distance_card;
      LocoConstraintLayoutCard distanceCard = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(rootView, id);
      if (distanceCard == null) {
        break missingId;
      }

      id = R.id.distance_card_value_tv;
      LocoTextView distanceCardValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceCardValueTv == null) {
        break missingId;
      }

      id = R.id.distance_title_tv;
      LocoTextView distanceTitleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleTv == null) {
        break missingId;
      }

      id = R.id.range_tv;
      LocoTextView rangeTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.since_last_charge_tv;
      LocoTextView sinceLastChargeTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (sinceLastChargeTv == null) {
        break missingId;
      }

      id = R.id.soc_card;
      LocoConstraintLayoutCard socCard = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(rootView, id);
      if (socCard == null) {
        break missingId;
      }

      id = R.id.soc_tv;
      LocoTextView socTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (socTv == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.total_consumed_tv;
      LocoTextView totalConsumedTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalConsumedTv == null) {
        break missingId;
      }

      id = R.id.total_kwh_value_tv;
      LocoTextView totalKwhValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalKwhValueTv == null) {
        break missingId;
      }

      // The root cast is the last check: a tree containing all 22 IDs still fails here with
      // ClassCastException if its root is not a ShimmerFrameLayout.
      return new BatteryStatsBinding((ShimmerFrameLayout) rootView, batteryCyclesCard,
          batteryCyclesTitleTv, batteryCyclesValueTv, batteryTempCard, batteryTempTitleTv,
          batteryTempValueTv, chargingBodyTv, chargingIv, chargingSubBodyTv, chargingTitleTv,
          chargingViewContainer, currentTv, distanceCard, distanceCardValueTv, distanceTitleTv,
          rangeTv, sinceLastChargeTv, socCard, socTv, spacer, totalConsumedTv, totalKwhValueTv);
    }
    // Example: if both range_tv and soc_tv are absent, the checks stop at range_tv because it
    // comes first, so only range_tv is reported; soc_tv shows up on a later bind once range_tv
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, and a layout mismatch
    // surfaces as a crash at bind time unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
