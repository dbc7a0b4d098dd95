/*
 * View binding for an asset report list item. inflate always inflates without attaching and adds
 * the view itself only on request, then hands the view to bind. bind looks up six required
 * children in a fixed order and builds the holder only when every one is found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class AssetReportItemBinding {
    public final TextView date;
    public final LinearLayout layoutLl;
    public final TextView location;
    public final View lowerBond;
    /**
     * The inflated root itself, exposed through getRoot; it is not looked up by id.
     */
    private final RelativeLayout root;
    public final TextView time;
    public final TextView value;

    private AssetReportItemBinding(RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, TextView textView2, View view, TextView textView3, TextView textView4) {
        this.root = relativeLayout;
        this.date = textView;
        this.layoutLl = linearLayout;
        this.location = textView2;
        this.lowerBond = view;
        this.time = textView3;
        this.value = textView4;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    public static AssetReportItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_asset_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * `id` always holds the id of the lookup currently being attempted. If `date` is found but
     * `layout_ll` is not, `id` equals R.id.layout_ll when control reaches the throw, so the
     * message names the first missing view.
     */
    public static AssetReportItemBinding bind(View view) {
        View lowerBondView;
        int id = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.layout_ll;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.location;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                // The assignment to `id` sits inside the condition so the error still names
                // `lower_bond` if that lookup fails.
                if (textView2 != null && (lowerBondView = ViewBindings.findChildViewById(view, (id = R.id.lower_bond))) != null) {
                    id = R.id.time;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.value;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            // The cast throws ClassCastException if the bound root is not a
                            // RelativeLayout.
                            return new AssetReportItemBinding((RelativeLayout) view, textView, linearLayout, textView2, lowerBondView, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
