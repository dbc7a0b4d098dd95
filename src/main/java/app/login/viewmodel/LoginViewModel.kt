/*
 * Drives username and password login. It checks the input, marks verification as in progress and
 * sends credentials through loginHttpApiService, then requests consent on the main dispatcher once
 * user data comes back, showing a generic error if none does.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixlevio.R
import com.ixlevio.user.data.model.UserDataResponse
import com.ixlevio.user.login.model.Credentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ViewUtils

class LoginViewModel : LoginLogicBaseViewModel() {

    fun onReceiveUserDataAfterLogin(userDataResponse: UserDataResponse?) {
        userDataResponse?.let {
            viewModelScope.launch(Dispatchers.Main) {
                requestConsentAgreement(it).collect { basicResource ->
                    handleBasicResponse(basicResource)
                }
            }
        } ?: showError(ViewUtils.getString(this, R.string.some_err_occ))
    }

    fun login(username: String?, password: String?) {
        // Null, empty or whitespace-only fields show an error and send no request.
        if (username.isNullOrBlank() || password.isNullOrBlank()) {
            showError(ViewUtils.getString(this, R.string.fill_empty_fields))
            return
        }
        (verificationState as MutableLiveData<Boolean>).value = true
        val credentials = Credentials(username, password)
        loginHttpApiService.loginWithCredentials(credentials)
    }

    override fun usesTrueCaller(): Boolean = false

    override fun onLoginIdReceived(loginId: String) {
        // no op
    }
}
