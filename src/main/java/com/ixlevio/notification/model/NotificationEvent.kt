package com.ixlevio.notification.model

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Delivery outcome for one push: id is the push id, state a NotificationStatusEnum status.
 */
data class NotificationEvent(
    var id: Int,
    var state: Int?,
    var failure_reason: String?
) {

    /**
     * Set when the object is created, which is when the push is received.
     */
    var ts = System.currentTimeMillis()

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "unique_id")
    var uniqueId: Int = 0
}
