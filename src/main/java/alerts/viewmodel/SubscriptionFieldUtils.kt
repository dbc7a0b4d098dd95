/*
 * Helpers for subscription form fields. They turn a field's value into display text, check numeric
 * input against optional bounds, pick a text or number keyboard, and fill an EditText from a time
 * picker. Display text relies on CreateSubscriptionViewModel for autocomplete option lists and
 * label lookups.
 */
package alerts.viewmodel

import alertsdata.InputType
import android.content.Context
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixlevio.R
import com.ixlevio.solsaRel.model.SubscriptionFieldsModel
import com.ixlevio.common.newWidgets.LocoEditTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object SubscriptionFieldUtils {
    
    private fun isAllSelected(
        selectedValues: List<*>,
        navViewModel: CreateSubscriptionViewModel,
        field: SubscriptionFieldsModel
    ): Boolean {
        // Counts as all selected when the option list for autoCompleteId has as many entries as
        // there are selections, for example 3 of 3. It also counts when the view model reports
        // autocomplete for the id but its list is missing or empty.
        return navViewModel.autoCompleteMap[field.autoCompleteId]?.size == selectedValues.size ||
            (navViewModel.hasAutoComplete(field.autoCompleteId) && 
             navViewModel.autoCompleteMap[field.autoCompleteId]?.isEmpty() != false)
    }
    
    fun getFieldDisplayText(
        field: SubscriptionFieldsModel?,
        navViewModel: CreateSubscriptionViewModel,
        context: Context
    ): String {
        // A null field or a null value shows the please-select text.
        return field?.let { fieldModel ->
            fieldModel.fieldValue?.let { value ->
                when {
                    // A multi-select list shows the all text, please-select when empty, or the
                    // single option's label when there is one value. Otherwise it shows
                    // displayName with a count, so two values give str_braces formatted with
                    // displayName and 2.
                    fieldModel.multipleAllowed == true && value is List<*> -> {
                        when {
                            isAllSelected(value, navViewModel, fieldModel) ->
                                context.getString(R.string.all_text)
                            value.isEmpty() ->
                                context.getString(R.string.please_select)
                            value.size == 1 ->
                                navViewModel.getAutoCompleteDisplayText(
                                    fieldModel.autoCompleteId,
                                    value.first()
                                )
                            else ->
                                String.format(
                                    context.getString(R.string.str_braces),
                                    fieldModel.displayName,
                                    value.size
                                )
                        }
                    }
                    else -> {
                        // Any other value, including a list on a single-choice field, is turned
                        // into a string, trimmed and mapped through getFieldDisplayValue.
                        navViewModel.getFieldDisplayValue(
                            fieldModel.fieldKey,
                            value.toString().trim()
                        )
                    }
                }
            }
        } ?: context.getString(R.string.please_select)
    }
    
    fun isValidNumberInRange(
        input: String?,
        min: Int?,
        max: Int?
    ): Boolean {
        // Null or empty input passes, while text that does not parse as a float fails.
        if (input.isNullOrEmpty()) return true
        
        val number = input.toFloatOrNull() ?: return false
        
        // Both bounds are inclusive, so "10" passes for 5..10 and "10.5" fails. When only max is
        // set, any number passes.
        return when {
            max != null && min != null -> number in min.toFloat()..max.toFloat()
            min != null -> number >= min
            else -> true
        }
    }
    
    fun EditText.setEditTextInputType(
        inputStyle: String?
    ) {
        // Any style other than the NUMBER value, including null, gets plain text input.
        if (inputStyle == InputType.NUMBER.value) {
            inputType = android.text.InputType.TYPE_CLASS_NUMBER
        } else {
            inputType = android.text.InputType.TYPE_CLASS_TEXT
        }
    }
    
    fun LocoEditTextView.setViewInputType(
        inputStyle: String?
    ) {
        if (inputStyle == InputType.NUMBER.value) {
            setInputType(android.text.InputType.TYPE_CLASS_NUMBER)
        } else {
            setInputType(android.text.InputType.TYPE_CLASS_TEXT)
        }
    }
    
    fun showTimePicker(
        edittext: EditText,
        fragmentManager: FragmentManager,
        dateFormatter: SimpleDateFormat,
        onTimePicked: (() -> Unit)? = null
    ) {
        // The calendar keeps the current date and seconds; only the hour and minute come from the
        // picker once it is confirmed.
        val calendar = Calendar.getInstance()
        val picker = MaterialTimePicker.Builder().build()

        picker.addOnPositiveButtonClickListener {
            updateTimeText(calendar,picker,dateFormatter,edittext, onTimePicked)
        }

        // picker.toString() serves as the fragment tag.
        picker.show(fragmentManager, picker.toString())
    }

    private fun updateTimeText(
        calendar: Calendar,
        timePicker: MaterialTimePicker,
        timeFormat: SimpleDateFormat,
        edittext: EditText,
        onTimePicked:(() -> Unit)?,
    ) {
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
        calendar.set(Calendar.MINUTE, timePicker.minute)

        edittext.setText(timeFormat.format(Date(calendar.timeInMillis)))
        // The callback runs only after the text has been set.
        onTimePicked?.invoke()
    }
}
