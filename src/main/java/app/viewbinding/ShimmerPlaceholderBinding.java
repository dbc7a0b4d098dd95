/*
 * Holds a ShimmerFrameLayout root and ten required child views, each kept as a plain View. Only
 * bind is offered, so the layout must already be inflated. bind verifies all ten children before
 * it builds the object.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevio.R;

public final class ShimmerPlaceholderBinding {
    private final ShimmerFrameLayout rootView;
    /**
     * Field order is not lookup order. bind finds view10 second but passes it last, so each
     * shimmerViewN still holds the view with id viewN.
     */
    public final View shimmerView1;
    public final View shimmerView10;
    public final View shimmerView2;
    public final View shimmerView3;
    public final View shimmerView4;
    public final View shimmerView5;
    public final View shimmerView6;
    public final View shimmerView7;
    public final View shimmerView8;
    public final View shimmerView9;

    private ShimmerPlaceholderBinding(ShimmerFrameLayout shimmerFrameLayout, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10) {
        this.rootView = shimmerFrameLayout;
        this.shimmerView1 = view;
        this.shimmerView2 = view2;
        this.shimmerView3 = view3;
        this.shimmerView4 = view4;
        this.shimmerView5 = view5;
        this.shimmerView6 = view6;
        this.shimmerView7 = view7;
        this.shimmerView8 = view8;
        this.shimmerView9 = view9;
        this.shimmerView10 = view10;
    }

    /**
     * Looks up view1, then view10, then view2 through view9. Because id is reassigned before each
     * lookup, missing ids are reported in this order. With view1 present and both view10 and view3
     * absent, the message names view10. The root must be a ShimmerFrameLayout, or the cast throws.
     */
    public static ShimmerPlaceholderBinding bind(View view) {
        int id = R.id.view1;
        View findViewById = ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.view10;
            View findViewById2 = ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.view2;
                View findViewById3 = ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.view3;
                    View findViewById4 = ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        id = R.id.view4;
                        View findViewById5 = ViewBindings.findChildViewById(view, id);
                        if (findViewById5 != null) {
                            id = R.id.view5;
                            View findViewById6 = ViewBindings.findChildViewById(view, id);
                            if (findViewById6 != null) {
                                id = R.id.view6;
                                View findViewById7 = ViewBindings.findChildViewById(view, id);
                                if (findViewById7 != null) {
                                    id = R.id.view7;
                                    View findViewById8 = ViewBindings.findChildViewById(view, id);
                                    if (findViewById8 != null) {
                                        id = R.id.view8;
                                        View findViewById9 = ViewBindings.findChildViewById(view, id);
                                        if (findViewById9 != null) {
                                            id = R.id.view9;
                                            View findViewById10 = ViewBindings.findChildViewById(view, id);
                                            if (findViewById10 != null) {
                                                // The argument order restores numeric order:
                                                // findViewById (view1), then findViewById3 through
                                                // findViewById10 (view2 to view9), and findViewById2
                                                // (view10) last.
                                                return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view, findViewById, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing id; getResourceName uses view's resources to turn it into a
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
