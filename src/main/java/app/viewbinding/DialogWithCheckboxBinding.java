/*
 * Wraps an inflated dialog layout so callers reach its checkbox, heading text and two text-view
 * buttons through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by id and throws when one is absent, so a returned instance
 * always holds four non-null views. The layout's top view must be a ConstraintLayout, or the cast
 * in bind throws ClassCastException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import com.ixlevio.common.widget.LocoCheckbox;

public final class DialogWithCheckboxBinding {
    private final ConstraintLayout rootView;

    public final LocoCheckbox checkbox;

    public final TextView heading;

    public final LocoBrandColorTextView negativeButton;

    public final LocoBrandColorTextView positiveButton;

    private DialogWithCheckboxBinding(ConstraintLayout rootView, LocoCheckbox checkbox,
            TextView heading, LocoBrandColorTextView negativeButton,
            LocoBrandColorTextView positiveButton) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.heading = heading;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-supplied layout params and stays
     * detached.
     */
    public static DialogWithCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach, so the parent only shapes layout params and
        // addView below does any attaching. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_with_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWithCheckboxBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves id naming the first missing view in the
        // order below, and later views are not searched.
        missingId: {
            id = R.id.dialog_checkbox;
            LocoCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.dialog_heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.dialog_negative_tv;
            LocoBrandColorTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.dialog_positive_tv;
            LocoBrandColorTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            return new DialogWithCheckboxBinding((ConstraintLayout) rootView, checkbox, heading,
                    negativeButton, positiveButton);
        }
        // Reached only through a break, so id is the failed lookup and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
