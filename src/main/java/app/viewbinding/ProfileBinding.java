/*
 * Binds the fragment_edit_profile layout, rooted in a ConstraintLayout, to typed references for a
 * header, four TextInputEditText fields, a primary and a secondary button, and a nested
 * LoaderBinding. The inflate overloads and bind share one path: bind looks up each id in field
 * order and builds the nested loader binding from the progress_view container. It constructs the
 * instance only when every lookup has succeeded, so a returned instance has every field non-null.
 * The first id that cannot be found is reported in a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final LocoPrimaryButton btnSave;

  @NonNull
  public final LocoSecondaryButton btnDeleteAccount;

  /**
   * Nested binding for the view with id progress_view, built by LoaderBinding.bind rather than
   * held as a plain view.
   */
  @NonNull
  public final LoaderBinding progressView;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout profileHeader, @NonNull TextInputEditText etName, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etUsername, @NonNull LocoPrimaryButton btnSave, @NonNull LocoSecondaryButton btnDeleteAccount, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.profileHeader = profileHeader;
    this.etName = etName;
    this.etEmail = etEmail;
    this.etCompanyName = etCompanyName;
    this.etUsername = etUsername;
    this.btnSave = btnSave;
    this.btnDeleteAccount = btnDeleteAccount;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The root is attached
    // below only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declared order, each setting id first, so a break leaves id at the
    // first view that was not found.
    missingId: {
      id = R.id.profile_header;
      ConstraintLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LocoPrimaryButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      LocoSecondaryButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Looked up as a plain View because it is handed to LoaderBinding.bind, which builds the
      // nested binding from it.
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, profileHeader, etName, etEmail, etCompanyName, etUsername, btnSave, btnDeleteAccount, progressView);
    }
    // Only reached through a break, so id names a view that was absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
