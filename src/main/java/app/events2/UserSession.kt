/*
 * Persists the signed-in user's profile into PrefsStore and rebuilds a partial profile from it.
 * saveUser writes the token, phone and account fields and then notifies AppInitializer.
 * getSavedUser reads back only the login id, name, email, timezone, phone and distance unit, using
 * the same keys. clearSession calls clear on the same store.
 */
package app.events2

import app.common.UserUtil
import app.format.DialogLabels
import com.ixlevio.user.data.model.PhoneNumber
import com.ixlevio.user.data.model.UserDataResponse
import prefs.PrefsStore
import startup.AppInitializer

object UserSession {
    fun saveUser(userDataResponse: UserDataResponse?, isSignedUp: Boolean) {
        // With no PrefsStore instance the method returns before anything is saved, including the
        // auth token.
        val prefs = PrefsStore.getInstance() ?: return

    UserUtil.setAuthToken(userDataResponse?.authenticationToken)
    prefs.putBoolean("IS_SIGN_UP", isSignedUp)
    prefs.putString("USER_REGION_NAME", userDataResponse?.regionName)

    // The phone keys are written only when a phone number is present; otherwise any previously
    // stored values stay.
    val phoneNumber = userDataResponse?.phoneNumber
    if (phoneNumber != null) {
      prefs.putString("user_number", phoneNumber.number)
      prefs.putBoolean(
          "is_phone_no_verified", phoneNumber.otpVerified)
      prefs.putLong("user_phone_id", phoneNumber.id)
    }

    val userId = userDataResponse?.id
    val userName = userDataResponse?.loginId
    val entityType = userDataResponse?.entity
    val vehiclesCount = userDataResponse?.vehiclesCount
    val displayName = userDataResponse?.name
    val email = userDataResponse?.alertEmail
    val transporterRole = userDataResponse?.transporterRole
    val transporterType = userDataResponse?.transporterType
    val clientId = userDataResponse?.clientId
    // Missing optional fields get fixed defaults. For example, a user without fleetData stores
    // fleet_size 0 and fleet_type -1, and a null parentId falls back to
    // DialogLabels.isParentLabel.
    val parentId = userDataResponse?.parentId ?: DialogLabels.isParentLabel
    val entityName = userDataResponse?.entityName ?: ""
    val countryCode = userDataResponse?.countryCode ?: ""
    val fleetSize = userDataResponse?.fleetData?.fleetSize ?: 0
    val fleetType = userDataResponse?.fleetData?.fleetType ?: -1
    val partnerType = userDataResponse?.partnerKind ?: ""
    val partnerId = userDataResponse?.partnerId ?: ""

    // user_id is skipped for a null id, which leaves any earlier value in place.
    if (userId != null) {
      prefs.putInt("user_id", userId.toInt())
    }
    prefs.putString("name", displayName)
    prefs.putString("user_email", email)
    prefs.putString("username", userName)
    prefs.putString("user_company_name", displayName)
    prefs.putString("entity_type", entityType)
    prefs.putInt("vehicles_count", vehiclesCount ?: 0)
    // login is set to "true" even when userDataResponse itself is null.
    prefs.putString("login", "true")
    prefs.putLong("last_login_time", System.currentTimeMillis())
    prefs.putString("USER_TIMEZONE", userDataResponse?.timezone)
    prefs.putString("TRANSPORTER_TYPE", transporterType)
    prefs.putString("distance_unit", userDataResponse?.distanceUnit)
    prefs.putString("user_currency", userDataResponse?.userCurrency)
    prefs.putString(
        "ASSET_TYPE", userDataResponse?.assetType ?: "vehicle")
    prefs.putString("entity_name", entityName)
    prefs.putString("transporter_role", transporterRole)
    prefs.putString("client_id", clientId)
    prefs.putString("parentId", parentId)
    prefs.putString("country_code", countryCode)
    prefs.putInt("fleet_size", fleetSize)
    prefs.putInt("fleet_type", fleetType)
    prefs.putString("partner_kind", partnerType)
    prefs.putString("partner_id", partnerId)

    // Runs last, after every preference is written, and receives the login id, which may be null.
    AppInitializer.onUserLogin(userName)
  }

  fun getSavedUser(): UserDataResponse {
    val userDataResponse = UserDataResponse()
    // With no PrefsStore instance an empty UserDataResponse is returned; otherwise each absent key
    // yields "", 0L or false.
    val prefs = PrefsStore.getInstance()

    if (prefs != null) {
      userDataResponse.loginId = prefs.getString("username", "")
      userDataResponse.name = prefs.getString("name", "")
      userDataResponse.alertEmail = prefs.getString("user_email", "")
      userDataResponse.timezone = prefs.getString("USER_TIMEZONE", "")
      // A PhoneNumber is always attached. If saveUser never stored one, it reads back as id 0,
      // number "" and otpVerified false.
      userDataResponse.phoneNumber = PhoneNumber().apply {
        id = prefs.getLong("user_phone_id", 0L)
        number = prefs.getString("user_number", "")
        otpVerified = prefs.getBoolean("is_phone_no_verified", false)
      }
      userDataResponse.distanceUnit = prefs.getString("distance_unit", "")
    }

    return userDataResponse
  }

  fun clearSession() {
    PrefsStore.getInstance().clear()
  }
}
