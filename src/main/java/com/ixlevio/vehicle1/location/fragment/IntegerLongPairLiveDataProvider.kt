/*
 * Creates a new empty MutableLiveData of an Int paired with an optional Long on every invocation.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData

internal object IntegerLongPairLiveDataProvider : () -> MutableLiveData<Pair<Int, Long?>> {
    override fun invoke(): MutableLiveData<Pair<Int, Long?>> = MutableLiveData()
}
