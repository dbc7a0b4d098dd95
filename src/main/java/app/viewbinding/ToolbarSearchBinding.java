/*
 * View binding for a search toolbar whose root is a LocoCustomToolbar holding a close icon and a
 * search field. There is no inflate method, so callers must supply an inflated view to bind.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoCustomToolbar;
import com.ixlevio.common.newWidgets.LocoImageView;

public final class ToolbarSearchBinding {
    public final LocoImageView closeIv;
    public final AppCompatEditText placeAutocompleteSearchEt;
    private final LocoCustomToolbar root;
    /**
     * Holds the same object as `root`; bind passes the cast root into both fields.
     */
    public final LocoCustomToolbar toolbar;

    private ToolbarSearchBinding(LocoCustomToolbar locoCustomToolbar, LocoImageView locoImageView, AppCompatEditText appCompatEditText, LocoCustomToolbar locoCustomToolbar2) {
        this.root = locoCustomToolbar;
        this.closeIv = locoImageView;
        this.placeAutocompleteSearchEt = appCompatEditText;
        this.toolbar = locoCustomToolbar2;
    }

    /**
     * The close icon is checked first and then the search field; `id` tracks the current lookup so
     * the exception names whichever is missing.
     */
    public static ToolbarSearchBinding bind(View view) {
        int id = R.id.close_iv;
        LocoImageView locoImageView = (LocoImageView) ViewBindings.findChildViewById(view, id);
        if (locoImageView != null) {
            id = R.id.place_autocomplete_search_et;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (appCompatEditText != null) {
                // The cast happens only after both children are found; a root of another type
                // throws ClassCastException.
                LocoCustomToolbar locoCustomToolbar = (LocoCustomToolbar) view;
                return new ToolbarSearchBinding(locoCustomToolbar, locoImageView, appCompatEditText, locoCustomToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
