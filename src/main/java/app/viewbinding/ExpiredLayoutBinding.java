/*
 * Binds R.layout.expired_layout, a ConstraintLayout holding a guideline, a primary button, a
 * shimmer container and four text views, into final fields. inflate creates the tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks up the seven ids in
 * order and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class ExpiredLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LocoPrimaryButton renewalBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerDetails;

  @NonNull
  public final TextView tvDistanceTravelled;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvExpiredSince;

  @NonNull
  public final TextView tvRenewalRequested;

  /**
   * Four parameters are TextView, so only the matching argument order in bind keeps each text
   * field on its own view.
   */
  private ExpiredLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LocoPrimaryButton renewalBtn, @NonNull ShimmerFrameLayout shimmerDetails,
      @NonNull TextView tvDistanceTravelled, @NonNull TextView tvExpired, @NonNull TextView tvExpiredSince,
      @NonNull TextView tvRenewalRequested) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.renewalBtn = renewalBtn;
    this.shimmerDetails = shimmerDetails;
    this.tvDistanceTravelled = tvDistanceTravelled;
    this.tvExpired = tvExpired;
    this.tvExpiredSince = tvExpiredSince;
    this.tvRenewalRequested = tvRenewalRequested;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expired_layout, parent, false);
    // A true attachToParent needs a non-null parent. addView runs before bind, so a failed bind
    // still leaves the tree attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // The field is named guideline but is looked up under R.id.guideline2, so a rename of either
      // side must keep this pairing in step.
      id = R.id.guideline2;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.renewal_btn;
      LocoPrimaryButton renewalBtn = (LocoPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (renewalBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_details;
      ShimmerFrameLayout shimmerDetails = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetails == null) {
        break missingId;
      }

      id = R.id.tv_distance_travelled;
      TextView tvDistanceTravelled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTravelled == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_expired_since;
      TextView tvExpiredSince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredSince == null) {
        break missingId;
      }

      id = R.id.tv_renewal_requested;
      TextView tvRenewalRequested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalRequested == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups have passed; a
      // root of another type throws ClassCastException.
      return new ExpiredLayoutBinding((ConstraintLayout) rootView, guideline, renewalBtn,
          shimmerDetails, tvDistanceTravelled, tvExpired, tvExpiredSince, tvRenewalRequested);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it holds
    // R.id.renewal_btn when guideline2 exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
