/*
 * Wraps fragment_subscription_details, whose root is a NestedScrollView holding a fields
 * container, a progress bar and a continue button. inflate creates the tree and passes it to bind.
 * bind checks the three ids in order and either returns an instance with every field set or throws
 * naming the first id it could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fieldsLayout;

  /**
   * Filled from R.id.details_loader, so the layout id and the field name differ.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton continueButton;

  private FragmentSubscriptionDetailsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout fieldsLayout, @NonNull ProgressBar loader, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.fieldsLayout = fieldsLayout;
    this.loader = loader;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false; the view is added
    // manually below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // There are no nested bindings here, only three direct lookups. If fields_layout is absent, id
    // still equals R.id.fields_layout at the break, and getResourceName turns it into the
    // package:type/entry text used in the message.
    missingId: {
      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.details_loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentSubscriptionDetailsBinding((NestedScrollView) rootView, fieldsLayout, loader, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
