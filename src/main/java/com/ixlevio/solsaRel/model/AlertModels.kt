package com.ixlevio.solsaRel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.cache.ExpirableData
import app.notification.Notification
import app.base.SearchPresenceCheck
import app.base.BaseMultiSelectDataModel
import bottomsheet.SelectableItem
import com.google.gson.annotations.SerializedName
import com.ixlevio.common.eventbus.BaseEvent

/** One alert kind of the alerts tab (table alerts_report). */
@Keep
@Entity(tableName = "alerts_report")
data class Alert(
    @PrimaryKey @ColumnInfo(name = "alert_id") @SerializedName("alert_id") var alertId: Long = 0,
    @ColumnInfo(name = "alert_name") @SerializedName("alert_name") var alertName: String? = null,
    @ColumnInfo(name = "kind") @SerializedName("kind") var alertKind: String? = null,
    @ColumnInfo(name = "latest_alert_epoch") @SerializedName("latest_alert_epoch") var latestAlertEpoch: Long? = null,
    @ColumnInfo(name = "sub_category") @SerializedName("sub_category") var subCategory: String? = null,
    var description: String? = null,
    @ColumnInfo(name = "is_sensor_based") @SerializedName("is_sensor_based") var isSensorBased: Boolean? = null,
    @ColumnInfo(name = "is_configurable") @SerializedName("is_configurable") var isConfigurable: Boolean? = null,
    @ColumnInfo(name = "is_configurations_present") @SerializedName("is_configurations_present") var isConfigurationsPresent: Boolean? = null,
    var alertCount: Int? = null,
    var primary: String? = null,
    var secondary: String? = null,
    var cta: String? = null
) : ExpirableData(), SearchPresenceCheck {
    override fun getUniqueId(): String = alertId.toString()
    override fun doesSearchPresent(STRING: String): Boolean = alertName?.contains(STRING, ignoreCase = true) == true
}

@Keep
data class AlertsResponseModel(@SerializedName("alerts") val alertList: MutableList<Alert>? = null)

@Keep
data class AlertCount(val id: Long? = null, val count: Int? = null)

@Keep
data class AlertCountResponseDataModel(@SerializedName("alert_counts") val alertCountList: List<AlertCount>? = null)

@Keep
data class BatchAlertCountDataRequestModel(
    @SerializedName("alert_ids") val alertIds: List<Long>,
    @SerializedName("query_params") val queryParams: Map<String, Long>
)

/** One alert event of an alert kind (the alert details list). */
@Keep
data class AlertDetail(
    val id: Long? = null,
    @SerializedName("alert_id") val alertId: Long? = null,
    @SerializedName("vehicle_id") val vehicleId: Long? = null,
    @SerializedName("vehicle_number") val vehicleNumber: String? = null,
    @SerializedName("alert_name") val alertName: String? = null,
    @SerializedName("alert_class") val alertClass: String? = null,
    @SerializedName("alert_creation_reason") val alertCreationReason: AlertCreationReason? = null,
    @SerializedName("alert_time") val alertTime: Long? = null,
    @SerializedName("support_vt") val supportVt: Boolean? = null,
    @SerializedName("comment_count") var commentCount: Int? = null,
    @SerializedName("alert_data") val alertDataList: List<AlertData>? = null
)

@Keep
data class AlertData(
    @SerializedName("alert_label") val alertLabel: String? = null,
    @SerializedName("alert_value") val alertValue: String? = null,
    @SerializedName("alert_reason_type") val alertReasonType: String? = null
)

/** Why an alert event was raised: a heading (e.g. the rule), its kind, and the configured condition. */
@Keep
data class AlertCreationReason(
    @SerializedName("alert_reason_heading") val alertReasonHeading: String? = null,
    @SerializedName("alert_reason_type") val alertReasonType: String? = null,
    @SerializedName("condition_configs") val conditionConfigs: String? = null
)

