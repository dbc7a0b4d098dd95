/*
 * Creates a new empty MutableLiveData of a nullable LatLng on every invocation, so null may be
 * posted.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

internal object LatLngLiveDataProvider : () -> MutableLiveData<LatLng?> {
    override fun invoke(): MutableLiveData<LatLng?> = MutableLiveData()
}
