/*
 * Abstract data-binding base that holds an icon and two text views, assigned once by the subclass
 * constructor.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextLayoutBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Passes the binding component, root and observable-field count up, then stores the three
     * views unchanged.
     */
    protected IconTextLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
