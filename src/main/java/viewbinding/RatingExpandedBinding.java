/*
 * Exposes the layout_rating_expanded ConstraintLayout and its six children as typed final fields:
 * two image views, a RatingBar, a subtitle TextView, an edit text and a MaterialButton. Inflating
 * builds the tree, and bind checks the children in this order: close icon, icon, rating bar,
 * subtitle, feedback field, submit button. It stops at the first one not found. The fields are
 * assigned once in the private constructor and never change, so a binding stays tied to the one
 * tree it was built from.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class RatingExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final MaterialButton btnSubmit;

  private RatingExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon, @NonNull RatingBar ratingBar, @NonNull TextView tvSubtitle, @NonNull AppCompatEditText etFeedback, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ratingBar = ratingBar;
    this.tvSubtitle = tvSubtitle;
    this.etFeedback = etFeedback;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view the inflated root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_rating_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id set to that child's
    // ID, so only a complete set of children reaches the constructor.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new RatingExpandedBinding((ConstraintLayout) rootView, ivClose, ivIcon, ratingBar, tvSubtitle, etFeedback, btnSubmit);
    }
    // getResourceName gives the full package:type/entry form of the ID; for example, a missing
    // submit button is reported by its btn_submit entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
