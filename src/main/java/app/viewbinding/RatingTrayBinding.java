/*
 * Binds a rating tray layout, a ConstraintLayout root with a close ImageView, a RatingBar and a
 * title TextView, to final fields. The caller supplies an already inflated root. bind checks
 * iv_close, ratingBar and tv_tray_title in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

public final class RatingTrayBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final RatingBar ratingBar;

    public final TextView tvTrayTitle;

    private RatingTrayBinding(ConstraintLayout rootView, ImageView ivClose, RatingBar ratingBar,
            TextView tvTrayTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ratingBar = ratingBar;
        this.tvTrayTitle = tvTrayTitle;
    }

    public static RatingTrayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // RatingDialogBinding uses the same R.id.iv_close constant; lookups are confined to
            // the given root, so each binding finds the view in its own tree.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_tray_title;
            TextView tvTrayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTrayTitle == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups have succeeded.
            return new RatingTrayBinding((ConstraintLayout) rootView, ivClose, ratingBar,
                    tvTrayTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
