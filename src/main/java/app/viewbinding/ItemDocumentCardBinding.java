/*
 * Holds direct references to the eight TextViews of the item_document_card layout under its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each view by id and checks it, and only then calls the private constructor, so every
 * public field is non-null once an instance exists. Callers write text into the fields and place
 * getRoot in a container.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemDocumentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView templateNameTv;

  @NonNull
  public final TextView detailsNameTv;

  @NonNull
  public final TextView detailsNumberTv;

  @NonNull
  public final TextView expiryDateTv;

  @NonNull
  public final TextView addedOnTv;

  @NonNull
  public final TextView reminderAnchorTv;

  @NonNull
  public final TextView reminderValueTv;

  @NonNull
  public final TextView setReminderTv;

  private ItemDocumentCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView templateNameTv, @NonNull TextView detailsNameTv, @NonNull TextView detailsNumberTv, @NonNull TextView expiryDateTv, @NonNull TextView addedOnTv, @NonNull TextView reminderAnchorTv, @NonNull TextView reminderValueTv, @NonNull TextView setReminderTv) {
    this.rootView = rootView;
    this.templateNameTv = templateNameTv;
    this.detailsNameTv = detailsNameTv;
    this.detailsNumberTv = detailsNumberTv;
    this.expiryDateTv = expiryDateTv;
    this.addedOnTv = addedOnTv;
    this.reminderAnchorTv = reminderAnchorTv;
    this.reminderValueTv = reminderValueTv;
    this.setReminderTv = setReminderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only supplies layout parameters and inflate
   * returns the card root, not the parent. The root is added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path below. id is reassigned
    // before every lookup, so after a break it holds the id that was not found; for example, a
    // layout lacking expiry_date_tv leaves id at R.id.expiry_date_tv.
    missingId: {
      id = R.id.template_name_tv;
      TextView templateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (templateNameTv == null) {
        break missingId;
      }

      id = R.id.details_name_tv;
      TextView detailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameTv == null) {
        break missingId;
      }

      id = R.id.details_number_tv;
      TextView detailsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNumberTv == null) {
        break missingId;
      }

      id = R.id.expiry_date_tv;
      TextView expiryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTv == null) {
        break missingId;
      }

      id = R.id.added_on_tv;
      TextView addedOnTv = ViewBindings.findChildViewById(rootView, id);
      if (addedOnTv == null) {
        break missingId;
      }

      id = R.id.reminder_anchor_tv;
      TextView reminderAnchorTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderAnchorTv == null) {
        break missingId;
      }

      id = R.id.reminder_value_tv;
      TextView reminderValueTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderValueTv == null) {
        break missingId;
      }

      id = R.id.set_reminder_tv;
      TextView setReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (setReminderTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemDocumentCardBinding((ConstraintLayout) rootView, templateNameTv, detailsNameTv, detailsNumberTv, expiryDateTv, addedOnTv, reminderAnchorTv, reminderValueTv, setReminderTv);
    }
    // Only the first missing id in lookup order is named, because the block is left at the first
    // null even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
