/*
 * Binds the select-device fragment layout. inflate builds the view tree and passes the root to
 * bind, which finds a loader layout and a recycler view under the LinearLayoutCompat root. A
 * missing view ends binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBindings;

public final class SelectDeviceFragmentBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat loaderLayout;

    /**
     * Filled from the constructor parameter recyclerView, which bind finds under
     * select_device_recycler_view.
     */
    @NonNull
    public final RecyclerView selectDeviceRecyclerView;

    private SelectDeviceFragmentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat loaderLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loaderLayout = loaderLayout;
        this.selectDeviceRecyclerView = recyclerView;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, so no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.select_device_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDeviceFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // loader_layout is checked first, so if both views are absent the message names
        // loader_layout.
        missingId: {
            id = R.id.loader_layout;
            LinearLayoutCompat loaderLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }

            id = R.id.select_device_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new SelectDeviceFragmentBinding((LinearLayoutCompat) rootView, loaderLayout,
                    recyclerView);
        }
        // getResourceName gives the package:type/entry form of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
