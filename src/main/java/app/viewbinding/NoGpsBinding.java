/*
 * Wraps the no-GPS layout, whose ConstraintLayout root holds a single required LinearLayout
 * placeholder. inflate creates the layout without attaching it, adds it to the parent only on
 * request, and binds it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class NoGpsBinding {
    public final LinearLayout placeholder;
    private final ConstraintLayout rootView;

    private NoGpsBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.placeholder = linearLayout;
    }

    /**
     * With only one child to check, the id is used directly in both the lookup and the error
     * message instead of being tracked in a variable. view must be a ConstraintLayout for the cast
     * to succeed.
     */
    public static NoGpsBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.placeholder);
        if (linearLayout != null) {
            return new NoGpsBinding((ConstraintLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.placeholder)));
    }

    public static NoGpsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NoGpsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.no_gps_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
