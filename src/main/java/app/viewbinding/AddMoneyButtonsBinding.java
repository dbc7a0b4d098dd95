/*
 * Binds a row of two layout and text pairs to a data-binding subclass of
 * TransactMoneyButtonBinding that declares no variables. The constructor maps the views into a
 * five-slot array and hands them to the superclass. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;

public class AddMoneyButtonsBinding extends TransactMoneyButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    ViewDataBinding.IncludedLayouts includes = null;
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.button_cancel_ll, 1);
    viewsWithIds.put(R.id.button_cancel_tv, 2);
    viewsWithIds.put(R.id.button_add_money_ll, 3);
    viewsWithIds.put(R.id.button_add_money_tv, 4);
    sIncludes = includes;
    sViewsWithIds = viewsWithIds;
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public AddMoneyButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags, because with no variables there is nothing to write into the views.
      mDirtyFlags = 0L;
    }
  }

  private AddMoneyButtonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the superclass in the order 3, 4, 1, 2, 0, and slot 0 is cast to LinearLayout
    // like slots 1 and 3.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3],
        (LocoBrandColorTextView) bindings[4],
        (LinearLayout) bindings[1],
        (LocoBrandColorTextView) bindings[2],
        (LinearLayout) bindings[0]
        );
    this.thirdLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No variable ids exist in this binding, so every id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
