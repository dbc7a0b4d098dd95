/*
 * Declares the view fields of the fuel details data binding and links its included tank spinner
 * binding to it. The class is abstract, so instances come from a concrete subclass that supplies
 * the views through the protected constructor. No lookup or inflation happens here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of layout_fuel_details: the fuel figures, the tank picker and the event buttons. */
public abstract class LayoutFuelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRefuelButton;

  @NonNull
  public final TextView averageSpeedValue;

  /**
   * Typed as plain View, unlike the value fields, so only View methods are available on this row
   * without a cast.
   */
  @NonNull
  public final View capacityRow;

  @NonNull
  public final TextView capacityValue;

  @NonNull
  public final View consumptionRow;

  @NonNull
  public final TextView consumptionValue;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView efficiencyValue;

  @NonNull
  public final LayoutFuelTankSpinnerBinding layoutFuelTankSpinner;

  @NonNull
  public final TextView refuelHistoryButton;

  @NonNull
  public final TextView totalFuelTheftValue;

  @NonNull
  public final TextView totalRefuelValue;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
   * arguments are stored as given.
   */
  protected LayoutFuelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRefuelButton, TextView averageSpeedValue, View capacityRow,
      TextView capacityValue, View consumptionRow, TextView consumptionValue,
      TextView distanceValue, TextView efficiencyValue,
      LayoutFuelTankSpinnerBinding layoutFuelTankSpinner, TextView refuelHistoryButton,
      TextView totalFuelTheftValue, TextView totalRefuelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRefuelButton = addRefuelButton;
    this.averageSpeedValue = averageSpeedValue;
    this.capacityRow = capacityRow;
    this.capacityValue = capacityValue;
    this.consumptionRow = consumptionRow;
    this.consumptionValue = consumptionValue;
    this.distanceValue = distanceValue;
    this.efficiencyValue = efficiencyValue;
    this.layoutFuelTankSpinner = layoutFuelTankSpinner;
    // Marks this binding as the container of the spinner binding. The call reads the field just
    // assigned, so it must stay after that assignment.
    setContainedBinding(this.layoutFuelTankSpinner);
    this.refuelHistoryButton = refuelHistoryButton;
    this.totalFuelTheftValue = totalFuelTheftValue;
    this.totalRefuelValue = totalRefuelValue;
  }
}
