/*
 * Keeps the billing form's typed fields as plain properties and a cascading country, state and
 * city choice as observable values. Choosing a different country clears state and city, and
 * choosing a different state clears city. Choosing a value equal to the current one changes
 * nothing, so observers are not notified again.
 */
package app.billing.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.settings.SingleLiveEvent
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import com.ixlevio.renewSubscription.dataModels.PinCodeSelectionModel

class LocationSelectionViewModel : ViewModel() {
    var phoneNumber: String? = null
    var countryCode: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var email: String? = null
    var pinCode: PinCodeSelectionModel? = null
    var gstNumber: String? = null
    var billingName: String? = null
    private val _countryOptions = SingleLiveEvent<GeoSelectionModel>()
    val countryOptions: LiveData<GeoSelectionModel>
        get() = _countryOptions

    private val _stateOptions = SingleLiveEvent<GeoSelectionModel>()
    val stateOptions: LiveData<GeoSelectionModel>
        get() = _stateOptions

    private val _cityOptions = SingleLiveEvent<GeoSelectionModel>()
    val cityOptions: LiveData<GeoSelectionModel>
        get() = _cityOptions

    fun selectCountry(countryModel: GeoSelectionModel?) {
        // The comparison uses equals; for example, passing an equal country model emits nothing,
        // while a different one emits it, followed by null state and null city.
        if (_countryOptions.value != countryModel) {
            _countryOptions.value = countryModel
            _stateOptions.value = null
            _cityOptions.value = null
        }
    }

    fun selectState(stateModel: GeoSelectionModel?) {
        if (_stateOptions.value != stateModel) {
            _stateOptions.value = stateModel
            _cityOptions.value = null
        }
    }

    fun selectCity(cityModel: GeoSelectionModel?) {
        // Cities have nothing below them, so only the city itself is updated.
        if (_cityOptions.value != cityModel) {
            _cityOptions.value = cityModel
        }
    }
}
