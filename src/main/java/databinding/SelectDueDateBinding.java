/*
 * Binds a due-date selection screen: six text views, a continue button and an included loader
 * layout under a ConstraintLayout root. bind resolves each child in order. The loader entry is
 * first found as a plain view and then passed to LoaderBinding, so the loader field is a nested
 * binding rather than a view. Construction stops with an exception naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class SelectDueDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entityHeading;

  @NonNull
  public final TextView entityValue;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView dueDateValue;

  @NonNull
  public final TextView expiryNoteTv;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LoaderBinding loader;

  private SelectDueDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entityHeading, @NonNull TextView entityValue, @NonNull TextView templateName, @NonNull TextView expiryDate, @NonNull TextView dueDateValue, @NonNull TextView expiryNoteTv, @NonNull MaterialButton continueButton, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.entityHeading = entityHeading;
    this.entityValue = entityValue;
    this.templateName = templateName;
    this.expiryDate = expiryDate;
    this.dueDateValue = dueDateValue;
    this.expiryNoteTv = expiryNoteTv;
    this.continueButton = continueButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; attaching is done by hand below, so bind
    // sees the inflated root.
    View root = inflater.inflate(R.layout.select_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDueDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw, with id already set to
    // the ID that failed. When all eight lookups succeed, the method returns from inside the
    // block.
    missingId: {
      id = R.id.entity_heading;
      TextView entityHeading = ViewBindings.findChildViewById(rootView, id);
      if (entityHeading == null) {
        break missingId;
      }

      id = R.id.entity_value;
      TextView entityValue = ViewBindings.findChildViewById(rootView, id);
      if (entityValue == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.due_date_value;
      TextView dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.expiry_note_tv;
      TextView expiryNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryNoteTv == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because this ID marks an included layout. It goes to
      // LoaderBinding.bind only after the null check, so an absent include is reported under the
      // loader ID.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new SelectDueDateBinding((ConstraintLayout) rootView, entityHeading, entityValue, templateName, expiryDate, dueDateValue, expiryNoteTv, continueButton, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
