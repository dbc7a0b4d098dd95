/*
 * Declares the abstract data-binding base for a panel layout, holding fifteen final references:
 * six LinearLayouts, six TextViews, two LocoBrandColorTextViews and a nested StatusBannerBinding.
 * It performs no lookups of its own. A subclass supplies every reference through the protected
 * constructor and forwards bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixlevio.common.widget.LocoBrandColorTextView;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;
    public final TextView footerTitleTv;
    public final LinearLayout lowerLayout;
    public final TextView lowerTitleTv;
    public final TextView middleSubtitleTv;
    public final TextView middleTitleTv;
    public final LinearLayout middleLayout;
    public final TextView middleValueTv;
    public final LinearLayout topLayout;
    public final TextView topTitleTv;
    public final LinearLayout footerSection;
    public final LocoBrandColorTextView footerActionTv;
    /**
     * A binding rather than a View, so the banner's own views are reached through its fields
     * instead of through this class.
     */
    public final StatusBannerBinding statusBanner;
    public final LinearLayout actionLayout;
    public final LocoBrandColorTextView actionTv;

    protected InfoPanelBinding(final Object bindingComponent, final View root, final int
            localFieldCount,
            LinearLayout footerLayout, TextView footerTitleTv, LinearLayout lowerLayout,
            TextView lowerTitleTv, TextView middleSubtitleTv, TextView middleTitleTv,
            LinearLayout middleLayout, TextView middleValueTv, LinearLayout topLayout,
            TextView topTitleTv, LinearLayout footerSection, LocoBrandColorTextView footerActionTv,
            StatusBannerBinding statusBanner, LinearLayout actionLayout,
            LocoBrandColorTextView actionTv) {
        // The base constructor must run first, so these fields are still unassigned while
        // ViewDataBinding initialises with root.
        super(bindingComponent, root, localFieldCount);
        // No null check is made; each field holds exactly what the subclass passed in.
        this.footerLayout = footerLayout;
        this.footerTitleTv = footerTitleTv;
        this.lowerLayout = lowerLayout;
        this.lowerTitleTv = lowerTitleTv;
        this.middleSubtitleTv = middleSubtitleTv;
        this.middleTitleTv = middleTitleTv;
        this.middleLayout = middleLayout;
        this.middleValueTv = middleValueTv;
        this.topLayout = topLayout;
        this.topTitleTv = topTitleTv;
        this.footerSection = footerSection;
        this.footerActionTv = footerActionTv;
        this.statusBanner = statusBanner;
        this.actionLayout = actionLayout;
        this.actionTv = actionTv;
    }
}
