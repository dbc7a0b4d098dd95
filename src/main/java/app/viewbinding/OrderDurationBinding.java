/*
 * Binds one order-duration item. inflate creates the item_order_duration view tree and bind finds
 * four children under the ConstraintLayout root: a discount text, a duration-description text, a
 * duration text and an icon. Fields are set once in the private constructor, which only bind
 * calls, and a missing child stops binding with an exception that names it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import androidx.viewbinding.ViewBindings;

public final class OrderDurationBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocoTextView discount;

    @NonNull
    public final LocoTextView durationDescription;

    @NonNull
    public final LocoTextView duration;

    @NonNull
    public final LocoImageView icon;

    private OrderDurationBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView discount,
            @NonNull LocoTextView durationDescription, @NonNull LocoTextView duration,
            @NonNull LocoImageView icon) {
        this.rootView = rootView;
        this.discount = discount;
        this.durationDescription = durationDescription;
        this.duration = duration;
        this.icon = icon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params only; it must be non-null when attachToParent is true.
     */
    @NonNull
    public static OrderDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that adding the view is done by hand below, only when asked.
        View root = inflater.inflate(R.layout.item_order_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDurationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Four lookups run in this order: discount_tv, duration_description_tv, duration_tv,
        // icon_tv. If the first two are found and duration_tv is absent, id is left at
        // duration_tv, icon_tv is never looked up, and duration_tv is named in the message.
        missingId: {
            id = R.id.discount_tv;
            LocoTextView discount = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.duration_description_tv;
            LocoTextView durationDescription = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (durationDescription == null) {
                break missingId;
            }

            id = R.id.duration_tv;
            LocoTextView duration = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.icon_tv;
            // The view under icon_tv must be an image view of this type; any other type makes this
            // cast throw ClassCastException.
            LocoImageView icon = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new OrderDurationBinding((ConstraintLayout) rootView, discount,
                    durationDescription, duration, icon);
        }
        // getResourceName turns the last id tried into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
