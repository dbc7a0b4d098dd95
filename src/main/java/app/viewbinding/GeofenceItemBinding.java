/*
 * Binds one geofence list item. inflate creates the item_geofence view tree and bind finds the
 * date, name and label text views under the RelativeLayout root, throwing if any is absent. The
 * fields are fixed once bind returns.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevio.R;
import androidx.viewbinding.ViewBindings;

public final class GeofenceItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView geofenceName;

    @NonNull
    public final TextView label;

    private GeofenceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
            @NonNull TextView geofenceName, @NonNull TextView label) {
        this.rootView = rootView;
        this.date = date;
        this.geofenceName = geofenceName;
        this.label = label;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the parent-taking form exists; a parent with attachToParent false gives the item that
     * parent's layout params but leaves it unattached.
     */
    @NonNull
    public static GeofenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_geofence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeofenceItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Views are looked up in the order date, geofence_name, label. If the first two are found
        // but label is absent, id is left at label and that is the name reported.
        missingId: {
            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.geofence_name;
            TextView geofenceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (geofenceName == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new GeofenceItemBinding((RelativeLayout) rootView, date, geofenceName, label);
        }
        // getResourceName gives the package:type/entry name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
