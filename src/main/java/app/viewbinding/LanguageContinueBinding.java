/*
 * Binds the layout_language_continue layout, a CoordinatorLayout holding one LocoPrimaryButton.
 * LanguageSelectionBinding reaches it through its own bind, passing the included view found under
 * R.id.content. That view must therefore be this CoordinatorLayout root, with btn_continue inside.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

public final class LanguageContinueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LocoPrimaryButton btnContinue;

  private LanguageContinueBinding(@NonNull CoordinatorLayout rootView, @NonNull LocoPrimaryButton btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_language_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageContinueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing btn_continue throws a NullPointerException naming that id. When this bind is
      // called from LanguageSelectionBinding, the exception escapes through its bind unchanged.
      id = R.id.btn_continue;
      LocoPrimaryButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root other than a CoordinatorLayout.
      return new LanguageContinueBinding((CoordinatorLayout) rootView, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
