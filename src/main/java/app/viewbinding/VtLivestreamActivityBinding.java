/*
 * View binding for the vehicle live stream screen. bind walks the root's children in a fixed order
 * and resolves both required and optional views. Each required lookup is followed by a null check
 * that stops the chain; optional lookups are stored as found, possibly null. Both inflate
 * overloads end in bind, and the finished holder exposes the views through public final fields,
 * with the root available from getRoot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates;

public final class VtLivestreamActivityBinding {
    /**
     * May be null: bind stores it without checking.
     */
    public final LocoImageView closeIv;
    public final ComposeView dateSeparatorComposeView;
    public final LocoTextView dateTv;
    public final LocoTextView dateValueTv;
    /**
     * Required; bind fails if it is absent.
     */
    public final LocoTertiaryButton keepWatchingBtn;
    public final LocoTextView liveStreamSessionExtendedTv;
    /**
     * Optional and may be null, like every field whose lookup has no null check in bind.
     */
    public final FrameLayout liveStreamSessionStatusLayout;
    public final LocoTextView locationTv;
    public final LocoTextView locationValueTv;
    /**
     * The inflated root cast to ConstraintLayout; it is not looked up by id.
     */
    private final ConstraintLayout root;
    public final LocoTextView sessionExpiringTv;
    public final ComposeView speedSeparatorComposeView;
    public final LocoTextView speedTv;
    public final LocoTextView speedValueTv;
    public final LocoConstraintLayoutCard streamSessionExpiringCl;
    public final LocoTextView titleTv;
    /**
     * Null when no view with R.id.tool exists; otherwise the ToolbarBinding built from that view.
     */
    public final ToolbarBinding toolbar;
    public final LocoConstraintLayoutCard vehicleDetailsCl;
    public final VideoComponentWithStates videoPlayerStates;
    /**
     * Required: a constraint layout child with R.id.video_view_container, distinct from `root`.
     */
    public final ConstraintLayout videoViewContainer;
    public final FragmentContainerView vtVideoViewFragmentContainer;

    /**
     * The parameter order matches the order of the lookups in bind; reordering one without the
     * other would assign views to the wrong fields.
     */
    private VtLivestreamActivityBinding(ConstraintLayout constraintLayout, LocoImageView locoImageView, ComposeView composeView, LocoTextView locoTextView, LocoTextView locoTextView2, LocoTertiaryButton locoTertiaryButton, LocoTextView locoTextView3, FrameLayout frameLayout, LocoTextView locoTextView4, LocoTextView locoTextView5, LocoTextView locoTextView6, ComposeView composeView2, LocoTextView locoTextView7, LocoTextView locoTextView8, LocoConstraintLayoutCard locoConstraintLayoutCard, LocoTextView locoTextView9, ToolbarBinding toolbarBinding, LocoConstraintLayoutCard locoConstraintLayoutCard2, VideoComponentWithStates videoComponentWithStates, ConstraintLayout constraintLayout2, FragmentContainerView fragmentContainerView) {
        this.root = constraintLayout;
        this.closeIv = locoImageView;
        this.dateSeparatorComposeView = composeView;
        this.dateTv = locoTextView;
        this.dateValueTv = locoTextView2;
        this.keepWatchingBtn = locoTertiaryButton;
        this.liveStreamSessionExtendedTv = locoTextView3;
        this.liveStreamSessionStatusLayout = frameLayout;
        this.locationTv = locoTextView4;
        this.locationValueTv = locoTextView5;
        this.sessionExpiringTv = locoTextView6;
        this.speedSeparatorComposeView = composeView2;
        this.speedTv = locoTextView7;
        this.speedValueTv = locoTextView8;
        this.streamSessionExpiringCl = locoConstraintLayoutCard;
        this.titleTv = locoTextView9;
        this.toolbar = toolbarBinding;
        this.vehicleDetailsCl = locoConstraintLayoutCard2;
        this.videoPlayerStates = videoComponentWithStates;
        this.videoViewContainer = constraintLayout2;
        this.vtVideoViewFragmentContainer = fragmentContainerView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static VtLivestreamActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached; when attachToParent is true, a null viewGroup throws
     * NullPointerException at addView.
     */
    public static VtLivestreamActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_vt_livestream, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VtLivestreamActivityBinding bind(View view) {
        // Only the views followed by a null check are required; the others may be absent.
        LocoImageView locoImageView = (LocoImageView) ViewBindings.findChildViewById(view, R.id.close_iv);
        // The date row views are optional and are fetched before any required check.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.date_separator_compose_view);
        LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, R.id.date_tv);
        LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, R.id.date_value_tv);
        // `id` is assigned only before the required lookups, so at the throw it always names a
        // required view. For example, if keep_watching_btn is present and
        // live_stream_session_extended_tv is missing, the message names the latter.
        int id = R.id.keep_watching_btn;
        LocoTertiaryButton locoTertiaryButton = (LocoTertiaryButton) ViewBindings.findChildViewById(view, id);
        if (locoTertiaryButton != null) {
            id = R.id.live_stream_session_extended_tv;
            LocoTextView locoTextView3 = (LocoTextView) ViewBindings.findChildViewById(view, id);
            if (locoTextView3 != null) {
                // These optional lookups use their ids inline and leave `id` unchanged.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.live_stream_session_status_layout);
                LocoTextView locoTextView4 = (LocoTextView) ViewBindings.findChildViewById(view, R.id.location_tv);
                LocoTextView locoTextView5 = (LocoTextView) ViewBindings.findChildViewById(view, R.id.location_value_tv);
                id = R.id.session_expiring_tv;
                LocoTextView locoTextView6 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView6 != null) {
                    // The resource id is speed_separator_compose_vew, while the field is named
                    // speedSeparatorComposeView.
                    ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.speed_separator_compose_vew);
                    LocoTextView locoTextView7 = (LocoTextView) ViewBindings.findChildViewById(view, R.id.speed_tv);
                    LocoTextView locoTextView8 = (LocoTextView) ViewBindings.findChildViewById(view, R.id.speed_value_tv);
                    id = R.id.stream_session_expiring_cl;
                    LocoConstraintLayoutCard locoConstraintLayoutCard = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(view, id);
                    if (locoConstraintLayoutCard != null) {
                        LocoTextView locoTextView9 = (LocoTextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                        // R.id.tool is looked up as a plain View, and ToolbarBinding.bind runs
                        // only when that view exists.
                        View toolView = ViewBindings.findChildViewById(view, R.id.tool);
                        ToolbarBinding bind = toolView != null ? ToolbarBinding.bind(toolView) : null;
                        LocoConstraintLayoutCard locoConstraintLayoutCard2 = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(view, R.id.vehicle_details_cl);
                        // From here on, the three remaining lookups are all required and are
                        // checked in order.
                        id = R.id.video_player_states;
                        VideoComponentWithStates videoComponentWithStates = (VideoComponentWithStates) ViewBindings.findChildViewById(view, id);
                        if (videoComponentWithStates != null) {
                            id = R.id.video_view_container;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = R.id.vt_video_view_fragment_container;
                                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                if (fragmentContainerView != null) {
                                    // Optional values are passed as found, so any of them may be
                                    // null in the resulting holder.
                                    return new VtLivestreamActivityBinding((ConstraintLayout) view, locoImageView, composeView, locoTextView, locoTextView2, locoTertiaryButton, locoTextView3, frameLayout, locoTextView4, locoTextView5, locoTextView6, composeView2, locoTextView7, locoTextView8, locoConstraintLayoutCard, locoTextView9, bind, locoConstraintLayoutCard2, videoComponentWithStates, constraintLayout, fragmentContainerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; the message carries the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same root view that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
