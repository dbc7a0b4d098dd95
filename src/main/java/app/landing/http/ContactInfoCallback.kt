/*
 * A Retrofit callback that saves the phone number and email from a ContactInfo response into
 * PrefsStore under the keys phone_number and email_id.
 */
package app.landing.http

import com.ixlevio.landing.landingdashboard.model.ContactInfo
import prefs.PrefsStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactInfoCallback : Callback<ContactInfo> {
    /**
     * A failed call writes nothing, so any values stored earlier stay.
     */
    override fun onFailure(call: Call<ContactInfo>, t: Throwable) {}
    override fun onResponse(
        call: Call<ContactInfo>,
        response: Response<ContactInfo>
    ) {
        // Both values are stored even when the body is missing, as null
        val info = response.body()
        PrefsStore.getInstance().putString("phone_number", info?.phoneNumber)
        PrefsStore.getInstance().putString("email_id", info?.emailId)
    }
}
