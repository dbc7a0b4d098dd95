/*
 * Creates a new empty MutableLiveData of non-null LatLng on every invocation.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

internal object SecondLatLngLiveDataProvider : () -> MutableLiveData<LatLng> {
    override fun invoke(): MutableLiveData<LatLng> = MutableLiveData()
}
