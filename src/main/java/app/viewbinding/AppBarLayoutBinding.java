/*
 * Data-binding class for the app bar layout. The public constructor maps the inflated views into a
 * two-slot array and passes slot 0 (as the AppBarLayout) and a ToolbarBinding built from slot 1 to
 * the superclass. Pending work is tracked in one dirty-flag word; there are no variables or
 * observed fields, so a rebind only clears it.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevio.R;

public class AppBarLayoutBinding extends IncludeToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.toolbar to slot 1 of the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; the binding methods read and write it inside
     * synchronized (this).
     */
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AppBarLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 2 is the slot count of the array that the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private AppBarLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // If no toolbar view is found, the included binding is null instead of causing a failure.
        super(dataBindingComponent, view, 0, boundViews[1] != null ? ToolbarBinding.bind((View) boundViews[1]) : null, (AppBarLayout) boundViews[0]);
        // Marks everything dirty; invalidateAll then sets the flags to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        // Clears the root's layout tag (slot 0, the AppBarLayout) once it is bound.
        this.appBarLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
