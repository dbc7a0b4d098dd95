/*
 * Keeps date_time_picker's views in step with a DateTimePickerViewModel. Setting the view model,
 * invalidating, or a change in a watched observable sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears the flags, registers the three observables again and copies
 * their values into the views. Every read and write of the flags is synchronized on the binding.
 */
package com.ixlevio.datetimepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.datetimepicker.DateTimePickerViewModel;
import com.squareup.timessquare.CalendarPickerView;

/**
 * Binds date_time_picker to its datetimeVM: the selected date and time texts, and the selected-date
 * row shown only once a date is picked. Each observable of the view model has one dirty bit (0-2),
 * the view model itself bit 3.
 */
public class DateTimePickerBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.calendarPickerView, 4);
    sViewsWithIds.put(R.id.selected_date_group, 5);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CalendarPickerView calendarPickerView;

  @NonNull
  public final LinearLayout selectedDateGroup;

  @NonNull
  private final TextView selectedDateText;

  @NonNull
  private final TextView selectedTimeText;

  @Nullable
  private DateTimePickerViewModel mDatetimeVM;

  /**
   * Starts with every bit set; invalidateAll narrows it to the four bits in use, 0xf.
   */
  private long mDirtyFlags = -1L;

  public DateTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DateTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is how many observables can be registered, matching the ids 0 to 2 used in
    // executeBindings.
    super(bindingComponent, root, 3);
    this.toolbar = (Toolbar) bindings[3];
    this.calendarPickerView = (CalendarPickerView) bindings[4];
    this.selectedDateGroup = (LinearLayout) bindings[5];
    this.selectedDateText = (TextView) bindings[1];
    this.selectedTimeText = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  public void setDatetimeVM(@Nullable DateTimePickerViewModel datetimeVM) {
    this.mDatetimeVM = datetimeVM;
    synchronized (this) {
      // Only the view-model bit is set; the observable registrations move to the new view model in
      // executeBindings.
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Nullable
  public DateTimePickerViewModel getDatetimeVM() {
    return mDatetimeVM;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0xfL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /** The only variable is set through setDatetimeVM. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // localFieldId is the updateRegistration id, so a time change sets bit 1 (0x2); returning
      // true makes the base class schedule a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the values are read, so a change that arrives during the pass marks the
      // binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    DateTimePickerViewModel vm = mDatetimeVM;
    String date = null;
    String time = null;
    boolean hasStartDate = false;
    if (vm != null) {
      updateRegistration(0, vm.getSelectedDateText());
      updateRegistration(1, vm.getSelectedTimeText());
      updateRegistration(2, vm.getHasStartDate());
      date = vm.getSelectedDateText().get();
      time = vm.getSelectedTimeText().get();
      hasStartDate = vm.getHasStartDate().get();
    }
    // Every view is written on each pass, whichever bit was set; a null view model shows empty
    // texts and hides the row.
    selectedDateText.setText(date);
    selectedTimeText.setText(time);
    selectedDateGroup.setVisibility(hasStartDate ? View.VISIBLE : View.GONE);
  }
}
