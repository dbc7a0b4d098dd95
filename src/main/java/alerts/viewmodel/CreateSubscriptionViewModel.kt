package alerts.viewmodel

import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.network.Result
import app.notification.Notification
import com.ixlevio.notification.http.FCMHttpApiService
import com.ixlevio.solsaRel.model.AlertSubscriptions
import com.ixlevio.solsaRel.model.FilterListDataModel
import com.ixlevio.solsaRel.model.RequestSuccessDataResponse
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.solsaRel.model.SubscriptionFieldsModel
import com.ixlevio.solsaRel.model.SubscriptionResponseDataModel
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.settings.Result as ResponseResult

/**
 * State of the create/edit subscription flow (nav_graph_create_subscription): the picked alert
 * type, its form fields and the values picked for them, entity lists per autocomplete id,
 * recipients and notification sound; saveSubscription sends it all.
 */
class CreateSubscriptionViewModel : ViewModel() {
    lateinit var alertsRepository: AlertsRepository
    lateinit var fcmHttpServiceProvider: Lazy<FCMHttpApiService>
    lateinit var defaultDispatcher: CoroutineDispatcher

    init {
        AppComponent.getInstance().getComponent().injectCreateSubscriptionViewModel(this)
    }

    private var alertFilter: SubscriptionAlertFilter? = null
    private var subscriptionId: Long? = null
    private var editMode = false
    private var refreshing = false
    private var notifications = ArrayList<Notification>()
    private val soundName = MutableLiveData<String>()
    private var selectedUsers: ArrayList<FilterListDataModel>? = null
    private var optionValues: List<FilterListDataModel>? = null

    /** The category picked in the first step. */
    var selectedFilter: SubscriptionAlertFilter? = null
        private set

    /** The form of the picked alert type as the server sent it (fields with their values). */
    var selectedAlertFilter: SubscriptionResponseDataModel? = null

    val subscriptionFields: List<SubscriptionFieldsModel>
        get() = selectedAlertFilter?.fields.orEmpty()

    /** Entity lists per autocomplete id, as loaded. */
    val autoCompleteMap = HashMap<String?, List<FilterListDataModel>>()
    val cachedFilterLists: Map<String?, List<FilterListDataModel>> get() = autoCompleteMap

    var isAllDaysSelected = false
    var allDaysTimeRanges: ArrayList<HashMap<String, String>>? = null

    fun getAlertFilter() = alertFilter
    fun setAlertFilter(filter: SubscriptionAlertFilter?) { alertFilter = filter }
    fun setSubscriptionId(id: Long) { subscriptionId = id }
    fun isEditMode() = editMode
    fun setEditMode(edit: Boolean) { editMode = edit }
    fun isLoading() = refreshing
    fun setRefreshing(value: Boolean) { refreshing = value }
    fun getNotifications() = notifications
    fun setNotifications(value: ArrayList<Notification>) { notifications = value }
    fun getSoundName(): LiveData<String> = soundName
    fun setNotificationSound(name: String) { soundName.value = name }
    fun setSelectedUsers(users: ArrayList<FilterListDataModel>?) { selectedUsers = users }
    fun setOptionValues(values: List<FilterListDataModel>?) { optionValues = values }

    fun selectFilter(filter: SubscriptionAlertFilter) {
        selectedFilter = filter.also { it.isSelected = true }
        alertFilter = filter
    }

    /** A new category drops what was picked for the old one. */
    fun clearSelection() {
        selectedFilter?.isSelected = false
        selectedFilter = null
        selectedAlertFilter = null
        autoCompleteMap.clear()
        isAllDaysSelected = false
        allDaysTimeRanges = null
    }

    fun hasAutoComplete(autoCompleteId: String?) = autoCompleteId != null && subscriptionFields.any { it.autoCompleteId == autoCompleteId }

    /** The entity name of an id from its autocomplete list, or the id itself. */
    fun getAutoCompleteDisplayText(autoCompleteId: String?, value: Any?): String =
        autoCompleteMap[autoCompleteId]?.firstOrNull { sameId(it.filterId, value) }?.filterName ?: value.toString()

    /** An option field shows the label of its picked value. */
    fun getFieldDisplayValue(fieldKey: String?, value: String): String =
        subscriptionFields.firstOrNull { it.fieldKey == fieldKey }?.options?.firstOrNull { it.value == value }?.label ?: value

