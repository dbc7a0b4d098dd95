/*
 * Binds the layout_out_of_order_view layout, whose root is a FrameLayout, to typed references for
 * its two required child views. Both inflate overloads end in bind, which either returns a fully
 * populated instance or throws NullPointerException naming the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class OutOfOrderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout outOfOrderView;

  @NonNull
  public final ImageView closeButton;

  private OutOfOrderViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout outOfOrderView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.outOfOrderView = outOfOrderView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_out_of_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // out_of_order_view is checked before close_button, so when both are absent the error names
    // out_of_order_view.
    missingId: {
      id = R.id.out_of_order_view;
      LinearLayout outOfOrderView = ViewBindings.findChildViewById(rootView, id);
      if (outOfOrderView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new OutOfOrderViewBinding((FrameLayout) rootView, outOfOrderView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
