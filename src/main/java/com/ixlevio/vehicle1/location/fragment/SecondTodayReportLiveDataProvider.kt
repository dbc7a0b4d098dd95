/*
 * Creates a new empty MutableLiveData of a nullable TodayReport on every invocation.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import com.ixlevio.landing.vehiclefragment.model.TodayReport

internal object SecondTodayReportLiveDataProvider : () -> MutableLiveData<TodayReport?> {
    override fun invoke(): MutableLiveData<TodayReport?> = MutableLiveData()
}
