/*
 * Binds the dialog_mobilize_immobilize layout, holding its text views, three kinds of button and a
 * ComposeView separator as final fields. Callers either inflate it, with or without a parent, or
 * hand an existing root to bind. Either way bind resolves eight ids in order and builds the
 * instance only when all eight resolve. The first absent id is turned into its resource name and
 * thrown in a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoMultiStateButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class MobilizeImmobilizeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView confirmationTv;

  @NonNull
  public final LocoSecondaryButton doneBtn;

  @NonNull
  public final LocoTextView inProgressTv;

  @NonNull
  public final LocoMultiStateButton mobilizeImmobilizeBtn;

  @NonNull
  public final LocoTextView mobilizeTv;

  /**
   * bind only locates this view and sets no content on it.
   */
  @NonNull
  public final ComposeView separatorComposeView;

  @NonNull
  public final LocoTextView vehicleNumberTv;

  @NonNull
  public final LocoTertiaryButton viewLogsBtn;

  private MobilizeImmobilizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView confirmationTv, @NonNull LocoSecondaryButton doneBtn,
      @NonNull LocoTextView inProgressTv, @NonNull LocoMultiStateButton mobilizeImmobilizeBtn,
      @NonNull LocoTextView mobilizeTv, @NonNull ComposeView separatorComposeView,
      @NonNull LocoTextView vehicleNumberTv, @NonNull LocoTertiaryButton viewLogsBtn) {
    this.rootView = rootView;
    this.confirmationTv = confirmationTv;
    this.doneBtn = doneBtn;
    this.inProgressTv = inProgressTv;
    this.mobilizeImmobilizeBtn = mobilizeImmobilizeBtn;
    this.mobilizeTv = mobilizeTv;
    this.separatorComposeView = separatorComposeView;
    this.vehicleNumberTv = vehicleNumberTv;
    this.viewLogsBtn = viewLogsBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilizeImmobilizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilizeImmobilizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mobilize_immobilize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilizeImmobilizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, the break leaves it at the failing one; if only
    // view_logs_btn is missing, all seven earlier lookups succeed and the message names
    // view_logs_btn.
    missingId: {
      id = R.id.confirmation_tv;
      LocoTextView confirmationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTv == null) {
        break missingId;
      }

      id = R.id.done_btn;
      LocoSecondaryButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.in_progress_tv;
      LocoTextView inProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTv == null) {
        break missingId;
      }

      id = R.id.mobilize_immobilize_btn;
      LocoMultiStateButton mobilizeImmobilizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobilizeImmobilizeBtn == null) {
        break missingId;
      }

      id = R.id.mobilize_tv;
      LocoTextView mobilizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mobilizeTv == null) {
        break missingId;
      }

      id = R.id.separator_compose_view;
      ComposeView separatorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (separatorComposeView == null) {
        break missingId;
      }

      id = R.id.vehicle_number_tv;
      LocoTextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.view_logs_btn;
      LocoTertiaryButton viewLogsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLogsBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups; any other root type
      // throws ClassCastException.
      return new MobilizeImmobilizeBinding((ConstraintLayout) rootView, confirmationTv, doneBtn,
          inProgressTv, mobilizeImmobilizeBtn, mobilizeTv, separatorComposeView, vehicleNumberTv,
          viewLogsBtn);
    }
    // Resources.getResourceName maps the int id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
