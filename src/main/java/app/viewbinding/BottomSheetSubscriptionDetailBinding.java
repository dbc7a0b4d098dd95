/*
 * Holds direct references to the seven child views of the subscription-detail bottom sheet so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required ID in a fixed order and builds the binding only when every
 * view is found. The first missing ID stops the bind with an exception that names that resource.
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points at.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.ixlevio.R;

public final class BottomSheetSubscriptionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final TextView alertDetails;

  @NonNull
  public final TextView alertDetailsLabel;

  @NonNull
  public final TextView alertTopicType;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  private BottomSheetSubscriptionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup, @NonNull TextView alertName, @NonNull TextView alertDetails, @NonNull TextView alertDetailsLabel, @NonNull TextView alertTopicType, @NonNull MaterialButton closeButton, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.alertName = alertName;
    this.alertDetails = alertDetails;
    this.alertDetailsLabel = alertDetailsLabel;
    this.alertTopicType = alertTopicType;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while holding back attachment. The addView below attaches the root only on request, and when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubscriptionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if chip_group and alert_name are present but
    // alert_details is absent, id equals R.id.alert_details when the throw runs.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.alert_name;
      TextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.alert_details;
      TextView alertDetails = ViewBindings.findChildViewById(rootView, id);
      if (alertDetails == null) {
        break missingId;
      }

      id = R.id.alert_details_label;
      TextView alertDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertDetailsLabel == null) {
        break missingId;
      }

      id = R.id.alert_topic_type;
      TextView alertTopicType = ViewBindings.findChildViewById(rootView, id);
      if (alertTopicType == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new BottomSheetSubscriptionDetailBinding((ConstraintLayout) rootView, chipGroup, alertName, alertDetails, alertDetailsLabel, alertTopicType, closeButton, actionButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
