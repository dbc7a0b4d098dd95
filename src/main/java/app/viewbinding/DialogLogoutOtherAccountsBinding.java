/*
 * Wraps the inflated dialog_logout_other_accounts layout, whose root is a LinearLayout, and
 * exposes its one required child, the btn_logout button, as a typed field. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up the child and builds the instance. bind
 * can also be called directly on a tree that was inflated elsewhere.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

public final class DialogLogoutOtherAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoPrimaryButton btnLogout;

  private DialogLogoutOtherAccountsBinding(@NonNull LinearLayout rootView, @NonNull LocoPrimaryButton btnLogout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutOtherAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutOtherAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // view is added on the next lines only when asked, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_logout_other_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutOtherAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      LocoPrimaryButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      return new DialogLogoutOtherAccountsBinding((LinearLayout) rootView, btnLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
