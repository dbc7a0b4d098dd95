/*
 * Binds the dialog_unknown_sources layout, a FrameLayout containing a card and a reject and accept
 * button pair built from the app's secondary and primary button widgets. inflate creates the tree
 * and delegates to bind, which finds the three children in order. It returns an instance only when
 * all three exist and otherwise throws naming the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;

public final class UnknownSourcesBinding implements ViewBinding {
  /**
   * Kept private and returned from getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocoConstraintLayoutCard unknownSourcesCardLayout;

  @NonNull
  public final LocoSecondaryButton rejectButton;

  @NonNull
  public final LocoPrimaryButton acceptButton;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private UnknownSourcesBinding(@NonNull FrameLayout rootView, @NonNull LocoConstraintLayoutCard unknownSourcesCardLayout, @NonNull LocoSecondaryButton rejectButton, @NonNull LocoPrimaryButton acceptButton) {
    this.rootView = rootView;
    this.unknownSourcesCardLayout = unknownSourcesCardLayout;
    this.rejectButton = rejectButton;
    this.acceptButton = acceptButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_unknown_sources, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownSourcesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id for the message.
    int id;
    // Each null lookup breaks out to the throw; control reaches the return only when the card and
    // both buttons are found.
    missingId: {
      id = R.id.unknown_sources_card_layout;
      LocoConstraintLayoutCard unknownSourcesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (unknownSourcesCardLayout == null) {
        break missingId;
      }

      id = R.id.reject_button;
      LocoSecondaryButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.accept_button;
      LocoPrimaryButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new UnknownSourcesBinding((FrameLayout) rootView, unknownSourcesCardLayout, rejectButton, acceptButton);
    }
    // The id is turned into its full resource name so the message identifies which of the three
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
