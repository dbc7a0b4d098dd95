/*
 * Shares a selected subscription, a loading flag and the alert filter list between observers.
 * Selection is enabled from the start.
 */
package alerts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlevio.solsaRel.model.Subscription
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter

class SubscriptionSelectionViewModel :ViewModel(){

    private val _selectedSubscription = MutableLiveData<Subscription>()
    val selectedSubscription :LiveData<Subscription> get() = _selectedSubscription
    private val _selectionLoading = MutableLiveData<Boolean>()
    val selectionLoading :LiveData<Boolean> get() = _selectionLoading
    val selectionEnabled = MutableLiveData<Boolean>(true)
    val alertFilterList = arrayListOf<SubscriptionAlertFilter>()

    /**
     * Replaces the contents in place, so anything holding alertFilterList sees the new items, and
     * then marks selection as loading.
     */
    fun setAlertFilterList(alertFilterListById: List<SubscriptionAlertFilter>) {
        this.alertFilterList.clear()
        this.alertFilterList.addAll(alertFilterListById)
        setSelectionLoading(true)
    }

    fun setSelectionLoading(loading: Boolean) {
        // Uses setValue, so callers must be on the main thread.
        _selectionLoading.value = loading
    }
    fun setSelectedSubscription(selectedSubscription: Subscription) {
        // postValue allows calls from any thread. Observers get the value later, and only the last
        // of several quick posts.
        this._selectedSubscription.postValue(selectedSubscription)
    }

}
