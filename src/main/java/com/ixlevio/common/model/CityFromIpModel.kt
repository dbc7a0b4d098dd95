package com.ixlevio.common.model

/**
 * region is nullable, so callers must handle a lookup that returned no region.
 */
data class CityFromIpModel(val region: String?)
