package com.ixlevio.vt.model

/** One choice (camera, driver, video format) in a lookup bottom sheet. */
data class VTLookupDataBottomSheetModel(val label: String? = null, val value: String? = null)
