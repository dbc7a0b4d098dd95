/*
 * Binds one alert list item, giving typed access to an arrow image, a title frame and a text view.
 * inflate builds R.layout.item_alerts_list, and bind resolves those three children by id. bind
 * throws NullPointerException naming the first one missing, so every returned binding has all
 * three views non-null. Only the three-argument inflate exists, so callers must decide the parent
 * explicitly.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoBrandColorImageView;

public final class ItemAlertsListBinding {
    private final ConstraintLayout rootView;

    public final LocoBrandColorImageView alertArrow;

    public final FrameLayout alertTitleLayout;

    public final LocoTextView alertText;

    private ItemAlertsListBinding(ConstraintLayout rootView, LocoBrandColorImageView alertArrow,
            FrameLayout alertTitleLayout, LocoTextView alertText) {
        this.rootView = rootView;
        this.alertArrow = alertArrow;
        this.alertTitleLayout = alertTitleLayout;
        this.alertText = alertText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAlertsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. A non-null parent with attachToParent false
        // gives a detached root carrying those params. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_alerts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlertsListBinding bind(View rootView) {
        int id;
        // The lookups run arrow, title frame, then text. When more than one is missing, only the
        // first in that order is reported.
        missingId: {
            id = R.id.alert_arrow;
            LocoBrandColorImageView alertArrow = ViewBindings.findChildViewById(rootView, id);
            if (alertArrow == null) {
                break missingId;
            }

            id = R.id.alert_title_fl;
            FrameLayout alertTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (alertTitleLayout == null) {
                break missingId;
            }

            id = R.id.alert_tv;
            LocoTextView alertText = ViewBindings.findChildViewById(rootView, id);
            if (alertText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ItemAlertsListBinding((ConstraintLayout) rootView, alertArrow,
                    alertTitleLayout, alertText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
