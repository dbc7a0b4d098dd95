/*
 * Binds the item_notification layout, whose ConstraintLayout root holds title, description and
 * time LocoTextViews. Both inflate overloads end in bind. bind requires title_tv, description_tv
 * and time_tv in that order, returns a binding once all three resolve, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView titleTv;

  @NonNull
  public final LocoTextView descriptionTv;

  @NonNull
  public final LocoTextView timeTv;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView titleTv, @NonNull LocoTextView descriptionTv, @NonNull LocoTextView timeTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.descriptionTv = descriptionTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached but given the parent's layout
    // parameters, leaving the parent free to add it later.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tv;
      // A view whose id matches but whose class is not LocoTextView fails with ClassCastException
      // at this assignment rather than with the missing-id message.
      LocoTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      LocoTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      LocoTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new NotificationItemBinding((ConstraintLayout) rootView, titleTv, descriptionTv, timeTv);
    }
    // Converts the integer id into its resource name for a readable message, e.g. the entry for
    // time_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
