/*
 * Holds the views of item_possible_issue under a ConstraintLayout root: an ImageView and two
 * TextViews for the issue, and a LinearLayout grouping two TextViews for a possible solution.
 * Keeping the LinearLayout as a field lets callers act on that group as one view. bind checks all
 * six ids in order, and both inflate overloads end in bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemPossibleIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView issueIv;

  @NonNull
  public final TextView issueTitleTv;

  @NonNull
  public final TextView issueDescriptionTv;

  /**
   * Required even though it is a container. Its two TextViews are looked up under the root
   * directly rather than through this layout.
   */
  @NonNull
  public final LinearLayout possibleSolutionLl;

  @NonNull
  public final TextView possibleSolutionTitleTv;

  @NonNull
  public final TextView possibleSolutionTv;

  private ItemPossibleIssueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView issueIv, @NonNull TextView issueTitleTv, @NonNull TextView issueDescriptionTv, @NonNull LinearLayout possibleSolutionLl, @NonNull TextView possibleSolutionTitleTv, @NonNull TextView possibleSolutionTv) {
    this.rootView = rootView;
    this.issueIv = issueIv;
    this.issueTitleTv = issueTitleTv;
    this.issueDescriptionTv = issueDescriptionTv;
    this.possibleSolutionLl = possibleSolutionLl;
    this.possibleSolutionTitleTv = possibleSolutionTitleTv;
    this.possibleSolutionTv = possibleSolutionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPossibleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPossibleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. parent, if present, provides
    // layout parameters and receives the root only below.
    View root = inflater.inflate(R.layout.item_possible_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPossibleIssueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and update id first, so the first missing view ends the block. A
    // layout with all issue views but no possible_solution_ll breaks at the fourth check, and the
    // message names that id.
    missingId: {
      id = R.id.issue_iv;
      ImageView issueIv = ViewBindings.findChildViewById(rootView, id);
      if (issueIv == null) {
        break missingId;
      }

      id = R.id.issue_title_tv;
      TextView issueTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTitleTv == null) {
        break missingId;
      }

      id = R.id.issue_description_tv;
      TextView issueDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (issueDescriptionTv == null) {
        break missingId;
      }

      id = R.id.possible_solution_ll;
      LinearLayout possibleSolutionLl = ViewBindings.findChildViewById(rootView, id);
      if (possibleSolutionLl == null) {
        break missingId;
      }

      id = R.id.possible_solution_title_tv;
      TextView possibleSolutionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleSolutionTitleTv == null) {
        break missingId;
      }

      id = R.id.possible_solution_tv;
      TextView possibleSolutionTv = ViewBindings.findChildViewById(rootView, id);
      if (possibleSolutionTv == null) {
        break missingId;
      }

      // All six views were found; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemPossibleIssueBinding((ConstraintLayout) rootView, issueIv, issueTitleTv, issueDescriptionTv, possibleSolutionLl, possibleSolutionTitleTv, possibleSolutionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
