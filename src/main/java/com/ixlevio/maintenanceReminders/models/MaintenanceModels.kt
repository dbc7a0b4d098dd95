/*
 * Gson-mapped maintenance models. A schedule holds groups of conditions, a reminder raised from a
 * schedule carries its own conditions and an optional service record, and a record holds its
 * attachments. ServiceReminder and ServiceTask extend ExpirableData and key themselves by their id
 * as text. ServiceReminder, ServiceRecordModel and RecordAttachment implement Serializable.
 */
package com.ixlevio.maintenanceReminders.models

import app.cache.ExpirableData
import app.notification.Notification
import com.google.gson.annotations.SerializedName

/** A service schedule: which tasks a vehicle needs, on which conditions; start_date in epoch seconds. */
data class ServiceSchedule(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("recurring") var recurring: Boolean? = null,
    @SerializedName("task_ids") var taskIds: ArrayList<Int>? = null,
    @SerializedName("truck_id") var truckId: Long? = null,
    @SerializedName("start_date") var startDate: Long? = null,
    @SerializedName("notifications") var notifications: ArrayList<Notification>? = null,
    @SerializedName("conditions") var conditions: ArrayList<ScheduleConditionsGroup>? = null,
    @SerializedName("is_active") var isActive: Boolean? = null,
)

/** One group of a schedule's conditions (the first one met makes the reminder due). */
data class ScheduleConditionsGroup(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("group") var group: Int? = null,
    @SerializedName("values") var values: ArrayList<ReminderConditions>? = null,
)

/**
 * Gives each condition kind its int value. Compare an Int kind against enumValue, not ordinal:
 * ordinals start at 0 and these values start at 1, so BY_TIME has ordinal 0 but enumValue 1.
 */
enum class ReminderConditionKindEnum(val enumValue: Int) {
    BY_TIME(1),
    BY_MILEAGE(2),
    BY_ENGINE_RUNNING(3),
}

/** A reminder raised from a schedule; due conditions carry what is left (elapsed_diff). */
data class ServiceReminder(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("truck_id") var truckId: Int? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("conditions") var conditions: List<ReminderConditions>? = null,
    @SerializedName("overdue_caused_kind") var overdueCausedKind: Int? = null,
    @SerializedName("service_record") var serviceRecord: ServiceRecordModel? = null,
    @SerializedName("service_schedule_id") var serviceScheduleId: Long? = null,
    @SerializedName("service_task_ids") var serviceTaskIds: List<Int>? = null,
    @SerializedName("original_service_date") var originalServiceDate: Long? = null,
) : ExpirableData(), java.io.Serializable {
    /**
     * A null id turns into the text "null", so any two reminders without an id share the same key.
     */
    override fun getUniqueId(): String = id.toString()
}

/** A service done on a vehicle; dates in epoch seconds. */
data class ServiceRecordModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("truck_id") var truckId: Long? = null,
    @SerializedName("reminder_id") var reminderId: Long? = null,
    @SerializedName("serviced_on") var servicedOn: Long? = null,
    @SerializedName("vendor_id") var vendorId: Int? = null,
    @SerializedName("original_service_date") var originalServiceDate: Long? = null,
    @SerializedName("task_ids") var taskIds: ArrayList<Int>? = null,
    @SerializedName("odometer_reading") var odometerReading: Int? = null,
    @SerializedName("odometer_unit") var odometerUnit: String? = null,
    @SerializedName("time_taken") var daysTaken: Int? = null,
    @SerializedName("total_cost") var totalCost: Float? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("attachments") var attachments: List<RecordAttachment>? = null,
) : java.io.Serializable {
    /** Date the service was done, as the reminder cards show it. */
    val serviceDate: Long? get() = servicedOn
}

/**
 * Serializable, like ServiceRecordModel, which holds a list of these. Its fields are read-only,
 * unlike those of the other models.
 */
data class RecordAttachment(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("url") val url: String? = null,
) : java.io.Serializable

/**
 * A task a schedule or record names by id in its task id lists.
 */
data class ServiceTask(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
) : ExpirableData() {
    /**
     * Same key rule as ServiceReminder: a null id gives the text "null".
     */
    override fun getUniqueId(): String = id.toString()
}

/**
 * Unlike the reminder models, this is neither ExpirableData nor Serializable.
 */
data class VendorModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
)

/**
 * The modes a service record screen can open in.
 */
enum class ServiceRecordScreenMode { ADD_NEW_RECORD, RECORD_DETAILS, RECORD_MARK_AS_COMPLETE, RECORD_EDIT }

/** EventBus messages of the schedule screens. */
data class ScheduleDetailEvent(val message: String)
/**
 * This is a separate type from ScheduleDetailEvent, so EventBus delivers each kind only to
 * subscribers of its own class, even though both carry just a message.
 */
data class ServiceScheduleEvent(val message: String)