@Keep
data class AlertDataRequestModel(
    /** The alert kind whose events are listed (AlertDetailListViewModel.selectedVehicleId holds it). */
    @SerializedName("alert_id") val alertId: Long?,
    @SerializedName("start") val start: Int,
    @SerializedName("end") val end: Int,
    @SerializedName("filters") val filters: Map<String, Any?>?
)

@Keep
data class AlertVideoResponseModel(
    @SerializedName("video_status") val videoStatus: String? = null,
    @SerializedName("video_detail") val videoDetail: VideoDetail? = null
)

/** The uploaded clip of an alert's video. */
@Keep
data class VideoDetail(@SerializedName("video_url") val videoUrl: String? = null)

@Keep
data class AlertDetailCommentsModel(
    val id: Long? = null,
    val comment: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null
)

@Keep
data class AlertDetailCommentsData(@SerializedName("comments") val commentsList: List<AlertDetailCommentsModel>? = null)

@Keep
data class AlertDetailCommentsListResponse(val success: Boolean? = null, val data: AlertDetailCommentsData? = null)

@Keep
data class AlertDetailAddCommentResponseModel(val success: Boolean? = null, val data: AlertDetailCommentsModel? = null)

/**
 * One filter of the alert list: [filteringId] keys its selection, [autoCompleteId] names the list
 * its options are fetched from; [placeholderText] shows until something is picked.
 */
@Keep
data class AlertFilter(
    @SerializedName("filtering_id") val filteringId: String = "",
    @SerializedName("filter_name") val filterName: String = "",
    @SerializedName("autocomplete_id") val autoCompleteId: String = "",
    @SerializedName("multi_select") val isMultiSelect: Boolean = false,
    @SerializedName("error_text") val errorText: String? = null,
    @SerializedName("placeholder_text") val placeholderText: String? = null
)

/** The vehicle filters, applied in order: a pick in one narrows the options of the next. */
@Keep
data class AlertFilterGroup(@SerializedName("data_options") val dataOptions: List<AlertFilter>? = null)

@Keep
data class AlertDateTimeRange(@SerializedName("display_name") val displayName: String? = null)

/** The filters offered for the alert list: vehicle filters, other filters and the date range. */
@Keep
data class AlertFilters(
    @SerializedName("vehicle_filters") val vehicleFilters: AlertFilterGroup? = null,
    @SerializedName("other_filters") val otherFilters: List<AlertFilter>? = null,
    @SerializedName("date_time_range") val dateTimeRange: AlertDateTimeRange? = null
)

@Keep
data class AlertFilterResponse(@SerializedName("filter_data") val filterData: AlertFilters? = null)

/** One selectable value of an alert filter list (a vehicle, a user, ...). */
@Keep
data class FilterListDataModel(
    @SerializedName("filter_id") val filterId: Long? = null,
    @SerializedName("filter_name") val filterName: String? = null,
    @SerializedName("default_selected") val defaultSelected: Boolean? = null
) : SelectableItem() {
    override val uniqueId: String get() = filterId.toString()
    override val title: String? get() = filterName
    override fun doesSearchPresent(STRING: String): Boolean = filterName?.contains(STRING, ignoreCase = true) == true
}

@Keep
data class AlertFilterListResponse(@SerializedName("filter_list") val filterDataList: List<FilterListDataModel>? = null)

enum class AlertFilterType { VEHICLE_FILTER, USERS_ENTITY, ALERT_SUBSCRIPTION_ENTITY, DATE_RANGE_FILTER, OTHER_FILTER }

class AlertListEvents(message: String, obj: Any? = null) : BaseEvent(message, obj)

class SubscriptionListEvents(message: String, obj: Any? = null) : BaseEvent(message, obj)

/** An alert type that subscriptions can be filtered by; id -1 with a null kind means all types. */
@Keep
data class SubscriptionAlertFilter(
    val id: Long? = null,
    @SerializedName("alert_kind") val alertKind: String? = null,
    val name: String? = null
) : BaseMultiSelectDataModel(), Parcelable {
    override val uniqueId: String get() = id.toString()

    override fun doesSearchPresent(STRING: String): Boolean = name?.contains(STRING, ignoreCase = true) == true

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(alertKind)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionAlertFilter> {
        override fun createFromParcel(source: Parcel) =
            SubscriptionAlertFilter(source.readValue(Long::class.java.classLoader) as Long?, source.readString(), source.readString()).apply { isSelected = source.readInt() == 1 }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionAlertFilter>(size)
    }
}

