/*
 * Maps a renewal confirmation ConstraintLayout to four fields: a tick ImageView and three
 * TextViews for title, details and error. Either inflate overload ends in bind, which finds the
 * ids in order, casts each to its field type, and constructs the binding only when all four exist.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRenewalConfirmationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDetails, tvError and tvTitle are all TextView, so only the matching call in bind keeps their
   * order correct.
   */
  private FragmentRenewalConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTick, @NonNull TextView tvDetails, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvDetails = tvDetails;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renewal_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, and the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.iv_tick;
      // A view under iv_tick that is not an ImageView throws ClassCastException here, not the
      // missing-view exception.
      ImageView ivTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRenewalConfirmationBinding((ConstraintLayout) rootView, ivTick, tvDetails,
          tvError, tvTitle);
    }
    // If the layout has iv_tick and tv_details but lacks tv_error, id is R.id.tv_error here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
