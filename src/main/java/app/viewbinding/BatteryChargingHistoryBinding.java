/*
 * Binds the battery-charging-history bottom-sheet layout. inflate builds the view tree and passes
 * its root to bind, which resolves an included no-data layout, a recycler view and a title below
 * the root. The included layout is wrapped in its own NoDataBinding, so callers reach its children
 * through noDataView rather than as direct fields. A missing view stops binding with a
 * NullPointerException that names its id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import androidx.viewbinding.ViewBindings;

public final class BatteryChargingHistoryBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final NoDataBinding noDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LocoTextView title;

    private BatteryChargingHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull NoDataBinding noDataView, @NonNull RecyclerView recyclerView,
            @NonNull LocoTextView title) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists; to get a detached view, pass a null parent and false.
     */
    @NonNull
    public static BatteryChargingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_manage_battery_charging_history_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryChargingHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups stop at the first absent view. For example, if no_data_view exists but
        // recycler_view does not, id is left at recycler_view and that is the name in the message.
        missingId: {
            id = R.id.no_data_view;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            // The included view is wrapped before the next lookup, so if NoDataBinding.bind
            // throws, recycler_view and title_tv are never looked up.
            NoDataBinding binding_noDataView = NoDataBinding.bind(noDataView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            LocoTextView title = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new BatteryChargingHistoryBinding((LinearLayoutCompat) rootView,
                    binding_noDataView, recyclerView, title);
        }
        // getResourceName gives the package:type/entry form of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