@Keep
data class SubscriptionFilterListResponse(@SerializedName("alert_filters") val alertFilterDataList: List<SubscriptionAlertFilter>? = null)

/** One alert subscription of the subscriptions list. */
@Keep
data class Subscription(
    @SerializedName("subscription_id") val subscriptionId: Long? = null,
    @SerializedName("alert_id") val alertId: Long? = null,
    @SerializedName("alert_kind") val alertKind: String? = null,
    @SerializedName("alert_name") val alertName: String? = null,
    @SerializedName("alert_details") val alertDetails: String? = null,
    @SerializedName("alert_notification_topic") val alertNotificationTopic: AlertNotificationTopic? = null
)

@Keep
data class SubscriptionListDataRequestModel(
    @SerializedName("start") val start: Int,
    @SerializedName("end") val end: Int,
    @SerializedName("alert_kinds") val alertKinds: List<String>
)

@Keep
data class SubscriptionListResponseModel(
    @SerializedName("subscriptions") val subscriptionList: List<Subscription>? = null,
    @SerializedName("total_count") val totalSubscriptionCount: Int? = null
)

@Keep
data class LabelAndValueModel(val label: String? = null, val value: String? = null)

@Keep
data class TimeRange(@SerializedName("start_time") var startTime: String? = null, @SerializedName("end_time") var endTime: String? = null)

@Keep
data class DayWiseTimeRangeModel(var days: ArrayList<String>? = null, @SerializedName("time_ranges") var timeRanges: ArrayList<TimeRange>? = null)

/** One input of a subscription form; fieldValue holds what the user picked. */
@Keep
data class SubscriptionFieldsModel(
    @SerializedName("field_key") val fieldKey: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("input_style") val inputStyle: String? = null,
    @SerializedName("autocomplete_id") val autoCompleteId: String? = null,
    @SerializedName("multiple_allowed") val multipleAllowed: Boolean? = null,
    val required: Boolean? = null,
    val min: Int? = null,
    val max: Int? = null,
    val options: List<LabelAndValueModel>? = null,
    @SerializedName("field_value") var fieldValue: Any? = null,
    @SerializedName("field_type") val fieldType: String? = null,
    @SerializedName("option_values") val optionValues: List<FilterListDataModel>? = null,
    @SerializedName("notification_settings") val notificationSettings: Boolean? = null,
    val description: String? = null
)

@Keep
data class AlertSubscriptions(
    val id: Long? = null,
    @SerializedName("alert_id") val alertId: Long? = null,
    @SerializedName("alert_kind") val alertKind: String? = null,
    val fields: Map<String, Any?>? = null
)

@Keep
data class CreateOrUpdateAlertSubscriptionsModel(@SerializedName("alert_subscriptions") val alertSubscriptions: List<AlertSubscriptions>)

@Keep
data class SubscriptionResponseDataModel(
    val id: Long? = null,
    @SerializedName("alert_id") val alertId: Long? = null,
    @SerializedName("alert_kind") val alertKind: String? = null,
    @SerializedName("alert_name") val alertName: String? = null,
    val fields: List<SubscriptionFieldsModel>? = null,
    val notifications: ArrayList<Notification>? = null
)

@Keep
data class RequestSuccessDataResponse(val success: Boolean? = null, val message: String? = null)

@Keep
data class EntityListDataModel(val id: Long? = null, val name: String? = null)

@Keep
data class EntityListResponse(@SerializedName("entities") val entityResultList: List<EntityListDataModel>? = null)

/** Who a subscription notifies: the kind of recipients, their names and how many there are. */
@Keep
data class AlertNotificationTopic(
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("entities") val entities: List<String>? = null,
    @SerializedName("entity_count") val entityCount: Int? = null
)
