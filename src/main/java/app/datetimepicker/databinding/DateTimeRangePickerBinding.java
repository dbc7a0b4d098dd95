/*
 * Keeps the date/time range picker screen in step with a DateTimeRangePickerViewModel through
 * Android data binding. Each view-model observable has a local field id 0–7 and a matching dirty
 * bit. onFieldChange routes change callbacks to per-field handlers that set that bit, while
 * setViewModel and invalidateAll set bits 8 and 9. executeBindings then takes and clears the mask
 * under the lock, re-reads and re-registers only the observables whose bits (or bits 8–9) are set,
 * and writes the matching texts, visibility and toolbar done state. Every read or write of
 * dirtyFlags happens inside a block synchronized on the binding.
 */
package app.datetimepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevio.datetimepicker.BR;
import com.ixlevio.datetimepicker.DateTimeRangePickerViewModel;
import com.ixlevio.R;
import com.squareup.timessquare.CalendarPickerView;

import app.binding.TextBindingAdapters;
import ui.datetime.DateTimePickerViews;

public class DateTimeRangePickerBinding extends DateTimeRangePickerBindingBase {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array filled by mapBindings: the app bar lands in slot
     * 11 and the calendar picker in slot 12, which the private constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTimeRangePickerAppBar, 11);
        sViewsWithIds.put(R.id.calendarPickerView, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final TextView maxDayRangeText;
    @NonNull
    private final TextView startTimeLabel;
    /**
     * Bits 0–7 mark individual view-model observables, bit 8 a new view model and bit 9 a full
     * invalidation. The field starts with every bit set, but the private constructor replaces that
     * with 0x200 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView startDateText;
    @NonNull
    private final TextView endDateLabel;
    @NonNull
    private final TextView hasEndDateLabel;
    @NonNull
    private final TextView endDateText;

    /**
     * The root is scanned for 13 views, and the resulting array goes to the private constructor,
     * which casts each slot to its view type.
     */
    public DateTimeRangePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable DateTimeRangePickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every mask tested in executeBindings, so a new view model forces
            // every observable to be re-read and re-registered on the next pass.
            dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * This handler and the seven below share one pattern: only the whole-object signal BR._all
     * marks the field dirty, and any other property id is ignored and reported as unhandled by
     * returning false.
     */
    private boolean onChangeViewModelEndDateText(
            @Nullable ObservableField<String> endDateText, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDateText(
            @Nullable ObservableField<String> startDateText, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTimeText(
            @Nullable ObservableField<String> endTimeText, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTimePicker(
            @Nullable ObservableField<Boolean> showTimePicker, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasEndDate(
            @Nullable ObservableBoolean hasEndDate, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasStartDate(
            @Nullable ObservableBoolean hasStartDate, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompletable(
            @Nullable ObservableBoolean completable, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartTimeText(
            @Nullable ObservableField<String> startTimeText, int mFieldId) {
        if (mFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so case 0 is
     * endDateText, case 3 is showTimePicker and so on; each cast matches the observable type
     * registered in that slot. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEndDateText(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelStartDateText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEndTimeText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelShowTimePicker((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelHasEndDate((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelHasStartDate((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCompletable((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelStartTimeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together, so a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null or false. With no view model, texts are set to null, booleans read
        // as false (their negations as true) and the day range formats as 0.
        ObservableField<String> viewModelEndDateText = null;
        int maxDayRange = 0;
        String maxDayRangeMaxDayRangeMaxDayRangetoString = null;
        ObservableBoolean viewModelHasEndDate = null;
        boolean viewModelHasEndDateViewModelHasEndDateBoolean = false;
        boolean viewModelHasEndDateNegated = false;
        ObservableField<String> viewModelStartDateText = null;
        String viewModelStartDateTextViewModelStartDateText0 = null;
        ObservableField<Boolean> viewModelShowTimePicker = null;
        ObservableBoolean viewModelHasStartDate = null;
        boolean viewModelShowTimePickerViewModelShowTimePickerBoolean = false;
        String viewModelEndDateTextViewModelEndDateText2 = null;
        ObservableField<String> viewModelEndTimeText = null;
        ObservableBoolean viewModelCompletable = null;
        boolean viewModelCompletableViewModelCompletableBoolean = false;
        String viewModelEndTimeTextViewModelEndTimeText1 = null;
        ObservableField<String> viewModelStartTimeText = null;
        String viewModelStartTimeTextViewModelStartTimeText = null;
        DateTimeRangePickerViewModel viewModel = this.viewModel;
        boolean viewModelHasStartDateViewModelHasStartDateBoolean = false;
        boolean viewModelHasStartDateNegated = false;

        // 0x3ff covers all ten flags, and each inner mask joins one observable bit with 0x300. For
        // example, an endDateText change (0x1) passes 0x301 but not 0x302, so only the end date
        // text is refreshed.
        if (((dirtyFlags & 0x3ffL) != 0)) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endDateText
                    viewModelEndDateText = viewModel.getEndDateText();
                }
                // Registering the current observable moves the listener to a new instance after a
                // view-model change; passing null drops the old listener.
                updateRegistration(0, viewModelEndDateText);
                if (viewModelEndDateText != null) {
                    // read viewModel.endDateText.get()
                    viewModelEndDateTextViewModelEndDateText2 = viewModelEndDateText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                }
                updateRegistration(1, viewModelStartDateText);
                if (viewModelStartDateText != null) {
                    // read viewModel.startDateText.get()
                    viewModelStartDateTextViewModelStartDateText0 = viewModelStartDateText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTimeText
                    viewModelEndTimeText = viewModel.getEndTimeText();
                }
                updateRegistration(2, viewModelEndTimeText);
                if (viewModelEndTimeText != null) {
                    // read viewModel.endTimeText.get()
                    viewModelEndTimeTextViewModelEndTimeText1 = viewModelEndTimeText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTimePicker
                    viewModelShowTimePicker = viewModel.getShowTimePicker();
                }
                updateRegistration(3, viewModelShowTimePicker);
                // safeUnbox turns a missing or null Boolean into false instead of throwing.
                viewModelShowTimePickerViewModelShowTimePickerBoolean = safeUnbox(viewModelShowTimePicker != null ? viewModelShowTimePicker.get() : null);
            }
            // maxDayRange is a plain getter with no registration, so its label is recomputed only
            // when bit 8 or 9 is set, never on an observable change.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMaxDayRange()
                    maxDayRange = viewModel.getMaxDayRange();
                }


                // format R.string.max_day_range with the max day range
                maxDayRangeMaxDayRangeMaxDayRangetoString = maxDayRangeText.getResources().getString(R.string.max_day_range, maxDayRange);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasEndDate
                    viewModelHasEndDate = viewModel.getHasEndDate();
                }
                updateRegistration(4, viewModelHasEndDate);
                if (viewModelHasEndDate != null) {
                    // read viewModel.hasEndDate.get()
                    viewModelHasEndDateViewModelHasEndDateBoolean = viewModelHasEndDate.get();
                }
                // The negated value goes to hasEndDateLabel, which always gets the opposite
                // visibility flag from endDateView.
                viewModelHasEndDateNegated = !viewModelHasEndDateViewModelHasEndDateBoolean;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasStartDate
                    viewModelHasStartDate = viewModel.getHasStartDate();
                }
                updateRegistration(5, viewModelHasStartDate);
                if (viewModelHasStartDate != null) {
                    // read viewModel.hasStartDate.get()
                    viewModelHasStartDateViewModelHasStartDateBoolean = viewModelHasStartDate.get();
                }
                // The negated value goes to startTimeLabel, which always gets the opposite flag
                // from startDateView.
                viewModelHasStartDateNegated = !viewModelHasStartDateViewModelHasStartDateBoolean;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.completable
                    viewModelCompletable = viewModel.isCompletable();
                }
                updateRegistration(6, viewModelCompletable);
                if (viewModelCompletable != null) {
                    // read viewModel.completable.get()
                    viewModelCompletableViewModelCompletableBoolean = viewModelCompletable.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTimeText
                    viewModelStartTimeText = viewModel.getStartTimeText();
                }
                updateRegistration(7, viewModelStartTimeText);
                if (viewModelStartTimeText != null) {
                    // read viewModel.startTimeText.get()
                    viewModelStartTimeTextViewModelStartTimeText = viewModelStartTimeText.get();
                }
            }
        }

        // Views are written with the same masks used in the read phase, so each view is touched
        // only when a value it depends on was read above.
        if ((dirtyFlags & 0x308L) != 0) {
            DateTimePickerViews.setVisible(this.endTimeText, viewModelShowTimePickerViewModelShowTimePickerBoolean);
            DateTimePickerViews.setVisible(this.endDateLabel, viewModelShowTimePickerViewModelShowTimePickerBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextBindingAdapters.setText(this.endTimeText, viewModelEndTimeTextViewModelEndTimeText1);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextBindingAdapters.setText(this.maxDayRangeText, maxDayRangeMaxDayRangeMaxDayRangetoString);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // maxDayRangeText gets the same flag as startDateView, so both follow hasStartDate
            // together.
            DateTimePickerViews.setVisible(this.maxDayRangeText, viewModelHasStartDateViewModelHasStartDateBoolean);
            DateTimePickerViews.setVisible(this.startTimeLabel, viewModelHasStartDateNegated);
            DateTimePickerViews.setVisible(this.startDateView, viewModelHasStartDateViewModelHasStartDateBoolean);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextBindingAdapters.setText(this.startDateText, viewModelStartDateTextViewModelStartDateText0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextBindingAdapters.setText(this.endDateLabel, viewModelStartTimeTextViewModelStartTimeText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            DateTimePickerViews.setVisible(this.hasEndDateLabel, viewModelHasEndDateNegated);
            DateTimePickerViews.setVisible(this.endDateView, viewModelHasEndDateViewModelHasEndDateBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextBindingAdapters.setText(this.endDateText, viewModelEndDateTextViewModelEndDateText2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The toolbar's done action follows completable; with no view model it receives false.
            DateTimePickerViews.setDoneEnabled(this.toolbar, viewModelCompletableViewModelCompletableBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero mask means executeBindings still has work to do; this binding has no child
        // bindings to check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 9 is in every mask and alone
            // makes the next pass re-read all observables and rewrite every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    private DateTimeRangePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 gives the base class one local observable slot for each id 0–7 used with
        // updateRegistration.
        super(bindingComponent, root, 8
                , (CalendarPickerView) bindings[12]
                , (AppBarLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (Toolbar) bindings[1]
        );
        // The tags were needed only to locate views during mapBindings, so each is cleared once
        // its view is cached in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endTimeText = (TextView) bindings[10];
        this.endTimeText.setTag(null);
        this.maxDayRangeText = (TextView) bindings[2];
        this.maxDayRangeText.setTag(null);
        this.startTimeLabel = (TextView) bindings[3];
        this.startTimeLabel.setTag(null);
        this.startDateText = (TextView) bindings[5];
        this.startDateText.setTag(null);
        this.endDateLabel = (TextView) bindings[6];
        this.endDateLabel.setTag(null);
        this.hasEndDateLabel = (TextView) bindings[7];
        this.hasEndDateLabel.setTag(null);
        this.endDateText = (TextView) bindings[9];
        this.endDateText.setTag(null);
        this.endDateView.setTag(null);
        this.startDateView.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The initial invalidation makes the first executeBindings populate every view.
        invalidateAll();
    }
/* flag mapping
        flag 0 (0x1L): viewModel.endDateText
        flag 1 (0x2L): viewModel.startDateText
        flag 2 (0x4L): viewModel.endTimeText
        flag 3 (0x8L): viewModel.showTimePicker
        flag 4 (0x10L): viewModel.hasEndDate
        flag 5 (0x20L): viewModel.hasStartDate
        flag 6 (0x40L): viewModel.completable
        flag 7 (0x80L): viewModel.startTimeText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
