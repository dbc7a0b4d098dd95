/*
 * Binds the dialog_loco_success_info_bottom_sheet layout: a heading, a sub-heading and an icon
 * under a root ConstraintLayout. The one-argument inflate delegates with no parent, and the
 * three-argument inflate builds the view and optionally attaches it; both return what bind builds.
 * bind checks heading_tv, sub_heading_tv and sucess_iv in that order. It throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class SuccessInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView headingText;

  @NonNull
  public final LocoTextView subHeadingText;

  /**
   * This field is resolved from the id sucess_iv, which differs from the field name. The XML must
   * keep that exact id.
   */
  @NonNull
  public final LocoImageView successIcon;

  private SuccessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView headingText, @NonNull LocoTextView subHeadingText,
      @NonNull LocoImageView successIcon) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.subHeadingText = subHeadingText;
    this.successIcon = successIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout's own ConstraintLayout. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_loco_success_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.heading_tv;
      LocoTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.sub_heading_tv;
      LocoTextView subHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingText == null) {
        break missingId;
      }

      id = R.id.sucess_iv;
      LocoImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. It runs only after all three children are
      // found, so a wrong root type shows up as ClassCastException rather than as a missing id.
      return new SuccessInfoBinding((ConstraintLayout) rootView, headingText, subHeadingText,
          successIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
