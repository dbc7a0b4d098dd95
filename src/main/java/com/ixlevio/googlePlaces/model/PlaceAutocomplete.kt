package com.ixlevio.googlePlaces.model

/**
 * Class to store a PlaceAutocomplete value
 */
data class PlaceAutocomplete(
    var searchedString: String,
    var placeId: CharSequence,
    var area: CharSequence,
    var address: CharSequence
)
