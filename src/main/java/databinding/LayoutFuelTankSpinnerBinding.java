/*
 * Holds the single spinner of the fuel tank picker as a final field, filled by a concrete subclass
 * through the protected constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/** Data binding of layout_fuel_tank_spinner: the picker of the vehicle's fuel tanks. */
public abstract class LayoutFuelTankSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner fuelTankSpinner;

  protected LayoutFuelTankSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner fuelTankSpinner) {
    // The three leading arguments go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTankSpinner = fuelTankSpinner;
  }
}
