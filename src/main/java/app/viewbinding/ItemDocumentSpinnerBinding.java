/*
 * Binds a layout holding a spinner, a card view and a heading text, so code can reach them without
 * looking views up again. inflate builds R.layout.item_document_spinner and passes the root to
 * bind. bind resolves the three children in order and throws NullPointerException naming the first
 * missing id, so no field of a returned binding is null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoSpinner;

public final class ItemDocumentSpinnerBinding {
    private final ConstraintLayout rootView;

    public final LocoSpinner documentSpinner;

    public final CardView documentSpinnerCard;

    public final TextView headingText;

    private ItemDocumentSpinnerBinding(ConstraintLayout rootView, LocoSpinner documentSpinner,
            CardView documentSpinnerCard, TextView headingText) {
        this.rootView = rootView;
        this.documentSpinner = documentSpinner;
        this.documentSpinnerCard = documentSpinnerCard;
        this.headingText = headingText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDocumentSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. addView does it only when asked, and throws
        // NullPointerException if parent is null then.
        View root = inflater.inflate(R.layout.item_document_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDocumentSpinnerBinding bind(View rootView) {
        int id;
        // Example: if document_spinner exists but document_spinner_cv does not, the second lookup
        // breaks with id set to R.id.document_spinner_cv, and spinner_heading_tv is never
        // searched.
        missingId: {
            id = R.id.document_spinner;
            LocoSpinner documentSpinner = ViewBindings.findChildViewById(rootView, id);
            if (documentSpinner == null) {
                break missingId;
            }

            id = R.id.document_spinner_cv;
            CardView documentSpinnerCard = ViewBindings.findChildViewById(rootView, id);
            if (documentSpinnerCard == null) {
                break missingId;
            }

            id = R.id.spinner_heading_tv;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new ItemDocumentSpinnerBinding((ConstraintLayout) rootView, documentSpinner,
                    documentSpinnerCard, headingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
