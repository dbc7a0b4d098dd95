/*
 * Binds a carousel layout that holds a title, an icon list and a row of dots to the view fields of
 * CarouselDataBinding; the layout has no variables. The public constructor calls mapBindings over
 * four slots, using the ids in sViewsWithIds. The private constructor casts each slot to its view
 * type and then calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings only clears the flags, so hasPendingBindings reports true only until that rebind
 * runs.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;

public class CarouselIconsBinding extends CarouselDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array returned by mapBindings; slot 0 is the root, so the
        // title is slot 1, the recycler slot 2 and the dots layout slot 3, matching the casts
        // below.
        sViewsWithIds.put(R.id.carousel_title, 1);
        sViewsWithIds.put(R.id.icons_recycler_view, 2);
        sViewsWithIds.put(R.id.dots_linear_layout, 3);
    }
    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CarouselIconsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarouselIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.carouselLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
