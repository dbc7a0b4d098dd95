/*
 * Binds a layout holding a loading container, a RecyclerView and a title text so a screen can
 * reach them without repeated lookups. inflate builds R.layout.fragment_renew_vehicle_list and
 * passes the root to bind. bind resolves the three children in order and throws
 * NullPointerException naming the first missing one, so a returned binding holds no null view. The
 * root must be a ConstraintLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class FragmentRenewVehicleListBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout loadingLayout;

    public final RecyclerView expiredVehiclesList;

    public final TextView title;

    private FragmentRenewVehicleListBinding(ConstraintLayout rootView, LinearLayout loadingLayout,
            RecyclerView expiredVehiclesList, TextView title) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.expiredVehiclesList = expiredVehiclesList;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the root without a parent, so it has no parent layout params and is not attached
     * anywhere.
     */
    public static FragmentRenewVehicleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRenewVehicleListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView does it only when asked, and it then needs a non-null
        // parent or it throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_renew_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRenewVehicleListBinding bind(View rootView) {
        int id;
        missingId: {
            // Order matters only for the error: if both ll_loading and tv_title are absent,
            // ll_loading is the one reported.
            id = R.id.ll_loading;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rv_expired_vehicles;
            RecyclerView expiredVehiclesList = ViewBindings.findChildViewById(rootView, id);
            if (expiredVehiclesList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views. The cast throws
            // ClassCastException for any other root type.
            return new FragmentRenewVehicleListBinding((ConstraintLayout) rootView, loadingLayout,
                    expiredVehiclesList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
