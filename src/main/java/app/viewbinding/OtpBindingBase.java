/*
 * Declares the typed view fields of a data-binding class on top of ViewDataBinding. It is
 * abstract, so a concrete subclass does the actual lookup and passes the views in. The protected
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores each view once in a final field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ixlevio.common.animation.indicators.LoadingIndicatorView;
import com.ixlevio.common.widget.ContactInfoCustomView;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import app.ui.widget.PinEditText;

/** Data binding of fragment_enter_otp_signin: the views OtpBinding maps (names from their ids). */
public abstract class OtpBindingBase extends ViewDataBinding {
  /**
   * Unlike the view-binding classes, these fields carry no nullability annotations and are filled
   * only by whatever the subclass hands to the constructor.
   */
  public final LocoBrandColorTextView changeNumber;
  public final PinEditText etOtp;
  public final ContactInfoCustomView layoutContactInfo;
  public final LinearLayout linearLayout5;
  public final CardView loginBox;
  public final TextView numberText;
  public final ConstraintLayout rootLayout;
  public final LoadingIndicatorView progressBar;
  public final TextView resendSms;
  public final TextView textView2;
  public final TextView time;

  protected OtpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LocoBrandColorTextView changeNumber, PinEditText etOtp, ContactInfoCustomView layoutContactInfo,
      LinearLayout linearLayout5, CardView loginBox, TextView numberText, ConstraintLayout rootLayout,
      LoadingIndicatorView progressBar, TextView resendSms, TextView textView2, TextView time) {
    // The superclass call must come first in Java, so ViewDataBinding is set up with the root
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNumber = changeNumber;
    this.etOtp = etOtp;
    this.layoutContactInfo = layoutContactInfo;
    this.linearLayout5 = linearLayout5;
    this.loginBox = loginBox;
    this.numberText = numberText;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.resendSms = resendSms;
    this.textView2 = textView2;
    this.time = time;
  }
}
