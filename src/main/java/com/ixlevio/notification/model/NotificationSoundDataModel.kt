/*
 * Pairs an optional sound name with an optional URI string, with no JSON key mapping declared.
 */
package com.ixlevio.notification.model

import androidx.annotation.Keep

@Keep
data class NotificationSoundDataModel(
    val soundName: String? = null,
    val soundUri: String? = null
)
