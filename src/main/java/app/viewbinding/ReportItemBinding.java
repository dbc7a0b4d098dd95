/*
 * Binds a report list item card holding a header, a title, a date label and value, and a generate
 * button. inflate inflates the item layout, optionally attaches it, and passes the root to bind.
 * bind finds each child by id, stops at the first null and throws NullPointerException naming that
 * id. The root must be the custom card type for the final cast.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class ReportItemBinding {
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  @NonNull
  public final LocoTextView dateTitle;

  @NonNull
  public final LocoTextView dateValue;

  @NonNull
  public final LocoTertiaryButton generateButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LocoTextView titleText;

  private ReportItemBinding(@NonNull LocoConstraintLayoutCard rootView,
      @NonNull LocoTextView dateTitle, @NonNull LocoTextView dateValue,
      @NonNull LocoTertiaryButton generateButton, @NonNull ConstraintLayout headerLayout,
      @NonNull LocoTextView titleText) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.generateButton = generateButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches, so the parent only supplies layout params. attachToParent true
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.date_title;
      LocoTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the mixed case here must match the layout's id
      // exactly.
      id = R.id.date_Tv;
      LocoTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.generate_btn;
      LocoTertiaryButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so an id name shared with other layouts does
      // not clash.
      id = R.id.title_tv;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LocoConstraintLayoutCard, or this cast throws ClassCastException.
      return new ReportItemBinding((LocoConstraintLayoutCard) rootView, dateTitle, dateValue,
          generateButton, headerLayout, titleText);
    }
    // For example, if generate_btn is missing, id holds its value here, so header_cl and title_tv
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
