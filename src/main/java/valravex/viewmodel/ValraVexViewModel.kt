/*
 * Holds one ValraVex reminder for a screen and turns edits on it into repository calls that return
 * LiveData results. fetchReminder only passes the repository's LiveData through and never sets
 * reminder, so callers must assign it themselves. The update, delete and create calls return null
 * when reminder or the ids they need are missing, so callers must handle a null result.
 */
package valravex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.notification.Notification
import app.settings.Result
import com.ixlevio.valraVex.models.ValraVex
import com.ixlevio.valraVex.models.ValraVexCondition
import com.ixlevio.valraVex.models.ValraVexConditionKindEnum
import com.ixlevio.fastag.model.SuccessMessageResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminders.ValraVexRepository

class ValraVexViewModel : ViewModel() {

    @Inject
    lateinit var valraVexRepository: ValraVexRepository

    init {
        AppComponent.getInstance().component.inject(this)
    }

    var reminder: ValraVex? = null
    var loaded: Boolean? = false

    fun fetchReminder(documentId: Int, reminderId: Int): LiveData<Result<ValraVex>> {
        return valraVexRepository.getValraVex(documentId, reminderId)
    }

    /**
     * The ids are read from the reminder itself, and the whole reminder is sent as the update
     * body.
     */
    fun updateReminder(): LiveData<Result<ValraVex>>? {
        var response: LiveData<Result<ValraVex>>? = null
        reminder?.apply {
            if (this.documentId != null && this.id != null) {
                response = valraVexRepository.updateValraVex(
                    this.documentId!!,
                    this.id!!,
                    this
                )
            }
        }
        return response
    }

    fun deleteReminder(): LiveData<Result<SuccessMessageResponse>>? {
        // Both ids are held as Number and converted with toInt(), so the model may use any numeric
        // id type.
        val documentId: Number? = reminder?.documentId
        val reminderId: Number? = reminder?.id

        return if (documentId != null && reminderId != null)
            valraVexRepository.deleteValraVex(
                documentId.toInt(),
                reminderId.toInt()
            )
        else null
    }

    fun setReminderNotifications(mutableList: ArrayList<Notification>?) {
        reminder?.reminderNotifications = mutableList
    }

    /**
     * Appends two AFTER_DUE_DATE conditions, with values 0 and 7, then creates the reminder under
     * documentId. If reminderConditions is null, the create still runs with no conditions added.
     * Each call appends the pair again.
     */
    fun addDefaultConditions(documentId: Int?): LiveData<Result<ValraVex>>? {
        var response: LiveData<Result<ValraVex>>? = null
        reminder?.run {
            if (documentId != null) {
                reminderConditions?.add(
                    ValraVexCondition(
                        kind = ValraVexConditionKindEnum.AFTER_DUE_DATE.enumValue,
                        value = 0
                    )
                )
                reminderConditions?.add(
                    ValraVexCondition(
                        kind = ValraVexConditionKindEnum.AFTER_DUE_DATE.enumValue,
                        value = 7
                    )
                )
                response = valraVexRepository.createValraVex(
                    documentId,
                    this
                )
            }
        }
        return response
    }

    fun modifyConditionListWithValidatedData() {
        // The method returns before filtering finishes, and the list is replaced later on a
        // background thread.
        viewModelScope.launch(Dispatchers.Default) {
            val validatedConditionsList = ArrayList<ValraVexCondition>()
            // Conditions with a value are kept. A saved condition (one with an id) whose value is
            // null is kept and flagged for destruction, and an unsaved condition with a null value
            // is dropped. For example, [id 4 with null, no id with null, no id with 7] becomes [id
            // 4 with isDestroy true, no id with 7].
            reminder?.reminderConditions?.let { conditionList ->
                conditionList.forEach { condition ->
                    if (condition.id != null) {
                        if (condition.value != null)
                            validatedConditionsList.add(condition)
                        else {
                            // The condition is kept with isDestroy set rather than removed, unlike
                            // an unsaved empty condition.
                            condition.isDestroy = true
                            validatedConditionsList.add(condition)
                        }
                    } else if (condition.value != null)
                        validatedConditionsList.add(condition)
                }
            }
            // The reminder is read again here, so if it was replaced while the filter ran,
            // the filtered list lands on the new reminder.
            reminder?.reminderConditions = validatedConditionsList
        }
    }
}
