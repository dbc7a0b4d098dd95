/*
 * Binds the dialog_assign_duty layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the button, list view and search view below that root and throws as
 * soon as one is absent. The object keeps only these final references, set once by the private
 * constructor that bind alone calls.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import androidx.viewbinding.ViewBindings;

public final class AssignDutyDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LocoBrandColorTextView button;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SearchView searchView;

    private AssignDutyDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LocoBrandColorTextView button, @NonNull ListView listView,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.button = button;
        this.listView = listView;
        this.searchView = searchView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssignDutyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignDutyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent is used only to build layout params, and attaching
        // is done by hand below. parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_assign_duty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssignDutyDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it, so
        // reaching the return means all three views were found. Lookups run in field order: with
        // button present and listview absent, id is left at listview and that name is reported.
        missingId: {
            id = R.id.button;
            LocoBrandColorTextView button = (LocoBrandColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new AssignDutyDialogBinding((LinearLayout) rootView, button, listView,
                    searchView);
        }
        // Resources.getResourceName turns the last id tried into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
