/*
 * Binds the fragment_username_login layout. inflate builds the tree, and bind finds the username
 * and password fields, the login button and the progress bar by id and keeps them in final fields.
 * A view that is not found makes bind throw instead of returning a partial binding, so callers can
 * use every field directly. getRoot gives the LinearLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class FragmentUsernameLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentUsernameLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etUsername, @NonNull EditText etPassword, @NonNull MaterialButton loginButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.etPassword = etPassword;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsernameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsernameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params, and a requested
    // attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_username_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsernameLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first view that was missing.
    int id;
    // A failed lookup leaves this block early; falling out of it always ends in the throw.
    missingId: {
      id = R.id.et_username;
      // findChildViewById searches below rootView, not rootView itself.
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new FragmentUsernameLoginBinding((LinearLayout) rootView, etUsername, etPassword, loginButton, progressBar);
    }
    // For example, with no login_button the message ends in "<package>:id/login_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
