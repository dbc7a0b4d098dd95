/*
 * Binds one service-schedule list item. inflate creates the item_service_schedule_list view tree
 * and bind finds an included conditions layout and four text views under the CardView root. The
 * included layout is wrapped in a ConditionsBinding and exposed as conditions, so its children are
 * reached through that nested binding. Binding stops at the first missing view with a
 * NullPointerException that names it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixlevio.R;
import androidx.viewbinding.ViewBindings;

public final class ServiceScheduleItemBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Filled from the view with id layout_conditions; the field name and the id differ.
     */
    @NonNull
    public final ConditionsBinding conditions;

    @NonNull
    public final TextView scheduleHeading;

    @NonNull
    public final TextView scheduleTitle;

    @NonNull
    public final TextView scheduleType;

    @NonNull
    public final TextView vehicleName;

    private ServiceScheduleItemBinding(@NonNull CardView rootView,
            @NonNull ConditionsBinding conditions, @NonNull TextView scheduleHeading,
            @NonNull TextView scheduleTitle, @NonNull TextView scheduleType,
            @NonNull TextView vehicleName) {
        this.rootView = rootView;
        this.conditions = conditions;
        this.scheduleHeading = scheduleHeading;
        this.scheduleTitle = scheduleTitle;
        this.scheduleType = scheduleType;
        this.vehicleName = vehicleName;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_service_schedule_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceScheduleItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Five lookups run in order: layout_conditions, schedule_heading_tv, schedule_title_tv,
        // schedule_type_tv, vehicle_name_tv. If the first three succeed and schedule_type_tv is
        // absent, id is left there, vehicle_name_tv is skipped, and schedule_type_tv is named.
        missingId: {
            id = R.id.layout_conditions;
            // Looked up as a plain View because it is the root of an included layout rather than a
            // single widget.
            View layoutConditions = ViewBindings.findChildViewById(rootView, id);
            if (layoutConditions == null) {
                break missingId;
            }
            // Wrapped before the text views are looked up, so if ConditionsBinding.bind throws,
            // none of the four text views are looked up.
            ConditionsBinding binding_layoutConditions = ConditionsBinding.bind(layoutConditions);

            id = R.id.schedule_heading_tv;
            TextView scheduleHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleHeading == null) {
                break missingId;
            }

            id = R.id.schedule_title_tv;
            TextView scheduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTitle == null) {
                break missingId;
            }

            id = R.id.schedule_type_tv;
            TextView scheduleType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleType == null) {
                break missingId;
            }

            id = R.id.vehicle_name_tv;
            TextView vehicleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vehicleName == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new ServiceScheduleItemBinding((CardView) rootView, binding_layoutConditions,
                    scheduleHeading, scheduleTitle, scheduleType, vehicleName);
        }
        // getResourceName turns the last id tried into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
