/*
 * Builds the requested ViewModel through its constructor that takes a GoogleMap. For a class
 * without such a constructor, getConstructor throws.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap

class MapConfigViewModelFactory(private val googleMap: GoogleMap) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(GoogleMap::class.java).newInstance(googleMap)
}
