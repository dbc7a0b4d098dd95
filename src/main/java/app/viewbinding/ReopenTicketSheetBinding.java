/*
 * Binds a sheet layout's title, description and reason input to typed fields, and can inflate that
 * layout itself. Both inflate overloads end in bind. bind checks the three ids in order
 * (description, reason, title) and throws naming the first one it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ReopenTicketSheetBinding {
  private final ConstraintLayout rootView;

  public final LocoTextView description;

  /**
   * The only input field; the other two views are LocoTextView.
   */
  public final LocoEditTextView reason;

  public final LocoTextView title;

  private ReopenTicketSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView description, @NonNull LocoEditTextView reason,
      @NonNull LocoTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.reason = reason;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReopenTicketSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReopenTicketSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the inflated root rather than the parent, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_reopen_ticket_bottom_sheet, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReopenTicketSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_tv;
      LocoTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.reason_et;
      LocoEditTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the sheet's root has another type.
      return new ReopenTicketSheetBinding((ConstraintLayout) rootView, description, reason, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
