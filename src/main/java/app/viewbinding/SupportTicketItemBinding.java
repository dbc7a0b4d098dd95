/*
 * Binds a support ticket list item: a card root holding ticket number, status, vehicle number,
 * description, reported-on and last-updated text, plus an arrow icon, a Compose separator and a
 * nested rating block. inflate inflates the item layout and passes the root to bind. bind looks up
 * each child in a fixed order and throws NullPointerException with the resource name of the first
 * id not found. The rating block is not stored as a view: its view is handed to
 * RatingLayoutBinding.bind, which checks that block's own children, so ratingLayout exposes the
 * rating bar and its texts.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class SupportTicketItemBinding {
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  @NonNull
  public final LocoImageView arrowIcon;

  @NonNull
  public final LocoTextView descriptionText;

  @NonNull
  public final LocoTextView lastUpdatedText;

  /**
   * Nested binding whose root is the view found under layout_support_rating.
   */
  @NonNull
  public final RatingLayoutBinding ratingLayout;

  @NonNull
  public final LocoTextView reportedOnText;

  /**
   * A ComposeView, so its content is set through Compose rather than as ordinary child views.
   */
  @NonNull
  public final ComposeView separatorView;

  @NonNull
  public final LocoTextView ticketNumberText;

  /**
   * Typed as text even though its id ends in _iv; the lookup casts to this field's type.
   */
  @NonNull
  public final LocoTextView ticketStatusText;

  @NonNull
  public final LocoTextView vehicleNumberText;

  private SupportTicketItemBinding(@NonNull LocoConstraintLayoutCard rootView,
      @NonNull LocoImageView arrowIcon, @NonNull LocoTextView descriptionText,
      @NonNull LocoTextView lastUpdatedText, @NonNull RatingLayoutBinding ratingLayout,
      @NonNull LocoTextView reportedOnText, @NonNull ComposeView separatorView,
      @NonNull LocoTextView ticketNumberText, @NonNull LocoTextView ticketStatusText,
      @NonNull LocoTextView vehicleNumberText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.descriptionText = descriptionText;
    this.lastUpdatedText = lastUpdatedText;
    this.ratingLayout = ratingLayout;
    this.reportedOnText = reportedOnText;
    this.separatorView = separatorView;
    this.ticketNumberText = ticketNumberText;
    this.ticketStatusText = ticketStatusText;
    this.vehicleNumberText = vehicleNumberText;
  }

  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches, so the parent only supplies layout params. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SupportTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      LocoImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.description_tv;
      LocoTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.last_updated_tv;
      LocoTextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      id = R.id.layout_support_rating;
      // Looked up as a plain View, because RatingLayoutBinding binds its contents next.
      View layoutSupportRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportRating == null) {
        break missingId;
      }
      // If a child of the rating block is missing, RatingLayoutBinding.bind throws and names that
      // child; the error path below is not reached.
      RatingLayoutBinding ratingLayout = RatingLayoutBinding.bind(layoutSupportRating);

      id = R.id.reported_on_tv;
      LocoTextView reportedOnText = ViewBindings.findChildViewById(rootView, id);
      if (reportedOnText == null) {
        break missingId;
      }

      id = R.id.separator_compose_view;
      ComposeView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.ticket_number_tv;
      LocoTextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberText == null) {
        break missingId;
      }

      id = R.id.ticket_status_iv;
      // A view under this id that is not a LocoTextView fails the assignment with
      // ClassCastException, not the null check.
      LocoTextView ticketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusText == null) {
        break missingId;
      }

      id = R.id.vehicle_number_tv;
      LocoTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      // The ratingLayout passed here already holds its own checked views.
      return new SupportTicketItemBinding((LocoConstraintLayoutCard) rootView, arrowIcon,
          descriptionText, lastUpdatedText, ratingLayout, reportedOnText, separatorView,
          ticketNumberText, ticketStatusText, vehicleNumberText);
    }
    // For example, if reported_on_tv is missing, id holds its value here, so
    // separator_compose_view and the ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
