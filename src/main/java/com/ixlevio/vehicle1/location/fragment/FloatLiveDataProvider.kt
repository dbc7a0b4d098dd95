/*
 * Creates a new empty MutableLiveData of Float on every invocation.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData

internal object FloatLiveDataProvider : () -> MutableLiveData<Float> {
    override fun invoke(): MutableLiveData<Float> = MutableLiveData()
}