    /** The form of an alert type (edit: of the subscription being edited), then the entity list of [autoCompleteId]. */
    fun loadAlertFilter(alertId: Int, autoCompleteId: String?, refresh: Boolean) {
        val id = if (editMode) subscriptionId?.toInt() ?: alertId else alertId
        alertsRepository.getSubscription(id, editMode).observeForever { result ->
            result.value?.let { form ->
                if (refresh) form.fields?.forEach { field -> subscriptionFields.firstOrNull { it.fieldKey == field.fieldKey }?.let { field.fieldValue = it.fieldValue } }
                selectedAlertFilter = form
            }
            if (autoCompleteId != null) loadFilterList(autoCompleteId) {}
        }
    }

    /** Loads (and caches) the entities of an autocomplete id, narrowed by the values picked in the other fields. */
    fun loadFilterList(autoCompleteId: String?, onLoaded: (List<FilterListDataModel>?) -> Unit) {
        optionValues?.let { onLoaded(it); return }
        viewModelScope.launch {
            val conditions = HashMap<String, Any>()
            subscriptionFields.filter { it.autoCompleteId != null && it.autoCompleteId != autoCompleteId }
                .forEach { field -> field.fieldValue?.let { conditions[field.fieldKey ?: return@forEach] = it } }
            val result = alertsRepository.getSubscriptionEntityListByAutocompleteId(autoCompleteId, conditions)
            val list = (result as? Result.Success)?.value?.end?.map { FilterListDataModel(it.id, it.name) }
            list?.let { autoCompleteMap[autoCompleteId] = it }
            onLoaded(list)
        }
    }

    /** Stores the picked entities as the value of the field [fieldKey]. */
    fun updateEntitySelection(selected: List<FilterListDataModel>?, fieldKey: String?, isMultiSelect: Boolean) {
        val field = subscriptionFields.firstOrNull { it.fieldKey == fieldKey } ?: return
        val ids = selected.orEmpty().filter { it.filterId != -1L }.map { it.filterId }
        field.fieldValue = if (isMultiSelect) ids else ids.firstOrNull()
    }

    /** Drops cached lists of the other fields, which depend on this field's value. */
    fun clearEntitySelection(fieldKey: String?) {
        val own = subscriptionFields.firstOrNull { it.fieldKey == fieldKey }?.autoCompleteId
        autoCompleteMap.keys.retainAll { it == own }
        optionValues = null
    }

    fun getEntitiesForFilter(fieldKey: String?): List<FilterListDataModel>? {
        val field = subscriptionFields.firstOrNull { it.fieldKey == fieldKey } ?: return null
        val picked = (field.fieldValue as? List<*>) ?: listOfNotNull(field.fieldValue)
        return autoCompleteMap[field.autoCompleteId]?.filter { item -> picked.any { sameId(item.filterId, it) } }
    }

    fun fetchUsers(): List<FilterListDataModel>? = selectedUsers

    /** Sends the form values, recipients and sound; the result arrives on the returned LiveData. */
    fun saveSubscription(): LiveData<ResponseResult<RequestSuccessDataResponse>> {
        val fields = HashMap<String, Any?>()
        subscriptionFields.forEach { field -> field.fieldKey?.let { fields[it] = whole(field.fieldValue) } }
        allDaysTimeRanges?.takeIf { isAllDaysSelected }?.let { fields["time_ranges"] = it }
        selectedUsers?.let { users -> fields["user_ids"] = users.map { it.filterId } }
        fields["notifications"] = notifications
        soundName.value?.let { fields["sound_name"] = it }
        return alertsRepository.createOrUpdateSubscription(
            AlertSubscriptions(subscriptionId, selectedAlertFilter?.alertId ?: alertFilter?.id, alertFilter?.alertKind, fields)
        )
    }

    /** Gson reads a saved form's numbers as doubles: whole ones go back as ids, as a create sends them. */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1 == 0.0) value.toLong() else value
        is List<*> -> value.map(::whole)
        else -> value
    }

    private fun sameId(id: Long?, value: Any?) = id != null && value != null && id.toString() == value.toString().substringBefore(".0")
}
