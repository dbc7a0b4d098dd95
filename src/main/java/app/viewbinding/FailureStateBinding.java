/*
 * Data binding for a failure screen: a cause text, two message texts and a reload button under a
 * RelativeLayout root. It declares no variables, so its binding cycle only tracks a dirty flag.
 * invalidateAll marks the flag dirty and asks for a rebind, and executeBindings clears it.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoButton;

public class FailureStateBinding extends BaseFailureStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending; every read and write is guarded by this binding's
     * monitor.
     */
    private long mDirtyFlags;

    // Binding index of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_failure_cause, 1);
        sViewsWithIds.put(R.id.tv_oops, 2);
        sViewsWithIds.put(R.id.tv_try_reload, 3);
        sViewsWithIds.put(R.id.reload_button, 4);
    }

    public FailureStateBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FailureStateBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Casts follow the slots in sViewsWithIds, so the button comes from slot 4 even though it
        // is passed before the texts in slots 1 to 3.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0], (LocoButton) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        // Clears the tag the layout put on the root layout, then registers this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: nothing to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
