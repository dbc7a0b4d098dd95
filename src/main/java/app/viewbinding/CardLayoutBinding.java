/*
 * Abstract data-binding base that holds a CardView and the binding of its included layout, for a
 * subclass to fill in.
 */
package app.viewbinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import databinding.IncludedLayoutBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final CardView cardView;
    public final IncludedLayoutBinding includedBinding;

    /**
     * Stores both references after the ViewDataBinding setup; either value is kept exactly as
     * passed.
     */
    protected CardLayoutBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView, IncludedLayoutBinding includedLayoutBinding) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.includedBinding = includedLayoutBinding;
    }
}
