/*
 * Base binding for the date-time range picker layout. The constructor stores five view references
 * once, and the data binding framework routes the viewModel variable through setVariable to the
 * abstract setViewModel, which a subclass implements. getViewModel returns the protected field,
 * which this class never assigns.
 */
package app.datetimepicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevio.datetimepicker.BR;
import com.ixlevio.datetimepicker.DateTimeRangePickerViewModel;
import com.squareup.timessquare.CalendarPickerView;

/** The views with ids and the variable of date_time_range_picker (generated-style base binding). */
public abstract class DateTimeRangePickerBindingBase extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarPickerView;

  @NonNull
  public final AppBarLayout dateTimeRangePickerAppBar;

  @NonNull
  public final LinearLayout endDateView;

  @NonNull
  public final LinearLayout startDateView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DateTimeRangePickerViewModel viewModel;

  protected DateTimeRangePickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarPickerView, AppBarLayout dateTimeRangePickerAppBar,
      LinearLayout endDateView, LinearLayout startDateView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPickerView = calendarPickerView;
    this.dateTimeRangePickerAppBar = dateTimeRangePickerAppBar;
    this.endDateView = endDateView;
    this.startDateView = startDateView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DateTimeRangePickerViewModel viewModel);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted; any other id returns false, which reports the variable as not
    // set.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException when the value is not a DateTimeRangePickerViewModel;
      // null passes through to setViewModel.
      setViewModel((DateTimeRangePickerViewModel) variable);
      return true;
    }
    return false;
  }

  @Nullable
  public DateTimeRangePickerViewModel getViewModel() {
    return viewModel;
  }
}
