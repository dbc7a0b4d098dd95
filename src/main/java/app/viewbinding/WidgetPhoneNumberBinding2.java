package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;

/** Binds widget_phone_number.xml (no expressions; PhoneNumberController drives its views). The widget has no app bar, so appBar stays null. */
public class WidgetPhoneNumberBinding2 extends WidgetPhoneNumberBinding {
  public WidgetPhoneNumberBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, null, root.findViewById(R.id.icon), root.findViewById(R.id.hint),
        root.findViewById(R.id.phone_input), root.findViewById(R.id.flag),
        root.findViewById(R.id.country_row), root.findViewById(R.id.phone_row),
        root.findViewById(R.id.phone_layout), root.findViewById(R.id.content_layout),
        root.findViewById(R.id.title), root.findViewById(R.id.error_text),
        root.findViewById(R.id.ll_progress), root.findViewById(R.id.contacts_iv),
        viewbinding.AddContactButtonBinding.bind(root.findViewById(R.id.add_phone_no_layout)));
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
