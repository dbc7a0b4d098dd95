/*
 * Binds the alert detail bottom sheet layout, all under a LinearLayout root. Its children are a
 * ComposeView; a scrolling body with the alert value and vehicle history text; a promo video card
 * with its container and state component; alert data and comment lists with a count and
 * empty-state text; and a loader with a progress bar. inflate builds the tree detached and
 * attaches it on request. bind looks up thirteen views in order and returns a binding only when
 * every one is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates;
import com.ixlevio.common.widget.LocoProgressBar;

public final class AlertDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LocoTextView alertValueTv;

  @NonNull
  public final LocoTextView vehicleHistoryView;

  @NonNull
  public final MaterialCardView locoPromoVideoCard;

  @NonNull
  public final FrameLayout videoViewContainer;

  @NonNull
  public final VideoComponentWithStates videoPlayerStates;

  @NonNull
  public final RecyclerView alertDataRv;

  @NonNull
  public final LocoTextView commentCountTv;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final LocoTextView noCommentsTv;

  @NonNull
  public final LinearLayout loaderLl;

  @NonNull
  public final LocoProgressBar progressBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private AlertDetailBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull NestedScrollView scrollView, @NonNull LocoTextView alertValueTv, @NonNull LocoTextView vehicleHistoryView, @NonNull MaterialCardView locoPromoVideoCard, @NonNull FrameLayout videoViewContainer, @NonNull VideoComponentWithStates videoPlayerStates, @NonNull RecyclerView alertDataRv, @NonNull LocoTextView commentCountTv, @NonNull RecyclerView commentsRv, @NonNull LocoTextView noCommentsTv, @NonNull LinearLayout loaderLl, @NonNull LocoProgressBar progressBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
    this.alertValueTv = alertValueTv;
    this.vehicleHistoryView = vehicleHistoryView;
    this.locoPromoVideoCard = locoPromoVideoCard;
    this.videoViewContainer = videoViewContainer;
    this.videoPlayerStates = videoPlayerStates;
    this.alertDataRv = alertDataRv;
    this.commentCountTv = commentCountTv;
    this.commentsRv = commentsRv;
    this.noCommentsTv = noCommentsTv;
    this.loaderLl = loaderLl;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.alert_detail_bottom_sheet, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching and breaks out of this block on failure. After
    // the block, id therefore names the view that was not found, and one error path covers all
    // thirteen lookups.
    missingId: {
      // compose_view is searched first, so it is the one named when several views are missing at
      // once.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.alert_value_tv;
      LocoTextView alertValueTv = ViewBindings.findChildViewById(rootView, id);
      if (alertValueTv == null) {
        break missingId;
      }

      id = R.id.vehicle_history_view;
      LocoTextView vehicleHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHistoryView == null) {
        break missingId;
      }

      id = R.id.loco_promo_video_card;
      // Like every typed lookup here, the result is cast at the assignment, so a different view
      // class under loco_promo_video_card throws ClassCastException, not the missing-view error.
      MaterialCardView locoPromoVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (locoPromoVideoCard == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_player_states;
      // The video state component is looked up directly as a view class, not wrapped as an
      // included binding, so it is required like any other child.
      VideoComponentWithStates videoPlayerStates = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerStates == null) {
        break missingId;
      }

      id = R.id.alert_data_rv;
      RecyclerView alertDataRv = ViewBindings.findChildViewById(rootView, id);
      if (alertDataRv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      LocoTextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      // The comment list is required just as the alert data list is; if either is missing, bind
      // aborts with that list's id in the message.
      id = R.id.comments_rv;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.no_comments_tv;
      LocoTextView noCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsTv == null) {
        break missingId;
      }

      id = R.id.loader_ll;
      LinearLayout loaderLl = ViewBindings.findChildViewById(rootView, id);
      if (loaderLl == null) {
        break missingId;
      }

      // progress_bar is the last lookup, so the error names it only when the other twelve views
      // were all found.
      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new AlertDetailBottomSheetBinding((LinearLayout) rootView, composeView, scrollView, alertValueTv, vehicleHistoryView, locoPromoVideoCard, videoViewContainer, videoPlayerStates, alertDataRv, commentCountTv, commentsRv, noCommentsTv, loaderLl, progressBar);
    }
    // Reached only through a break, with id naming the failed lookup. For example, a layout
    // lacking no_comments_tv produces a message carrying that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
