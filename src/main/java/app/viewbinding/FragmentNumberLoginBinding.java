/*
 * Data binding holder whose constructor resolves the login screen's views straight from the root,
 * including two nested bindings for included layouts. The static inflate and bind delegate to
 * DataBindingUtil, which resolves the binding for the layout. Since no variables exist, the
 * remaining overrides all report nothing to bind or observe.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;

/** Data binding of fragment_number_login.xml (no variables); DataBinderMapperImpl creates it for the layout tag. */
public class FragmentNumberLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLayout;
  @NonNull
  public final LanguageSelectorBinding languageSelector;
  @NonNull
  public final WidgetPhoneNumberBinding phoneNumberWidget;
  @NonNull
  public final com.ixlevio.common.widget.ContactInfoCustomView countryPicker;
  @NonNull
  public final com.ixlevio.common.newWidgets.LocoPrimaryButton loginButton;
  @NonNull
  public final com.ixlevio.common.newWidgets.LocoTextView supportButton;
  @NonNull
  public final android.widget.ProgressBar progressBar;

  public FragmentNumberLoginBinding(@Nullable Object component, @NonNull View root) {
    // The trailing 0 tells the base class there are no observable local fields to track, which
    // matches onFieldChange always returning false.
    super(component, root, 0);
    this.loginLayout = root.findViewById(R.id.login_layout);
    this.languageSelector = LanguageSelectorBinding.bind(root.findViewById(R.id.language_selector));
    this.phoneNumberWidget = WidgetPhoneNumberBinding.bind(root.findViewById(R.id.phone_number_widget));
    this.countryPicker = root.findViewById(R.id.country_picker);
    this.loginButton = root.findViewById(R.id.login_button);
    this.supportButton = root.findViewById(R.id.support_button);
    this.progressBar = root.findViewById(R.id.progress_bar);
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Narrows the base root to ConstraintLayout; the layout root must be that type or this cast
    // throws.
    return (androidx.constraintlayout.widget.ConstraintLayout) super.getRoot();
  }

  @NonNull
  public static FragmentNumberLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to DataBindingUtil, so unlike the view-binding classes here, the parent
    // and flag pass through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_number_login, parent, attachToParent);
  }

  @NonNull
  public static FragmentNumberLoginBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    // With no variables there is never pending work, so executePendingBindings has nothing to run.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
