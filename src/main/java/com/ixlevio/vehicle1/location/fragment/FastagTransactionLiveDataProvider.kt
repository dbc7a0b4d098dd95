/*
 * Creates a new, initially unset MutableLiveData holding a nullable FastagTransactionDetail each
 * time it is invoked.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import com.ixlevio.fastag.model.FastagTransactionDetail

internal object FastagTransactionLiveDataProvider :
    () -> MutableLiveData<FastagTransactionDetail?> {
    override fun invoke(): MutableLiveData<FastagTransactionDetail?> = MutableLiveData()
}
