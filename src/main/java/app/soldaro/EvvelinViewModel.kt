/*
 * Asks an injected repository to request an evvelin for a vehicle and passes the repository's
 * result on through evvelinResult. Callers see that result only as read-only LiveData.
 */
package app.soldaro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.evvelin.EvvelinRepository
import app.settings.Result
import com.ixlevio.vehicle1.evvelin.model.RequestEvvelinResponse
import javax.inject.Inject

class EvvelinViewModel : ViewModel() {
    @Inject
    lateinit var evvelinRepository: EvvelinRepository

    val evvelinResult: LiveData<Result<RequestEvvelinResponse>> = MutableLiveData()

    init {
        // Injection in init fills the lateinit repository before requestEvvelin can be called.
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun requestEvvelin(vehicleId: Int, evvelinPassword: String) {
        evvelinRepository.requestEvvelin(
            vehicleId,
            evvelinPassword
        ) { requestEvvelinDataWrapper ->
            (evvelinResult as? MutableLiveData<Result<RequestEvvelinResponse>>)?.postValue(requestEvvelinDataWrapper)
        }
    }
}
