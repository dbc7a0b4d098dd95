/*
 * Holds the views of fragment_verify_phone_no, looked up once in the constructor, inside a data
 * binding that declares no variables. The phone number area is wrapped in its own binding, and the
 * binding hooks below do nothing. Instances come from inflate or bind through DataBindingUtil.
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

/** Data binding of fragment_verify_phone_no.xml (no variables); DataBinderMapperImpl creates it for the layout tag. */
public class FragmentVerifyPhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final WidgetPhoneNumberBinding phoneNumberLayout;
  @NonNull
  public final com.ixlevio.common.newWidgets.LocoPrimaryButton verifyButton;
  @NonNull
  public final android.widget.ProgressBar progressBar;

  public FragmentVerifyPhoneNoBinding(@Nullable Object component, @NonNull View root) {
    // The count of 0 means ViewDataBinding tracks no observable fields for this layout.
    super(component, root, 0);
    // root.findViewById searches root and its descendants; the view it finds is passed straight to
    // WidgetPhoneNumberBinding.bind.
    this.phoneNumberLayout = WidgetPhoneNumberBinding.bind(root.findViewById(R.id.phone_number_layout));
    this.verifyButton = root.findViewById(R.id.verify_button);
    this.progressBar = root.findViewById(R.id.progress_bar);
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return (androidx.constraintlayout.widget.ConstraintLayout) super.getRoot();
  }

  @NonNull
  public static FragmentVerifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed straight to DataBindingUtil. The ViewBinding classes above instead
    // always inflate unattached and call addView themselves.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_verify_phone_no, parent, attachToParent);
  }

  @NonNull
  public static FragmentVerifyPhoneNoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
