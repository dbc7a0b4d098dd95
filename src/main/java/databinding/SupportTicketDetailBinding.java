/*
 * Binds a support ticket detail screen under a FrameLayout root: a description text, four detail
 * rows, attachment and comment containers, a comment section, three buttons and a loader. bind
 * walks the IDs in field order. The four rows, the comment section and the loader are included
 * layouts: each is found as a plain view and then wrapped by its own binding's bind. The first
 * absent ID aborts with an exception naming it, so a returned object has all twelve children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.CommentItemBinding;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SupportTicketDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocoTextView descriptionTv;

  /**
   * One of four TicketDetailRowBinding fields. Each wraps a different included view found under
   * its own ID, so the rows are updated independently.
   */
  @NonNull
  public final TicketDetailRowBinding categoryRow;

  @NonNull
  public final TicketDetailRowBinding subCategoryRow;

  @NonNull
  public final TicketDetailRowBinding vehicleRow;

  @NonNull
  public final TicketDetailRowBinding mobileRow;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Nested binding for the included comment view. It is distinct from commentLayout, which is held
   * as a plain LinearLayout.
   */
  @NonNull
  public final CommentItemBinding commentSection;

  @NonNull
  public final LocoTertiaryButton viewAllBtn;

  @NonNull
  public final LocoTertiaryButton addCommentBtn;

  @NonNull
  public final LocoSecondaryButton reopenBtn;

  @NonNull
  public final LoaderBinding loader;

  private SupportTicketDetailBinding(@NonNull FrameLayout rootView, @NonNull LocoTextView descriptionTv, @NonNull TicketDetailRowBinding categoryRow, @NonNull TicketDetailRowBinding subCategoryRow, @NonNull TicketDetailRowBinding vehicleRow, @NonNull TicketDetailRowBinding mobileRow, @NonNull LinearLayout attachmentLayout, @NonNull LinearLayout commentLayout, @NonNull CommentItemBinding commentSection, @NonNull LocoTertiaryButton viewAllBtn, @NonNull LocoTertiaryButton addCommentBtn, @NonNull LocoSecondaryButton reopenBtn, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.categoryRow = categoryRow;
    this.subCategoryRow = subCategoryRow;
    this.vehicleRow = vehicleRow;
    this.mobileRow = mobileRow;
    this.attachmentLayout = attachmentLayout;
    this.commentLayout = commentLayout;
    this.commentSection = commentSection;
    this.viewAllBtn = viewAllBtn;
    this.addCommentBtn = addCommentBtn;
    this.reopenBtn = reopenBtn;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the FrameLayout root. addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_tv;
      LocoTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.category_row;
      // Included rows are fetched as plain Views, and the null check reports the row's own ID
      // before TicketDetailRowBinding.bind is called on it.
      View categoryRowView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRowView == null) {
        break missingId;
      }
      TicketDetailRowBinding categoryRow = TicketDetailRowBinding.bind(categoryRowView);

      id = R.id.sub_category_row;
      View subCategoryRowView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRowView == null) {
        break missingId;
      }
      TicketDetailRowBinding subCategoryRow = TicketDetailRowBinding.bind(subCategoryRowView);

      // Lookup order decides which error is reported: if vehicle_row and mobile_row are both
      // missing, the message names vehicle_row because it is checked first.
      id = R.id.vehicle_row;
      View vehicleRowView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRowView == null) {
        break missingId;
      }
      TicketDetailRowBinding vehicleRow = TicketDetailRowBinding.bind(vehicleRowView);

      id = R.id.mobile_row;
      View mobileRowView = ViewBindings.findChildViewById(rootView, id);
      if (mobileRowView == null) {
        break missingId;
      }
      TicketDetailRowBinding mobileRow = TicketDetailRowBinding.bind(mobileRowView);

      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_section;
      // comment_section is an include and is wrapped by CommentItemBinding below, unlike
      // comment_layout, which is used directly as a LinearLayout.
      View commentSectionView = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionView == null) {
        break missingId;
      }
      CommentItemBinding commentSection = CommentItemBinding.bind(commentSectionView);

      id = R.id.view_all_btn;
      LocoTertiaryButton viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      id = R.id.add_comment_btn;
      LocoTertiaryButton addCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCommentBtn == null) {
        break missingId;
      }

      id = R.id.reopen_btn;
      // This button is held as a LocoSecondaryButton, while the two buttons above are
      // LocoTertiaryButton, so the view under this ID must be of that class.
      LocoSecondaryButton reopenBtn = ViewBindings.findChildViewById(rootView, id);
      if (reopenBtn == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Bound last, so the loader's own binding runs only after every other child of this screen
      // has been found.
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // The cast requires a FrameLayout root; another root type throws ClassCastException here.
      return new SupportTicketDetailBinding((FrameLayout) rootView, descriptionTv, categoryRow, subCategoryRow, vehicleRow, mobileRow, attachmentLayout, commentLayout, commentSection, viewAllBtn, addCommentBtn, reopenBtn, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
