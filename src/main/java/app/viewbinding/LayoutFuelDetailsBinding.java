/*
 * Wires the fuel-details layout into its data-binding superclass by looking up each child view by
 * id, including a nested tank-spinner binding built on its included root. Every data-binding hook
 * is a no-op, because the layout declares no variables or observable fields.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;

/** Binds layout_fuel_details.xml (the layout binds no expressions; the screen drives its views). */
public class LayoutFuelDetailsBinding extends databinding.LayoutFuelDetailsBinding {
  public LayoutFuelDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The literal 0 is the count of observable local fields; each lookup result is passed up as
    // found, and the spinner binding is built on the view with id layout_fuel_tank_spinner, which
    // must exist because that constructor calls setTag on it.
    super(bindingComponent, root, 0, root.findViewById(R.id.add_refuel_button), root.findViewById(R.id.average_speed_value),
        root.findViewById(R.id.capacity_row), root.findViewById(R.id.capacity_value),
        root.findViewById(R.id.consumption_row), root.findViewById(R.id.consumption_value),
        root.findViewById(R.id.distance_value), root.findViewById(R.id.efficiency_value),
        new LayoutFuelTankSpinnerBinding(bindingComponent, root.findViewById(R.id.layout_fuel_tank_spinner)),
        root.findViewById(R.id.refuel_history_button), root.findViewById(R.id.total_fuel_theft_value),
        root.findViewById(R.id.total_refuel_value));
    // Clears the root's layout tag and records this binding on the root so it can later be
    // retrieved from the view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
