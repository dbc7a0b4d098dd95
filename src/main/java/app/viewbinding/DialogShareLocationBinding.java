/*
 * Binds the dialog_share_location layout, a ConstraintLayout root whose required children are a
 * CardView, an expiry_time_input text view, a MaterialButton, a progress bar, a link text view, a
 * copy ImageView and an included action_buttons layout. bind resolves the six plain views
 * directly, then finds the include's root and delegates it to ShareActionButtonsBinding.bind,
 * storing the result as the nested actionButtons field. A view missing here aborts bind with
 * NullPointerException before the constructor runs.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class DialogShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DialogPopUpBinding binds dialog_card_layout as a ConstraintLayout, but here the same id is a
   * CardView, because each binding follows its own layout's view types.
   */
  @NonNull
  public final CardView dialogCardLayout;

  @NonNull
  public final TextView expiryTimeInput;

  @NonNull
  public final MaterialButton generateLinkButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView copyLinkButton;

  /**
   * A nested binding rather than a View; the included root and its children are reached through
   * this object, for example actionButtons.getRoot().
   */
  @NonNull
  public final ShareActionButtonsBinding actionButtons;

  private DialogShareLocationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dialogCardLayout, @NonNull TextView expiryTimeInput, @NonNull MaterialButton generateLinkButton, @NonNull ProgressBar progressBar, @NonNull TextView linkText, @NonNull ImageView copyLinkButton, @NonNull ShareActionButtonsBinding actionButtons) {
    this.rootView = rootView;
    this.dialogCardLayout = dialogCardLayout;
    this.expiryTimeInput = expiryTimeInput;
    this.generateLinkButton = generateLinkButton;
    this.progressBar = progressBar;
    this.linkText = linkText;
    this.copyLinkButton = copyLinkButton;
    this.actionButtons = actionButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_card_layout;
      CardView dialogCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardLayout == null) {
        break missingId;
      }

      id = R.id.expiry_time_input;
      TextView expiryTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryTimeInput == null) {
        break missingId;
      }

      id = R.id.generate_link_button;
      MaterialButton generateLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (generateLinkButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.copy_link_button;
      ImageView copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      // The include is looked up as a plain View under its own id. Only after the null check is it
      // handed to the nested bind, which performs its own lookups.
      View actionButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsView == null) {
        break missingId;
      }
      // Any exception thrown inside ShareActionButtonsBinding.bind propagates out of this method
      // directly, not through the missingId path below.
      ShareActionButtonsBinding actionButtons = ShareActionButtonsBinding.bind(actionButtonsView);

      return new DialogShareLocationBinding((ConstraintLayout) rootView, dialogCardLayout, expiryTimeInput, generateLinkButton, progressBar, linkText, copyLinkButton, actionButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
