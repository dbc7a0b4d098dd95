package app.viewbinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Data-binding base of the status banner that InfoPanelBinding includes. */
public abstract class StatusBannerBinding extends ViewDataBinding {
    protected StatusBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
