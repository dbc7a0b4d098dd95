/*
 * Binds the vehicle details form through the data-binding runtime rather than one lookup per id. A
 * static table maps twenty view ids to slot numbers. The public constructor asks mapBindings to
 * fill a 21-slot array from the root, with slot 0 holding the root layout, and hands the slots to
 * the superclass. dirtyFlags tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The layout has
 * no variables or observed fields, so a binding pass writes nothing to the views.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;

public class VehicleDetailsBinding extends FormBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts non-zero, so the binding already counts as pending before the constructor calls
	 * invalidateAll.
	 */
	private long dirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.display_number_tv, 1);
		sViewsWithIds.put(R.id.display_name_et, 2);
		sViewsWithIds.put(R.id.edit_display_number_iv, 3);
		sViewsWithIds.put(R.id.save_button, 4);
		sViewsWithIds.put(R.id.bottom_line_view, 5);
		sViewsWithIds.put(R.id.registration_number_text, 6);
		sViewsWithIds.put(R.id.registration_number_tv, 7);
		sViewsWithIds.put(R.id.odometer_reading_text, 8);
		sViewsWithIds.put(R.id.odometer_reading_tv, 9);
		sViewsWithIds.put(R.id.device_details_text, 10);
		sViewsWithIds.put(R.id.device_type_text, 11);
		sViewsWithIds.put(R.id.device_type_tv, 12);
		sViewsWithIds.put(R.id.serial_number_text, 13);
		sViewsWithIds.put(R.id.serial_number_tv, 14);
		sViewsWithIds.put(R.id.installation_date_text, 15);
		sViewsWithIds.put(R.id.installation_date_tv, 16);
		sViewsWithIds.put(R.id.subscription_details_text, 17);
		sViewsWithIds.put(R.id.subscription_expiry_text, 18);
		sViewsWithIds.put(R.id.subscription_expiry_tv, 19);
		sViewsWithIds.put(R.id.subscription_detail_view, 20);
	}


	public VehicleDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 21 is one slot for the root plus the twenty ids in sViewsWithIds, matching the highest
		// index, 20, read in the private constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}
	private VehicleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The third argument is the count of observed fields, zero here, which fits onFieldChange
		// ignoring every change. Each cast below reads the slot given in sViewsWithIds; for
		// example, slot 5 is bottom_line_view and slot 0 is the root ConstraintLayout.
		super(bindingComponent, root, 0
			, (android.view.View) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[10]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[11]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[12]
			, (com.ixlevio.common.widget.LocoTextInputEditText) bindings[2]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[1]
			, (com.ixlevio.common.newWidgets.LocoImageView) bindings[3]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[15]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[16]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[8]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[9]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[6]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[7]
			, (com.ixlevio.common.widget.LocoButton) bindings[4]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[13]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[14]
			, (androidx.constraintlayout.widget.Group) bindings[20]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[17]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[18]
			, (com.ixlevio.common.newWidgets.LocoTextView) bindings[19]
			);
		// Clears the tag on container. setRootTag then stores this binding on the root, so the
		// data-binding runtime can find the binding from the view.
		container.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules its first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// dirtyFlags is read and written only under this lock, here and in hasPendingBindings and
		// executeBindings.
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		// Called outside the lock; requestRebind schedules executeBindings to run later.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any non-zero value counts as pending, so both the starting -1 and the 0x2 from
			// invalidateAll return true.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	protected boolean onFieldChange(
		int localFieldId
		, Object object
		, int fieldId
	) {
		// No observed fields are registered, so no field change ever calls for a rebind.
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole pass, because with no variables there is nothing to
			// write to the views.
			dirtyFlags = 0;
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables.
		return true;
	}
}
