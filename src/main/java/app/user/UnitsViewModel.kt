package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.events2.UserRepository
import app.settings.Result
import com.ixlevio.user.data.model.UnitChangeResponse
import com.ixlevio.user.data.model.UnitsListModel
import javax.inject.Inject
import prefs.PrefsStore

/**
 * The distance-unit screen: the units the server offers, the one picked, and the change request
 * (sent as the unit's position in the list; the reply names the unit now in use).
 */
class UnitsViewModel : ViewModel() {

    @set:Inject
    lateinit var userHttpApiService: UserRepository

    init {
        AppComponent.getInstance().getComponent().injectUnitsViewModel(this)
    }

    private var units: List<String> = emptyList()
    private var selectedUnit: String? = null

    /** True while the picked unit differs from the stored one, which enables saving. */
    val unitChanged = MutableLiveData(false)

    val unitsList: LiveData<Result<UnitsListModel?>?> by lazy { userHttpApiService.getUnits() }

    val unitChangeResult: LiveData<Result<UnitChangeResponse?>?>
        get() = userHttpApiService.changeUnit(units.indexOf(selectedUnit))

    fun setUnits(list: List<String>?) {
        units = list.orEmpty()
    }

    fun getUnitNames(): List<String> = units

    fun getSelectedUnitName(): String? = selectedUnit ?: PrefsStore.getInstance().getString("distance_unit", "")

    fun selectUnit(unit: String) {
        selectedUnit = unit
        unitChanged.value = unit != PrefsStore.getInstance().getString("distance_unit", "")
    }
}
