/*
 * Gives typed access to expire_layout, whose FrameLayout root holds a ConstraintLayout with two
 * LocoTextViews. inflate turns the layout resource into views and hands the root to bind,
 * optionally adding it to a parent first. bind finds the ConstraintLayout and both text views in
 * order and builds the binding, or throws an exception naming the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ExpireLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because it is typed as FrameLayout, bind throws ClassCastException for
   * any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout expireCl;

  @NonNull
  public final LocoTextView expireTv;

  @NonNull
  public final LocoTextView renewNowTv;

  private ExpireLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout expireCl, @NonNull LocoTextView expireTv, @NonNull LocoTextView renewNowTv) {
    this.rootView = rootView;
    this.expireCl = expireCl;
    this.expireTv = expireTv;
    this.renewNowTv = renewNowTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the inflated root that bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.expire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpireLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If expire_cl is present but expire_tv is absent, the block breaks with id equal to
      // expire_tv. The message then reads "Missing required view with ID:" followed by that id's
      // resource name.
      id = R.id.expire_cl;
      ConstraintLayout expireCl = ViewBindings.findChildViewById(rootView, id);
      if (expireCl == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      LocoTextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.renew_now_tv;
      LocoTextView renewNowTv = ViewBindings.findChildViewById(rootView, id);
      if (renewNowTv == null) {
        break missingId;
      }

      return new ExpireLayoutBinding((FrameLayout) rootView, expireCl, expireTv, renewNowTv);
    }
    // Runs only after a break, with id at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
