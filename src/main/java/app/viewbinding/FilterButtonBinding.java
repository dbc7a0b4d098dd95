/*
 * Binds an already inflated filter-button view tree, since no inflate method exists here. bind
 * takes a FrameLayout root, finds the image button and the count text below it, and exposes the
 * root twice: through getRoot and as container.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import androidx.viewbinding.ViewBindings;

public final class FilterButtonBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LocoImageView filterButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LocoTextView filtersCount;

    private FilterButtonBinding(@NonNull FrameLayout rootView,
            @NonNull LocoImageView filterButton, @NonNull FrameLayout container,
            @NonNull LocoTextView filtersCount) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.container = container;
        this.filtersCount = filtersCount;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Leaving this block at the first absent view sends control to the throw below, with id
        // still naming that view.
        missingId: {
            id = R.id.filter_button_iv;
            LocoImageView filterButton = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root is taken
            // directly; container and getRoot return the same object.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.filters_count_tv;
            LocoTextView filtersCount = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
            if (filtersCount == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root passed in is not a FrameLayout.
            return new FilterButtonBinding((FrameLayout) rootView, filterButton, container,
                    filtersCount);
        }
        // getResourceName turns the failed id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
