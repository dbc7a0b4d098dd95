/*
 * Binds an already inflated value row, since no inflate method exists here. bind takes a
 * LinearLayout root and finds a heading, a secondary value and a value text view below it,
 * throwing if any is absent.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlevio.R;
import androidx.viewbinding.ViewBindings;

public final class ValueRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView heading;

    /**
     * Typed as AppCompatTextView, so the view under secondary_value_tv must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView secondaryValue;

    @NonNull
    public final TextView value;

    private ValueRowBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
            @NonNull AppCompatTextView secondaryValue, @NonNull TextView value) {
        this.rootView = rootView;
        this.heading = heading;
        this.secondaryValue = secondaryValue;
        this.value = value;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run heading, secondary_value_tv, value_text_view. If heading is present and
        // secondary_value_tv absent, id stays at secondary_value_tv and that is the name reported.
        missingId: {
            id = R.id.heading;
            TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.secondary_value_tv;
            AppCompatTextView secondaryValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryValue == null) {
                break missingId;
            }

            id = R.id.value_text_view;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ValueRowBinding((LinearLayout) rootView, heading, secondaryValue, value);
        }
        // getResourceName turns the missing id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
