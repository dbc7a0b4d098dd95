/*
 * Binds one vehicle-selection item. inflate creates the item_vehicle_selection view tree and
 * passes its root to bind, which finds a checkbox, a separator, a name text and a reset text under
 * the ConstraintLayout root. Fields are set once in the private constructor and stay fixed
 * afterwards.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import com.ixlevio.common.widget.LocoCustomCheckBox;
import androidx.viewbinding.ViewBindings;

public final class VehicleSelectionItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocoCustomCheckBox checkbox;

    /**
     * Kept as a plain View, so any view type under separator is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView name;

    /**
     * Filled from the constructor parameter reset, found by bind under tv_reset.
     */
    @NonNull
    public final LocoBrandColorTextView tvReset;

    private VehicleSelectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LocoCustomCheckBox checkbox, @NonNull View separator, @NonNull TextView name,
            @NonNull LocoBrandColorTextView reset) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.separator = separator;
        this.name = name;
        this.tvReset = reset;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, so no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_vehicle_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleSelectionItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Four lookups run iv_checkbox, separator, tv_name, tv_reset. If the first two succeed and
        // tv_name is absent, id is left at tv_name, tv_reset is never looked up, and tv_name is
        // named.
        missingId: {
            id = R.id.iv_checkbox;
            // The view under iv_checkbox must be this checkbox type; anything else makes this cast
            // throw ClassCastException.
            LocoCustomCheckBox checkbox = (LocoCustomCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            LocoBrandColorTextView reset = (LocoBrandColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new VehicleSelectionItemBinding((ConstraintLayout) rootView, checkbox, separator,
                    name, reset);
        }
        // getResourceName gives the package:type/entry form of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
