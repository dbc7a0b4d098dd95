/*
 * Wraps the fuel-tank spinner layout for data binding, exposing only the spinner found by id; all
 * binding hooks do nothing since the layout has no variables.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;

/** Binds layout_fuel_tank_spinner.xml (the layout binds no expressions; the screen drives its views). */
public class LayoutFuelTankSpinnerBinding extends databinding.LayoutFuelTankSpinnerBinding {
  public LayoutFuelTankSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // root must be non-null because it is searched here and tagged below; LayoutFuelDetailsBinding
    // builds this class on a child it finds by id.
    super(bindingComponent, root, 0, root.findViewById(R.id.fuel_tank_spinner));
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
