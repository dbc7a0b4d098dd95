/*
 * Binds the tooltip layout, a ConstraintLayout holding a title TextView, a body TextView and an
 * error ImageView, using plain platform widgets rather than the app's own. inflate produces the
 * tree and hands its root to bind. bind finds the three children in order and throws with the name
 * of the first that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final ImageView errorIcon;

  private TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv, @NonNull TextView bodyTv, @NonNull ImageView errorIcon) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.bodyTv = bodyTv;
    this.errorIcon = errorIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, so the thrown message names the missing one.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new TooltipBinding((ConstraintLayout) rootView, titleTv, bodyTv, errorIcon);
    }
    // getResourceName expands the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
