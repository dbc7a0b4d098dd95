/*
 * Creates a new empty MutableLiveData of UnitModel on every invocation.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import com.ixlevio.user.data.model.UnitModel

internal object UnitModelLiveDataProvider : () -> MutableLiveData<UnitModel> {
    override fun invoke(): MutableLiveData<UnitModel> = MutableLiveData()
}
