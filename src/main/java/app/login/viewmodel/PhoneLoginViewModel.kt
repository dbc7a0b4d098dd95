/*
 * Plain phone login: regions are never fetched, the login id is ignored, and sendOtp passes the
 * country code and number to validateNumber.
 */
package app.login.viewmodel

class PhoneLoginViewModel : LoginLogicBaseViewModel() {

    override fun usesTrueCaller(): Boolean = false

    override fun onLoginIdReceived(loginId: String) = Unit

    fun sendOtp(countryCode: String, phoneNumber: String) {
        loginHttpApiService.validateNumber(countryCode, phoneNumber)
    }
}
