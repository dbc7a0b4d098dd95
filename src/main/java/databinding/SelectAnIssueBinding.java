/*
 * Gives typed access to an issue selection screen: a category drop-down, a sub-category drop-down
 * and a pair of action buttons under a ConstraintLayout root. The inflate overloads produce the
 * tree and delegate to bind. bind resolves the three children in declaration order and throws if
 * any is absent, so a returned object has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDropDown;
import com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons;

public final class SelectAnIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoDropDown issueCategoryDropDown;

  @NonNull
  public final LocoDropDown subCategoryDropDown;

  @NonNull
  public final LocoStickyDualHorizontalButtons actionButtons;

  private SelectAnIssueBinding(@NonNull ConstraintLayout rootView, @NonNull LocoDropDown issueCategoryDropDown, @NonNull LocoDropDown subCategoryDropDown, @NonNull LocoStickyDualHorizontalButtons actionButtons) {
    this.rootView = rootView;
    this.issueCategoryDropDown = issueCategoryDropDown;
    this.subCategoryDropDown = subCategoryDropDown;
    this.actionButtons = actionButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAnIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into LayoutParams; a
    // caller that adds the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAnIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_an_issue, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAnIssueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.issue_category_drop_down;
      LocoDropDown issueCategoryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (issueCategoryDropDown == null) {
        break missingId;
      }

      id = R.id.sub_category_drop_down;
      LocoDropDown subCategoryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryDropDown == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      LocoStickyDualHorizontalButtons actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      return new SelectAnIssueBinding((ConstraintLayout) rootView, issueCategoryDropDown, subCategoryDropDown, actionButtons);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name, so
    // the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
