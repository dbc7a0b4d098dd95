/*
 * Gives a geofence-creation screen typed access to three text inputs, a seek bar, a loading
 * indicator, a card, two fragment containers and a recenter button. inflate builds
 * R.layout.fragment_create_geofence and hands the root to bind, which resolves nine children by id
 * in a fixed order. The constructor only stores what bind found and is private, so an instance
 * exists only when every view was found. The root must be a RelativeLayout, or the cast in bind
 * throws ClassCastException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.animation.indicators.LoadingIndicatorView;
import com.ixlevio.common.widget.LocoFloatingActionButtonMap;
import com.ixlevio.common.widget.LocoSeekBar;
import com.ixlevio.common.widget.LocoTextInputEditText;

public final class FragmentCreateGeofenceBinding {
    private final RelativeLayout rootView;

    public final LocoTextInputEditText address;

    public final LoadingIndicatorView centerProgress;

    public final CardView inputDetail;

    public final LocoTextInputEditText geofenceName;

    /**
     * Held only as views here; this class places no fragment in either container.
     */
    public final FragmentContainerView mapConfigContainer;

    public final FragmentContainerView mapFragment;

    public final LocoTextInputEditText radiusValue;

    public final LocoFloatingActionButtonMap recenter;

    public final LocoSeekBar radiusSeekBar;

    private FragmentCreateGeofenceBinding(RelativeLayout rootView, LocoTextInputEditText address,
            LoadingIndicatorView centerProgress, CardView inputDetail,
            LocoTextInputEditText geofenceName, FragmentContainerView mapConfigContainer,
            FragmentContainerView mapFragment, LocoTextInputEditText radiusValue,
            LocoFloatingActionButtonMap recenter, LocoSeekBar radiusSeekBar) {
        this.rootView = rootView;
        this.address = address;
        this.centerProgress = centerProgress;
        this.inputDetail = inputDetail;
        this.geofenceName = geofenceName;
        this.mapConfigContainer = mapConfigContainer;
        this.mapFragment = mapFragment;
        this.radiusValue = radiusValue;
        this.recenter = recenter;
        this.radiusSeekBar = radiusSeekBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the no-parent case: the root is built without parent layout params and is left
     * detached.
     */
    public static FragmentCreateGeofenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateGeofenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself. Attachment happens only through the addView
        // below, which throws NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.fragment_create_geofence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched below rootView by id. The typed result is assigned straight to a
     * local, so a child whose class differs from the declared type fails with ClassCastException
     * at that assignment rather than taking the missing-id path.
     */
    public static FragmentCreateGeofenceBinding bind(View rootView) {
        int id;
        // id always holds the id being searched, so the first null result breaks out carrying that
        // id to the exception below, and the remaining lookups are skipped.
        missingId: {
            id = R.id.address;
            LocoTextInputEditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.center_progress;
            LoadingIndicatorView centerProgress = ViewBindings.findChildViewById(rootView, id);
            if (centerProgress == null) {
                break missingId;
            }

            id = R.id.input_detail;
            CardView inputDetail = ViewBindings.findChildViewById(rootView, id);
            if (inputDetail == null) {
                break missingId;
            }

            id = R.id.input_Geofence_name;
            LocoTextInputEditText geofenceName = ViewBindings.findChildViewById(rootView, id);
            if (geofenceName == null) {
                break missingId;
            }

            id = R.id.map_config_container;
            FragmentContainerView mapConfigContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapConfigContainer == null) {
                break missingId;
            }

            id = R.id.map_fragment;
            FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            id = R.id.radius_value;
            LocoTextInputEditText radiusValue = ViewBindings.findChildViewById(rootView, id);
            if (radiusValue == null) {
                break missingId;
            }

            id = R.id.recenter;
            LocoFloatingActionButtonMap recenter = ViewBindings.findChildViewById(rootView, id);
            if (recenter == null) {
                break missingId;
            }

            id = R.id.sb_radius;
            LocoSeekBar radiusSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (radiusSeekBar == null) {
                break missingId;
            }

            return new FragmentCreateGeofenceBinding((RelativeLayout) rootView, address,
                    centerProgress, inputDetail, geofenceName, mapConfigContainer, mapFragment,
                    radiusValue, recenter, radiusSeekBar);
        }
        // Worked case: if map_fragment is absent, the first five lookups succeed, the sixth breaks
        // with id set to R.id.map_fragment, and the message ends with that id's resource name;
        // recenter and sb_radius are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
