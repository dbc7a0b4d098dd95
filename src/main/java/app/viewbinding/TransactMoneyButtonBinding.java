/*
 * Declares the data-binding class for partial_transact_money_button: three LinearLayout sections,
 * two of which hold a LocoBrandColorTextView. The class is abstract. bind asks
 * ViewDataBinding.bind for the binding registered for that layout and casts the result, so the
 * concrete object comes from the data-binding runtime.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;

public abstract class TransactMoneyButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LocoBrandColorTextView firstText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LocoBrandColorTextView secondText;

  @NonNull
  public final LinearLayout thirdLayout;

  protected TransactMoneyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout firstLayout, @NonNull LocoBrandColorTextView firstText,
      @NonNull LinearLayout secondLayout, @NonNull LocoBrandColorTextView secondText,
      @NonNull LinearLayout thirdLayout) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to set up its observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static TransactMoneyButtonBinding bind(@NonNull View view) {
    // This uses the app-wide default binding component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactMoneyButtonBinding bind(@NonNull View view, Object component) {
    // The cast assumes the runtime maps this layout to a subclass of this type.
    return (TransactMoneyButtonBinding) ViewDataBinding.bind(component, view, R.layout.partial_transact_money_button);
  }
}
