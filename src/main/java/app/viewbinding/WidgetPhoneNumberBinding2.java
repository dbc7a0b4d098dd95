/*
 * Binds the phone number widget layout through data binding, passing each of its views to the
 * WidgetPhoneNumberBinding constructor in the order it expects. The layout binds no variables, so
 * every override here reports nothing to do and refuses variables.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

/** Binds widget_phone_number.xml (no expressions; PhoneNumberController drives its views); views are looked up below the root, whose id an include may replace with phone_layout. The widget has no app bar, so appBar stays null. */
public class WidgetPhoneNumberBinding2 extends WidgetPhoneNumberBinding {
  public WidgetPhoneNumberBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 means no observed fields. Each lookup uses findChildViewById, which skips the root itself;
    // the add_phone_no_layout child is turned into a nested AddContactButtonBinding before being
    // passed.
    super(bindingComponent, root, 0, null, ViewBindings.findChildViewById(root, R.id.icon), ViewBindings.findChildViewById(root, R.id.hint),
        ViewBindings.findChildViewById(root, R.id.phone_input), ViewBindings.findChildViewById(root, R.id.flag),
        ViewBindings.findChildViewById(root, R.id.country_row), ViewBindings.findChildViewById(root, R.id.phone_row),
        ViewBindings.findChildViewById(root, R.id.phone_layout), ViewBindings.findChildViewById(root, R.id.content_layout),
        ViewBindings.findChildViewById(root, R.id.title), ViewBindings.findChildViewById(root, R.id.error_text),
        ViewBindings.findChildViewById(root, R.id.ll_progress), ViewBindings.findChildViewById(root, R.id.contacts_iv),
        viewbinding.AddContactButtonBinding.bind(ViewBindings.findChildViewById(root, R.id.add_phone_no_layout)));
    // The root's plain tag is cleared, then setRootTag links this binding to the root.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller the variable id is not used by this layout.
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
