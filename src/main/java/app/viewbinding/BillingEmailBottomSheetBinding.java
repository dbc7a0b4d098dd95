/*
 * Holds typed references to the views of the billing e-mail bottom sheet, whose root is a
 * NestedScrollView. Callers either inflate the layout, which then binds it, or bind a view that is
 * already inflated. Both paths end in bind, which checks every required child before the
 * constructor stores them. Two of the children are nested layouts, and each is wrapped in its own
 * binding object rather than kept as a raw view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.newWidgets.pinEntry.LocoPinEntryLayout;

public final class BillingEmailBottomSheetBinding {
    /**
     * Wraps the included billing address layout found under billing_profile_layout. Its own bind
     * runs inside this class's bind.
     */
    public final BillingAddressBinding billingProfile;
    public final LocoEditTextView emailEt;
    public final LocoTextView emailLinkedTv;
    public final LocoTextView emailLinkedWarningTv;
    public final LocoTextView enterOtpTv;
    public final LocoTertiaryButton getOtpBtn;
    /**
     * Binding for the included loader layout, built the same way from the view with id loader.
     */
    public final LoaderBinding loader;
    public final LocoTextView otpSentTv;
    public final LocoTextView otpTimerTv;
    public final LocoPinEntryLayout pinEntryLayout;
    /**
     * Root of the sheet; it is private and returned through getRoot.
     */
    private final NestedScrollView rootView;
    public final LocoTextView tvHeader;

    private BillingEmailBottomSheetBinding(NestedScrollView nestedScrollView, BillingAddressBinding billingAddressBinding, LocoEditTextView locoEditTextView, LocoTextView locoTextView, LocoTextView locoTextView2, LocoTextView locoTextView3, LocoTertiaryButton locoTertiaryButton, LoaderBinding loaderBinding, LocoTextView locoTextView4, LocoTextView locoTextView5, LocoPinEntryLayout locoPinEntryLayout, LocoTextView locoTextView6) {
        this.rootView = nestedScrollView;
        this.billingProfile = billingAddressBinding;
        this.emailEt = locoEditTextView;
        this.emailLinkedTv = locoTextView;
        this.emailLinkedWarningTv = locoTextView2;
        this.enterOtpTv = locoTextView3;
        this.getOtpBtn = locoTertiaryButton;
        this.loader = loaderBinding;
        this.otpSentTv = locoTextView4;
        this.otpTimerTv = locoTextView5;
        this.pinEntryLayout = locoPinEntryLayout;
        this.tvHeader = locoTextView6;
    }

    /**
     * Looks up each required child of view in a fixed order, casts it to the expected widget type,
     * and returns a binding only when all eleven lookups are non-null. The local id is reassigned
     * before each lookup, so when one fails the exception names the first missing id. For example,
     * if email_et is absent, the message names email_et and no later id is tried. view itself must
     * be a NestedScrollView, or the final cast throws ClassCastException.
     */
    public static BillingEmailBottomSheetBinding bind(View view) {
        int id = R.id.billing_profile_layout;
        View findViewById = ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            // The included layout is bound as soon as its root is found, before the remaining
            // siblings are looked up.
            BillingAddressBinding bind = BillingAddressBinding.bind(findViewById);
            id = R.id.email_et;
            LocoEditTextView locoEditTextView = (LocoEditTextView) ViewBindings.findChildViewById(view, id);
            if (locoEditTextView != null) {
                id = R.id.email_linked_tv;
                LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView != null) {
                    id = R.id.email_linked_warning_tv;
                    LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                    if (locoTextView2 != null) {
                        id = R.id.enter_otp_tv;
                        LocoTextView locoTextView3 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                        if (locoTextView3 != null) {
                            id = R.id.get_otp_btn;
                            LocoTertiaryButton locoTertiaryButton = (LocoTertiaryButton) ViewBindings.findChildViewById(view, id);
                            if (locoTertiaryButton != null) {
                                id = R.id.loader;
                                View findViewById2 = ViewBindings.findChildViewById(view, id);
                                if (findViewById2 != null) {
                                    LoaderBinding bind2 = LoaderBinding.bind(findViewById2);
                                    id = R.id.otp_sent_tv;
                                    LocoTextView locoTextView4 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                    if (locoTextView4 != null) {
                                        id = R.id.otp_timer_tv;
                                        LocoTextView locoTextView5 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                        if (locoTextView5 != null) {
                                            id = R.id.pin_entry_layout;
                                            LocoPinEntryLayout locoPinEntryLayout = (LocoPinEntryLayout) ViewBindings.findChildViewById(view, id);
                                            if (locoPinEntryLayout != null) {
                                                id = R.id.tv_header;
                                                LocoTextView locoTextView6 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                                if (locoTextView6 != null) {
                                                    return new BillingEmailBottomSheetBinding((NestedScrollView) view, bind, locoEditTextView, locoTextView, locoTextView2, locoTextView3, locoTertiaryButton, bind2, locoTextView4, locoTextView5, locoPinEntryLayout, locoTextView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BillingEmailBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent: the inflated root gets no parent layout params and is
        // never attached.
        return inflate(layoutInflater, null, false);
    }

    public static BillingEmailBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. If attachment were passed through, inflate
        // would return viewGroup instead of the sheet root, and the cast in bind would fail.
        // viewGroup still supplies layout params when it is non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_billing_email_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true; a null parent throws
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
