/*
 * Binds a list heading item with a RelativeLayout root: an arrow image, a card, date and duration
 * texts, and a view with id lower_bond. inflate creates the item layout and hands it to bind. bind
 * verifies every child before the constructor stores them.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class ItemInputListHeadingBinding {
    public final ImageView arrow;
    private final RelativeLayout rootView;
    public final CardView card;
    public final TextView date;
    public final TextView duration;
    public final View lowerBond;

    private ItemInputListHeadingBinding(RelativeLayout relativeLayout, ImageView imageView, CardView cardView, TextView textView, TextView textView2, View view) {
        this.rootView = relativeLayout;
        this.arrow = imageView;
        this.card = cardView;
        this.date = textView;
        this.duration = textView2;
        this.lowerBond = view;
    }

    /**
     * Looks up arrow, card, date, duration and lower_bond in that order. id always holds the id
     * being tried, so the exception names the first one missing. For example, if date is missing,
     * the message names date even when duration is also absent. The root must be a RelativeLayout,
     * or the cast throws.
     */
    public static ItemInputListHeadingBinding bind(View view) {
        int id = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.card;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = R.id.date;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.duration;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.lower_bond;
                        // Kept as a plain View, since only its presence is checked and not its
                        // widget type.
                        View findViewById = ViewBindings.findChildViewById(view, id);
                        if (findViewById != null) {
                            return new ItemInputListHeadingBinding((RelativeLayout) view, imageView, cardView, textView, textView2, findViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemInputListHeadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemInputListHeadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Not attached by the inflater, so the item root, not the parent, is what reaches bind.
        // Attachment, when requested, happens just below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_input_list_heading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
