/*
 * Builds the phone-number screen binding by resolving its app bar include, logo, title, subtitle,
 * error and action texts, phone input, progress bar, compose view and containers by id, then
 * passing them to LayoutPhoneNumberBinding. Its data-binding hooks are empty because the layout
 * binds no expressions.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;

/** Binds layout_phone_number.xml (the layout binds no expressions; the screen drives its views). */
public class LayoutPhoneNumberBinding2 extends LayoutPhoneNumberBinding {
  public LayoutPhoneNumberBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The app bar is an included layout, so its root is wrapped with
    // IncludeAppbarToolbarBinding.bind before being handed up; the other views go up as raw lookup
    // results.
    super(bindingComponent, root, 0, IncludeAppbarToolbarBinding.bind(root.findViewById(R.id.app_bar)),
        root.findViewById(R.id.logo_image), root.findViewById(R.id.container),
        root.findViewById(R.id.title_text), root.findViewById(R.id.close_icon),
        root.findViewById(R.id.subtitle_text), root.findViewById(R.id.error_text),
        root.findViewById(R.id.compose_view), root.findViewById(R.id.phone_input),
        root.findViewById(R.id.content_layout), root.findViewById(R.id.progress_bar),
        root.findViewById(R.id.action_text));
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
