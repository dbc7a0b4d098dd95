/*
 * Builds the requested ViewModel through reflection, passing the stored formatter, resources and
 * zone string.
 */
package com.ixlevio.datetimepicker

import android.content.res.Resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DateTimePickerViewModelFactory(
    val timeFormatter: TimeFormatter,
    val resources: Resources,
    val userTimezone: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws if modelClass has no constructor with exactly these three parameter types.
        return modelClass.getConstructor(
            TimeFormatter::class.java,
            Resources::class.java,
            String::class.java
        ).newInstance(timeFormatter, resources, userTimezone)
    }
}
