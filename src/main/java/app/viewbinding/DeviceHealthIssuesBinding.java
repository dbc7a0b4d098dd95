/*
 * Binds a device health issues section holding a title text and an issue list under a LinearLayout
 * root; bind checks both IDs and fails on the first missing one, and inflate delegates to bind.
 */
package app.viewbinding;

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
import com.ixlevio.R;

public final class DeviceHealthIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueTitle;

  /**
   * The list is only looked up here; no adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView issueList;

  private DeviceHealthIssuesBinding(@NonNull LinearLayout rootView, @NonNull TextView issueTitle, @NonNull RecyclerView issueList) {
    this.rootView = rootView;
    this.issueTitle = issueTitle;
    this.issueList = issueList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHealthIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHealthIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_health_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHealthIssuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // issue_title is checked first, so a layout without either view reports issue_title.
      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.issue_list;
      RecyclerView issueList = ViewBindings.findChildViewById(rootView, id);
      if (issueList == null) {
        break missingId;
      }

      return new DeviceHealthIssuesBinding((LinearLayout) rootView, issueTitle, issueList);
    }
    // Turns the failing ID into its resource name for the message; getResourceName itself throws
    // if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
