/*
 * Binds a rating dialog inflated from layout_5_star_dialog: a ConstraintLayout root with two
 * AppCompatImageViews, one LocoBrandColorTextView and two TextViews, all required. inflate creates
 * the root detached, attaches it only when asked, and delegates to bind, which can also be called
 * on a root inflated by other means. bind checks iv_close, iv_img, tv_later, tv_rate and tv_title
 * in that order and throws on the first absent one.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;

import androidx.viewbinding.ViewBindings;

public final class RatingDialogBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivImg;

    public final LocoBrandColorTextView tvLater;

    public final TextView tvRate;

    public final TextView tvTitle;

    /**
     * Private, so bind is the only path that creates a binding, and it passes only non-null views.
     */
    private RatingDialogBinding(ConstraintLayout rootView, AppCompatImageView ivClose,
            AppCompatImageView ivImg, LocoBrandColorTextView tvLater, TextView tvRate,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.tvLater = tvLater;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
    }

    public static RatingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_later;
            LocoBrandColorTextView tvLater = (LocoBrandColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            // tv_rate is cast to a plain TextView while tv_later uses LocoBrandColorTextView; a
            // view whose class doesn't match its cast fails with ClassCastException, not with the
            // missing-view error.
            TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RatingDialogBinding((ConstraintLayout) rootView, ivClose, ivImg, tvLater,
                    tvRate, tvTitle);
        }
        // Example: a layout lacking tv_later reaches here with id equal to R.id.tv_later, so
        // tv_rate and tv_title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_5_star_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
