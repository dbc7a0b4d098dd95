/*
 * Binds the dialog_billing_address_selection layout: a LinearLayout root holding a RecyclerView,
 * an included empty-state layout and a tertiary button. Either inflate overload inflates that
 * resource and calls bind. bind looks up recycler_view, empty_state and billing_email_button in
 * that order. The empty-state view is wrapped in its own binding as soon as it is found, before
 * the button is searched. A missing ID ends bind with an exception naming it; otherwise the three
 * results and the cast root are stored in final fields.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ItemLoaderStateBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;

public final class BillingAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemLoaderStateBinding emptyState;

  @NonNull
  public final LocoTertiaryButton billingEmailButton;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private BillingAddressSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ItemLoaderStateBinding emptyState, @NonNull LocoTertiaryButton billingEmailButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.billingEmailButton = billingEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is dialog_billing_address_selection. Attaching happens afterwards
    // through addView, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_billing_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the view that could not be found. If only billing_email_button is
    // absent, the empty-state nested bind has already run before the exception.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The included layout gets its own binding. Its fields are reached through emptyState rather
      // than directly on this class.
      ItemLoaderStateBinding emptyState = ItemLoaderStateBinding.bind(emptyStateView);

      id = R.id.billing_email_button;
      LocoTertiaryButton billingEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (billingEmailButton == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws.
      return new BillingAddressSelectionBinding((LinearLayout) rootView, recyclerView, emptyState, billingEmailButton);
    }
    // The exception message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
