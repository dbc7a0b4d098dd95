/*
 * Gives typed access to the views of the device_details layout: an empty-state binding, seven text
 * views, an assign button and a history list. inflate builds the tree and passes its root to bind.
 * bind fetches every child by id in a fixed order, starting with the empty state, and throws
 * naming the first one missing. Each field is public and final, and getRoot returns the private
 * LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class DeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding LoaderBinding.bind returns for the view under the empty_state id, not the
   * view itself.
   */
  @NonNull
  public final LoaderBinding emptyState;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final TextView portableText;

  @NonNull
  public final TextView assignedToLabel;

  @NonNull
  public final TextView assignedTo;

  @NonNull
  public final TextView deviceLocation;

  @NonNull
  public final TextView inProgressTv;

  /**
   * A MaterialButton, so the lookup must find that type under this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton assignUnassignButton;

  /**
   * The list view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView historyList;

  private DeviceDetailsBinding(@NonNull LinearLayout rootView, @NonNull LoaderBinding emptyState, @NonNull TextView deviceNumber, @NonNull TextView statusChip, @NonNull TextView portableText, @NonNull TextView assignedToLabel, @NonNull TextView assignedTo, @NonNull TextView deviceLocation, @NonNull TextView inProgressTv, @NonNull MaterialButton assignUnassignButton, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.deviceNumber = deviceNumber;
    this.statusChip = statusChip;
    this.portableText = portableText;
    this.assignedToLabel = assignedToLabel;
    this.assignedTo = assignedTo;
    this.deviceLocation = deviceLocation;
    this.inProgressTv = inProgressTv;
    this.assignUnassignButton = assignUnassignButton;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. When attachToParent is true, addView
    // does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Only reached when the empty state view exists, so LoaderBinding.bind never gets null from
      // here.
      LoaderBinding emptyState = LoaderBinding.bind(emptyStateView);

      id = R.id.device_number;
      TextView deviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.status_chip;
      TextView statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.portable_text;
      TextView portableText = ViewBindings.findChildViewById(rootView, id);
      if (portableText == null) {
        break missingId;
      }

      // Example: if assigned_to_label and assigned_to are both absent, the break happens here and
      // only assigned_to_label is named.
      id = R.id.assigned_to_label;
      TextView assignedToLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignedToLabel == null) {
        break missingId;
      }

      id = R.id.assigned_to;
      TextView assignedTo = ViewBindings.findChildViewById(rootView, id);
      if (assignedTo == null) {
        break missingId;
      }

      id = R.id.device_location;
      TextView deviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocation == null) {
        break missingId;
      }

      id = R.id.in_progress_tv;
      TextView inProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTv == null) {
        break missingId;
      }

      id = R.id.assign_unassign_button;
      MaterialButton assignUnassignButton = ViewBindings.findChildViewById(rootView, id);
      if (assignUnassignButton == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // All ten children were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DeviceDetailsBinding((LinearLayout) rootView, emptyState, deviceNumber, statusChip, portableText, assignedToLabel, assignedTo, deviceLocation, inProgressTv, assignUnassignButton, historyList);
    }
    // getResourceName turns the numeric id into its full name for the message, of the form
    // package:id/history_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
