/*
 * Binds the payment detail card: label and value text pairs for the discount, net and total
 * amounts, the payment mode and the transaction id, plus a title. Only bind is offered, so the
 * card must be inflated before it is passed in. The root card serves as both the private rootView
 * and the public card field.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class PaymentDetailBinding {
    /**
     * Same object as rootView; it is the root itself, not a looked-up child, so it can never be
     * missing.
     */
    public final LocoConstraintLayoutCard card;
    public final LocoTextView discountAmountTv;
    public final LocoTextView discountAmountValueTv;
    public final LocoTextView netAmountTv;
    public final LocoTextView netAmountValueTv;
    /**
     * Private; callers reach the same object through card.
     */
    private final LocoConstraintLayoutCard rootView;
    public final LocoTextView paymentDetailTitleTv;
    public final LocoTextView paymentModeTv;
    public final LocoTextView paymentModeValueTv;
    public final LocoTextView totalAmountTv;
    public final LocoTextView totalAmountValueTv;
    public final LocoTextView transactionIdTv;
    public final LocoTextView transactionIdValueTv;

    /**
     * Both the first and the sixth parameter receive the root, because bind passes the same
     * reference twice.
     */
    private PaymentDetailBinding(LocoConstraintLayoutCard locoConstraintLayoutCard, LocoTextView locoTextView, LocoTextView locoTextView2, LocoTextView locoTextView3, LocoTextView locoTextView4, LocoConstraintLayoutCard locoConstraintLayoutCard2, LocoTextView locoTextView5, LocoTextView locoTextView6, LocoTextView locoTextView7, LocoTextView locoTextView8, LocoTextView locoTextView9, LocoTextView locoTextView10, LocoTextView locoTextView11) {
        this.rootView = locoConstraintLayoutCard;
        this.discountAmountTv = locoTextView;
        this.discountAmountValueTv = locoTextView2;
        this.netAmountTv = locoTextView3;
        this.netAmountValueTv = locoTextView4;
        this.card = locoConstraintLayoutCard2;
        this.paymentDetailTitleTv = locoTextView5;
        this.paymentModeTv = locoTextView6;
        this.paymentModeValueTv = locoTextView7;
        this.totalAmountTv = locoTextView8;
        this.totalAmountValueTv = locoTextView9;
        this.transactionIdTv = locoTextView10;
        this.transactionIdValueTv = locoTextView11;
    }

    /**
     * Checks eleven required text views in a fixed order and fails on the first missing one, which
     * it names through id. The root cast happens midway, after net_amount_value_tv. A root of the
     * wrong type with discount_amount_tv absent therefore throws NullPointerException naming that
     * id. If the first four texts are present, the same root throws ClassCastException at the cast
     * instead.
     */
    public static PaymentDetailBinding bind(View view) {
        int id = R.id.discount_amount_tv;
        LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
        if (locoTextView != null) {
            id = R.id.discount_amount_value_tv;
            LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, id);
            if (locoTextView2 != null) {
                id = R.id.net_amount_tv;
                LocoTextView locoTextView3 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView3 != null) {
                    id = R.id.net_amount_value_tv;
                    LocoTextView locoTextView4 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                    if (locoTextView4 != null) {
                        // The root view is also exposed as the card
                        LocoConstraintLayoutCard locoConstraintLayoutCard = (LocoConstraintLayoutCard) view;
                        // Lookups resume after the cast, starting with the title, so a later
                        // missing text is reported only after the root type has been accepted.
                        id = R.id.payment_detail_title_tv;
                        LocoTextView locoTextView5 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                        if (locoTextView5 != null) {
                            id = R.id.payment_mode_tv;
                            LocoTextView locoTextView6 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                            if (locoTextView6 != null) {
                                id = R.id.payment_mode_value_tv;
                                LocoTextView locoTextView7 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                if (locoTextView7 != null) {
                                    id = R.id.total_amount_tv;
                                    LocoTextView locoTextView8 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                    if (locoTextView8 != null) {
                                        id = R.id.total_amount_value_tv;
                                        LocoTextView locoTextView9 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                        if (locoTextView9 != null) {
                                            id = R.id.transaction_id_tv;
                                            LocoTextView locoTextView10 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                            if (locoTextView10 != null) {
                                                id = R.id.transaction_id_value_tv;
                                                LocoTextView locoTextView11 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                                if (locoTextView11 != null) {
                                                    // Arguments follow the constructor order: root,
                                                    // discount pair, net pair, root again as card,
                                                    // title, mode pair, total pair, transaction pair.
                                                    return new PaymentDetailBinding(locoConstraintLayoutCard, locoTextView, locoTextView2, locoTextView3, locoTextView4, locoConstraintLayoutCard, locoTextView5, locoTextView6, locoTextView7, locoTextView8, locoTextView9, locoTextView10, locoTextView11);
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
        // id names the last attempted lookup. If transaction_id_value_tv is missing after all the
        // others were found, that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
