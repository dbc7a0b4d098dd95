/*
 * Binds a rating block, a rating bar with title and description text, under a ConstraintLayout
 * root. bind checks rating_bar, rating_desc_tv and rating_title_tv in that order and throws
 * NullPointerException with the first missing one's resource name. SupportTicketItemBinding uses
 * it for its nested rating layout.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class RatingLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LocoTextView ratingDescTv;

  @NonNull
  public final LocoTextView ratingTitleTv;

  private RatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull LocoTextView ratingDescTv,
      @NonNull LocoTextView ratingTitleTv) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingDescTv = ratingDescTv;
    this.ratingTitleTv = ratingTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Also called with the rating view found while binding a support ticket item, so a missing child
   * here surfaces as this method's exception during that outer bind.
   */
  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_desc_tv;
      LocoTextView ratingDescTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescTv == null) {
        break missingId;
      }

      id = R.id.rating_title_tv;
      LocoTextView ratingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTv == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout.
      return new RatingLayoutBinding((ConstraintLayout) rootView, ratingBar, ratingDescTv,
          ratingTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
