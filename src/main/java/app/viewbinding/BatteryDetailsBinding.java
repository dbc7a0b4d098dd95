/*
 * Holds typed references to the views of a battery details layout, looked up once from a root the
 * caller has already inflated, so values and visibility can be set without repeated id searches.
 * The static bind method walks a fixed list of ids and stops at the first one it cannot find,
 * throwing with that id's resource name. When every id is found, it passes each view and the root,
 * cast to ConstraintLayout, to the private constructor. Callers then read the public final fields
 * and getRoot. Nothing here inflates a layout.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoDynamicBatteryIndicator;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class BatteryDetailsBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; private and reachable only through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Cards, titles and value text views come in groups per metric (cycles, temperature, distance,
   * soc); each field is set once in the constructor and never reassigned.
   */
  public final LocoConstraintLayoutCard batteryCyclesCard;

  public final LocoTextView batteryCyclesTitle;

  public final LocoTextView batteryCyclesValue;

  /**
   * Two differently typed containers come from separate ids: a CardView here and a
   * ConstraintLayout in batteryIndicatorView.
   */
  public final CardView batteryIndicator;

  public final ConstraintLayout batteryIndicatorView;

  public final LocoConstraintLayoutCard batteryTempCard;

  public final LocoTextView batteryTempTitle;

  public final LocoTextView batteryTempValue;

  public final LocoTextView batteryValue;

  public final LocoTextView chargingBody;

  public final LocoImageView chargingIcon;

  public final LocoTextView chargingSubBody;

  public final LocoTextView chargingTitle;

  public final ConstraintLayout chargingContainer;

  public final LocoTextView currentValue;

  public final LocoConstraintLayoutCard distanceCard;

  public final LocoTextView distanceCardValue;

  public final LocoTextView distanceTitle;

  /**
   * A separate indicator widget with its own id, distinct from the batteryIndicator card above.
   */
  public final LocoDynamicBatteryIndicator locoBatteryIndicator;

  public final LocoTextView rangeValue;

  public final LocoTextView sinceLastCharge;

  public final LocoConstraintLayoutCard socCard;

  public final LocoTextView socValue;

  /**
   * Typed as a plain View, so bind accepts a widget of any class that carries the spacer id.
   */
  public final View spacer;

  public final LocoTextView totalConsumed;

  public final LocoTextView totalKwhValue;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * the constructor stores the references without checks of its own.
   */
  private BatteryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoConstraintLayoutCard batteryCyclesCard,
      @NonNull LocoTextView batteryCyclesTitle, @NonNull LocoTextView batteryCyclesValue,
      @NonNull CardView batteryIndicator, @NonNull ConstraintLayout batteryIndicatorView,
      @NonNull LocoConstraintLayoutCard batteryTempCard,
      @NonNull LocoTextView batteryTempTitle, @NonNull LocoTextView batteryTempValue,
      @NonNull LocoTextView batteryValue, @NonNull LocoTextView chargingBody,
      @NonNull LocoImageView chargingIcon, @NonNull LocoTextView chargingSubBody,
      @NonNull LocoTextView chargingTitle, @NonNull ConstraintLayout chargingContainer,
      @NonNull LocoTextView currentValue, @NonNull LocoConstraintLayoutCard distanceCard,
      @NonNull LocoTextView distanceCardValue, @NonNull LocoTextView distanceTitle,
      @NonNull LocoDynamicBatteryIndicator locoBatteryIndicator, @NonNull LocoTextView rangeValue,
      @NonNull LocoTextView sinceLastCharge, @NonNull LocoConstraintLayoutCard socCard,
      @NonNull LocoTextView socValue, @NonNull View spacer, @NonNull LocoTextView totalConsumed,
      @NonNull LocoTextView totalKwhValue) {
    this.rootView = rootView;
    this.batteryCyclesCard = batteryCyclesCard;
    this.batteryCyclesTitle = batteryCyclesTitle;
    this.batteryCyclesValue = batteryCyclesValue;
    this.batteryIndicator = batteryIndicator;
    this.batteryIndicatorView = batteryIndicatorView;
    this.batteryTempCard = batteryTempCard;
    this.batteryTempTitle = batteryTempTitle;
    this.batteryTempValue = batteryTempValue;
    this.batteryValue = batteryValue;
    this.chargingBody = chargingBody;
    this.chargingIcon = chargingIcon;
    this.chargingSubBody = chargingSubBody;
    this.chargingTitle = chargingTitle;
    this.chargingContainer = chargingContainer;
    this.currentValue = currentValue;
    this.distanceCard = distanceCard;
    this.distanceCardValue = distanceCardValue;
    this.distanceTitle = distanceTitle;
    this.locoBatteryIndicator = locoBatteryIndicator;
    this.rangeValue = rangeValue;
    this.sinceLastCharge = sinceLastCharge;
    this.socCard = socCard;
    this.socValue = socValue;
    this.spacer = spacer;
    this.totalConsumed = totalConsumed;
    this.totalKwhValue = totalKwhValue;
  }

  /**
   * Returns the same root view bind received, which contains every view referenced by the fields.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being searched; it is assigned before each lookup so that after a break it
    // names the view that was missing.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the throw below,
    // and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.battery_cycles_card;
      // findChildViewById returns null when no view below rootView carries the id; its generic
      // result takes the local's type, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      LocoConstraintLayoutCard batteryCyclesCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryCyclesCard == null) {
        break missingId;
      }

      id = R.id.battery_cycles_title_tv;
      LocoTextView batteryCyclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryCyclesTitle == null) {
        break missingId;
      }

      id = R.id.battery_cycles_value_tv;
      LocoTextView batteryCyclesValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryCyclesValue == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent the error names the first
      // one; for example, if both battery_indicator and spacer are missing, the message reports
      // battery_indicator.
      id = R.id.battery_indicator;
      CardView batteryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (batteryIndicator == null) {
        break missingId;
      }

      id = R.id.battery_indicator_view;
      ConstraintLayout batteryIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (batteryIndicatorView == null) {
        break missingId;
      }

      id = R.id.battery_temp_card;
      LocoConstraintLayoutCard batteryTempCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempCard == null) {
        break missingId;
      }

      id = R.id.battery_temp_title_tv;
      LocoTextView batteryTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempTitle == null) {
        break missingId;
      }

      id = R.id.battery_temp_value_tv;
      LocoTextView batteryTempValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempValue == null) {
        break missingId;
      }

      id = R.id.battery_value_tv;
      LocoTextView batteryValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.charging_body_tv;
      LocoTextView chargingBody = ViewBindings.findChildViewById(rootView, id);
      if (chargingBody == null) {
        break missingId;
      }

      id = R.id.charging_iv;
      LocoImageView chargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargingIcon == null) {
        break missingId;
      }

      id = R.id.charging_sub_body_tv;
      LocoTextView chargingSubBody = ViewBindings.findChildViewById(rootView, id);
      if (chargingSubBody == null) {
        break missingId;
      }

      id = R.id.charging_title_tv;
      LocoTextView chargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargingTitle == null) {
        break missingId;
      }

      // The field is named chargingContainer but the id searched is charging_view_container;
      // renaming one does not change the other.
      id = R.id.charging_view_container;
      ConstraintLayout chargingContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargingContainer == null) {
        break missingId;
      }

      id = R.id.current_tv;
      LocoTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.distance_card;
      LocoConstraintLayoutCard distanceCard = ViewBindings.findChildViewById(rootView, id);
      if (distanceCard == null) {
        break missingId;
      }

      id = R.id.distance_card_value_tv;
      LocoTextView distanceCardValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceCardValue == null) {
        break missingId;
      }

      id = R.id.distance_title_tv;
      LocoTextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.loco_battery_indicator;
      LocoDynamicBatteryIndicator locoBatteryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (locoBatteryIndicator == null) {
        break missingId;
      }

      id = R.id.range_tv;
      LocoTextView rangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue == null) {
        break missingId;
      }

      id = R.id.since_last_charge_tv;
      LocoTextView sinceLastCharge = ViewBindings.findChildViewById(rootView, id);
      if (sinceLastCharge == null) {
        break missingId;
      }

      id = R.id.soc_card;
      LocoConstraintLayoutCard socCard = ViewBindings.findChildViewById(rootView, id);
      if (socCard == null) {
        break missingId;
      }

      id = R.id.soc_tv;
      LocoTextView socValue = ViewBindings.findChildViewById(rootView, id);
      if (socValue == null) {
        break missingId;
      }

      // A plain View lookup still fails here when the id is absent; only its class is
      // unconstrained.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.total_consumed_tv;
      LocoTextView totalConsumed = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumed == null) {
        break missingId;
      }

      id = R.id.total_kwh_value_tv;
      LocoTextView totalKwhValue = ViewBindings.findChildViewById(rootView, id);
      if (totalKwhValue == null) {
        break missingId;
      }

      // Reached only when all 26 child lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout, and any other root type throws ClassCastException here even though every
      // child was found.
      return new BatteryDetailsBinding((ConstraintLayout) rootView, batteryCyclesCard,
          batteryCyclesTitle, batteryCyclesValue, batteryIndicator, batteryIndicatorView,
          batteryTempCard, batteryTempTitle, batteryTempValue, batteryValue, chargingBody,
          chargingIcon, chargingSubBody, chargingTitle, chargingContainer, currentValue,
          distanceCard, distanceCardValue, distanceTitle, locoBatteryIndicator, rangeValue,
          sinceLastCharge, socCard, socValue, spacer, totalConsumed, totalKwhValue);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning a partly filled binding, so no
    // field of a returned instance is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
