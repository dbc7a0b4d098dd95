/*
 * Binds the rating thanks layout: a ConstraintLayout holding close and image AppCompatImageViews
 * and title and subtitle texts. Only the three-argument inflate exists, so callers must give the
 * parent and say whether to attach.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class RatingThanksBinding {
    /**
     * Bound from iv_close. The field names drop the iv_ and tv_ prefixes of the ids.
     */
    public final AppCompatImageView close;
    public final AppCompatImageView image;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    private RatingThanksBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.close = appCompatImageView;
        this.image = appCompatImageView2;
        this.subtitle = textView;
        this.title = textView2;
    }

    /**
     * Tries iv_close, iv_img, tv_subtitle and tv_title in turn; the first null stops the chain and
     * its id is reported. The constructor receives subtitle before title, matching this lookup
     * order.
     */
    public static RatingThanksBinding bind(View view) {
        int id = R.id.iv_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.iv_img;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView2 != null) {
                id = R.id.tv_subtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new RatingThanksBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RatingThanksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached, so bind gets it rather than the parent. A true
        // attachToParent with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_rating_thanks, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
