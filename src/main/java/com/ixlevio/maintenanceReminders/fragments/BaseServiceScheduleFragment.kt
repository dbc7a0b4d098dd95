/*
 * Gives service-schedule fragments a shared way to set the host screen's title to add or edit
 * mode. It only has an effect when the host is AddServiceScheduleNavigationActivity.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.content.Context
import app.base.BaseNavigationFragment
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.activities.AddServiceScheduleNavigationActivity

abstract class BaseServiceScheduleFragment() : BaseNavigationFragment() {
    fun updateTitle(isEdit: Boolean) {
       requireActivity().apply {
           if (this is AddServiceScheduleNavigationActivity) {
               setScreenTitle(
                   if (!isEdit) getString(R.string.add_schedule) else getString(
                       R.string.edit_schedule
                   )
               )
           }

       }
    }
}
