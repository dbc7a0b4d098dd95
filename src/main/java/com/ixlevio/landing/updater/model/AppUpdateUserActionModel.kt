/*
 * Holds the user's response to update prompts: how many times they skipped, which version was
 * skipped and when.
 */
package com.ixlevio.landing.updater.model

import androidx.annotation.Keep

@Keep
data class AppUpdateUserActionModel(
    var skipCount: Int = 0,
    var skippedVersion: Int? = null,
    var skippedAt: Long? = null
)
