/*
 * Binds the four required children of the dialog_battery_level_graph_bottom_sheet layout to final
 * fields, so callers can reach them without doing their own lookups. inflate builds the layout,
 * attaches it only when asked, and passes the root to bind, which also works on a root inflated
 * elsewhere. bind checks the IDs in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that resource.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class BatteryLevelGraphBinding {
    private final ConstraintLayout rootView;

    public final LocoTextView dateTv;

    public final View legendIcon;

    public final LocoTextView titleTv;

    public final LocoTextView valueTv;

    private BatteryLevelGraphBinding(ConstraintLayout rootView, LocoTextView dateTv, View legendIcon,
            LocoTextView titleTv, LocoTextView valueTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.legendIcon = legendIcon;
        this.titleTv = titleTv;
        this.valueTv = valueTv;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BatteryLevelGraphBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID whose
        // lookup failed; for example, with date_tv present and legend_icon absent, the message
        // names legend_icon.
        int id;
        missingId: {
            id = R.id.date_tv;
            LocoTextView dateTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.legend_icon;
            View legendIcon = ViewBindings.findChildViewById(rootView, id);
            if (legendIcon == null) {
                break missingId;
            }

            id = R.id.title_tv;
            LocoTextView titleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.value_tv;
            LocoTextView valueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTv == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException even when every child was found.
            return new BatteryLevelGraphBinding((ConstraintLayout) rootView, dateTv, legendIcon,
                    titleTv, valueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BatteryLevelGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root, so attaching happens once, through
        // addView; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_battery_level_graph_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
