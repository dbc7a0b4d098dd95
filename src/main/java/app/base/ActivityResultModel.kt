package app.base

import android.content.Intent

/**
 * Holds information for using startActivityForResult.
 */
data class ActivityResultModel(
    val requestCode: Int,
    val resultCode: Int,
    var data: Intent?
)
