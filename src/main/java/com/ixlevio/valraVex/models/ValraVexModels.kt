package com.ixlevio.valraVex.models

import app.notification.Notification
import com.google.gson.annotations.SerializedName

/** The reminder of a document: its due date (epoch millis), when to remind and whom to notify. */
data class ValraVex(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("document_id") var documentId: Int? = null,
    @SerializedName("due_date") var dueDate: Long? = null,
    @SerializedName("over_due_date") var overDueDate: Long? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("reminder_conditions") var reminderConditions: ArrayList<ValraVexCondition>? = null,
    @SerializedName("notifications") var reminderNotifications: ArrayList<Notification>? = null,
)

/** Remind value days before (IN_ADVANCE) or every value days after (AFTER_DUE_DATE) the due date. */
data class ValraVexCondition(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("kind") var kind: Int? = null,
    @SerializedName("value") var value: Int? = null,
    @SerializedName("destroy") var isDestroy: Boolean? = null,
    @SerializedName("is_currently_valid") var isCurrentlyValid: Boolean? = null,
)

enum class ValraVexConditionKindEnum(val enumValue: Int) {
    IN_ADVANCE(1),
    AFTER_DUE_DATE(2),
}

/** A reminder as the reminder list holds it. */
data class ValraVexListItem(val id: Int?, val dueDate: Long?, val overDueDate: Long? = null)
