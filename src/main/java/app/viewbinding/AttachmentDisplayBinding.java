/*
 * Wraps the attachment viewer screen's inflated layout in one object holding typed references to
 * its count label, pager, arrow icons, zoom hint and toolbar. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view tree to bind; both routes end in
 * bind, which looks each view up by id and builds the object only when all are found. The nested
 * toolbar gets its own binding object built from the view found under its id. A missing view stops
 * binding with a NullPointerException naming its resource id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

/**
 * Instances are built only by bind, so every field is non-null and set once; the object holds view
 * references and no state of its own.
 */
public final class AttachmentDisplayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView attachmentCountTv;

  @NonNull
  public final ViewPager2 displayAttachmentViewPager;

  @NonNull
  public final AppCompatImageView nextArrowIv;

  /**
   * Not looked up by id: bind casts the root view to this type, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final LocoTextView pinchToZoomTv;

  @NonNull
  public final AppCompatImageView previousArrowIv;

  /**
   * Nested binding for the toolbar; its own views are reached through its fields, and building it
   * can fail on its own.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  /**
   * The root is passed twice, once as rootView and once as pageLayout, because both refer to the
   * same view.
   */
  private AttachmentDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView attachmentCountTv, @NonNull ViewPager2 displayAttachmentViewPager,
      @NonNull AppCompatImageView nextArrowIv, @NonNull ConstraintLayout pageLayout,
      @NonNull LocoTextView pinchToZoomTv, @NonNull AppCompatImageView previousArrowIv,
      @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.attachmentCountTv = attachmentCountTv;
    this.displayAttachmentViewPager = displayAttachmentViewPager;
    this.nextArrowIv = nextArrowIv;
    this.pageLayout = pageLayout;
    this.pinchToZoomTv = pinchToZoomTv;
    this.previousArrowIv = previousArrowIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from the root element's layout
   * attributes, so the caller must supply them when adding the view.
   */
  @NonNull
  public static AttachmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, if given, only supplies layout params, and attaching
    // is done below so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_attachment_display, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.attachment_count_tv;
      LocoTextView attachmentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCountTv == null) {
        break missingId;
      }

      id = R.id.display_attachment_view_pager;
      ViewPager2 displayAttachmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (displayAttachmentViewPager == null) {
        break missingId;
      }

      id = R.id.next_arrow_iv;
      AppCompatImageView nextArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      ConstraintLayout pageLayout = (ConstraintLayout) rootView;

      id = R.id.pinch_to_zoom_tv;
      LocoTextView pinchToZoomTv = ViewBindings.findChildViewById(rootView, id);
      if (pinchToZoomTv == null) {
        break missingId;
      }

      id = R.id.previous_arrow_iv;
      AppCompatImageView previousArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (previousArrowIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then bound through ToolbarBinding2.bind, which can throw its own
      // error naming a view inside the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new AttachmentDisplayBinding(pageLayout, attachmentCountTv,
          displayAttachmentViewPager, nextArrowIv, pageLayout, pinchToZoomTv, previousArrowIv,
          binding_toolbar);
    }
    // Resolves the failed id to its full resource name so the message identifies the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
