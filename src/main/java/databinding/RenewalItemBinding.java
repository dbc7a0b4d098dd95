/*
 * Binds the views of one renewal row layout to typed final fields, so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which finds five
 * required children by ID and builds the object. bind can also wrap a tree inflated elsewhere. A
 * missing child stops construction with an exception that names the absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class RenewalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectionIndicator;

  @NonNull
  public final LocoTextView tvName;

  @NonNull
  public final LocoTextView tvLabelExpired;

  @NonNull
  public final LocoTextView tvLabelExpiring;

  @NonNull
  public final LocoTextView tvReset;

  private RenewalItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectionIndicator, @NonNull LocoTextView tvName, @NonNull LocoTextView tvLabelExpired, @NonNull LocoTextView tvLabelExpiring, @NonNull LocoTextView tvReset) {
    this.rootView = rootView;
    this.selectionIndicator = selectionIndicator;
    this.tvName = tvName;
    this.tvLabelExpired = tvLabelExpired;
    this.tvLabelExpiring = tvLabelExpiring;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so bind receives the inflated root itself and the
    // parent only shapes its layout params. With attachToParent true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id holding the first
    // absent view. If selection_indicator is found but tv_name is not, the message names tv_name
    // and the later IDs are never checked.
    missingId: {
      id = R.id.selection_indicator;
      ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LocoTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_label_expired;
      LocoTextView tvLabelExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpired == null) {
        break missingId;
      }

      id = R.id.tv_label_expiring;
      LocoTextView tvLabelExpiring = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpiring == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      LocoTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RenewalItemBinding((ConstraintLayout) rootView, selectionIndicator, tvName, tvLabelExpired, tvLabelExpiring, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
