/*
 * Typed view binding for a layout rooted in a NestedScrollView that holds a report name label, an
 * email input, an add button, a chip group, a Compose separator, a send button and a loader. The
 * inflate overloads create the tree and hand it to bind. bind resolves the seven children by id in
 * that order and builds a holder of final references; the first id not found stops the lookups and
 * is reported through a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class FragmentReportEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LocoTextView reportNameTv;

  @NonNull
  public final LocoEditTextView emailInput;

  @NonNull
  public final MaterialButton addEmailButton;

  @NonNull
  public final ChipGroup emailChipgroup;

  /**
   * The field name differs from its id: it is bound from separator_view.
   */
  @NonNull
  public final ComposeView separator;

  /**
   * Bound from send_email_button, not from an id matching the field name.
   */
  @NonNull
  public final MaterialButton sendButton;

  /**
   * Bound from the email_loader id, so search the layout for that id rather than for loader.
   */
  @NonNull
  public final ProgressBar loader;

  private FragmentReportEmailBinding(@NonNull NestedScrollView rootView, @NonNull LocoTextView reportNameTv, @NonNull LocoEditTextView emailInput, @NonNull MaterialButton addEmailButton, @NonNull ChipGroup emailChipgroup, @NonNull ComposeView separator, @NonNull MaterialButton sendButton, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.reportNameTv = reportNameTv;
    this.emailInput = emailInput;
    this.addEmailButton = addEmailButton;
    this.emailChipgroup = emailChipgroup;
    this.separator = separator;
    this.sendButton = sendButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the NestedScrollView root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_report_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id holds the missing
    // view's id; with email_input absent, the message names email_input and the later five views
    // are never checked.
    missingId: {
      id = R.id.report_name_tv;
      LocoTextView reportNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNameTv == null) {
        break missingId;
      }

      id = R.id.email_input;
      LocoEditTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.add_email_button;
      MaterialButton addEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailButton == null) {
        break missingId;
      }

      id = R.id.email_chipgroup;
      ChipGroup emailChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (emailChipgroup == null) {
        break missingId;
      }

      id = R.id.separator_view;
      ComposeView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.email_loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException at this
      // cast.
      return new FragmentReportEmailBinding((NestedScrollView) rootView, reportNameTv, emailInput, addEmailButton, emailChipgroup, separator, sendButton, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
