/*
 * Binds a list of possible issues, a RecyclerView and its title text, under a LinearLayoutCompat
 * root. bind looks up the list first, then the title, and throws NullPointerException with the
 * resource name of the first id it cannot find.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class PossibleIssueListBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView issueList;

  @NonNull
  public final LocoTextView issueTitle;

  private PossibleIssueListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView issueList, @NonNull LocoTextView issueTitle) {
    this.rootView = rootView;
    this.issueList = issueList;
    this.issueTitle = issueTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayoutCompat for the final cast.
   */
  @NonNull
  public static PossibleIssueListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.possible_issue_list_rv;
      RecyclerView issueList = ViewBindings.findChildViewById(rootView, id);
      if (issueList == null) {
        break missingId;
      }

      id = R.id.possible_issue_title_tv;
      LocoTextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      return new PossibleIssueListBinding((LinearLayoutCompat) rootView, issueList, issueTitle);
    }
    // If both children are absent, only the list's id is reported, because the lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
