/*
 * Calls the app's Retrofit ApiService over real HTTP against a FakeBackend serving AccountRoutes,
 * covering OTP sign-in, the signed-in user, distance units, notification paging, signing out other
 * devices, legal consent and the password-reset OTP. Each test gets a new backend from setUp, and
 * tearDown closes it. The OkHttp interceptor reads the token field on every request, so assigning
 * it after a sign-in makes every later call go as that session. OTP codes are taken from the line
 * the backend prints to System.out while the send call runs.
 */
package com.ixlevio.notificationCentre

import api.ApiService
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.AccountRoutes
import com.ixlevio.user.data.model.UnitChangeRequest
import com.ixlevio.user.resetPassword.model.ForgotPasswordRequest
import com.ixlevio.user.resetPassword.model.LogoutAccountRequest
import com.ixlevio.user.resetPassword.model.VerifyAccountRequest
import consent2.ConsentRequest
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Sign-in by OTP, the signed-in user and the notification centre through the app's ApiService against the backend stand-in. */
class AccountApiTest {
    private lateinit var backend: FakeBackend
    /**
     * Null sends no Authorization header; the interceptor reads it per request, so tests switch
     * sessions by reassigning it without rebuilding the client.
     */
    private var token: String? = null
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        backend = FakeBackend.start()
        backend.register(AccountRoutes(backend.state))
        // The token goes into the header as it is, with no scheme prefix.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder().baseUrl(backend.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    /** Sends the OTP to the number and reads it from the log, as an SMS would carry it. */
    private fun requestOtp(phoneId: Long?): String {
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            assertTrue(api.sendOtp(phoneId).execute().isSuccessful)
        } finally {
            System.setOut(out)
        }
        // Takes the digits after "OTP for <id>: ", so a line "OTP for +919876543210: 4821" gives
        // "4821"; the !! fails the test when no such line was printed.
        return Regex("OTP for \\S+: (\\d+)").find(log.toString())!!.groupValues[1]
    }

    @Test
    fun otpSignInGivesTheUserAndAWrongOtpIsRefused() {
        val phone = api.createPhoneNumber(false, "+91", "9876543210").execute().body()!!
        val otp = requestOtp(phone.id)
        // Any code other than the real one will do: "0000" is used unless that is the real code,
        // and then "1111".
        val wrong = if (otp == "0000") "1111" else "0000"
        assertFalse(api.verifyOtp(phone.id, wrong, "device", "en").execute().isSuccessful)

        // The wrong try used nothing up: the OTP sent still signs in, and only once.
        val signIn = api.verifyOtp(phone.id, otp, "device", "en").execute().body()!!
        assertTrue(signIn.isSignUp)
        token = signIn.userDataResponse!!.authenticationToken
        // loginId is the calling code and the number joined with nothing between.
        assertEquals("+919876543210", api.user.execute().body()!!.loginId)
        assertFalse(api.verifyOtp(phone.id, otp, "device", "en").execute().isSuccessful)
    }

    @Test
    fun distanceUnitIsChangedByItsPositionInTheServedList() {
        // Rows are served in insertion order, so km is index 0 and miles is index 1.
        backend.state.insert("distance_units", mapOf("name" to "km"))
        backend.state.insert("distance_units", mapOf("name" to "miles"))
        val phone = api.createPhoneNumber(false, "+91", "9876500000").execute().body()!!
        token = api.verifyOtp(phone.id, requestOtp(phone.id), "device", "en").execute().body()!!.userDataResponse!!.authenticationToken

        val units = api.distanceUnits.execute().body()!!.data!!
        assertEquals(listOf("km", "miles"), units)
        // The request carries the index, 1 here, and the reply names the unit that was chosen.
        val change = api.updateDistanceUnit(UnitChangeRequest(units.indexOf("miles"))).execute().body()!!
        assertEquals("miles", change.data)
        assertEquals("miles", api.user.execute().body()!!.distanceUnit)
        // Only two units exist, so index 5 is out of range and refused.
        assertFalse(api.updateDistanceUnit(UnitChangeRequest(5)).execute().isSuccessful)
    }

    @Test
    fun notificationsAreFilteredByKindAndPaged() = runBlocking {
        // Four rows, n0 to n3, with kinds trip, alert, trip, trip and time stamps 1000 to 1003;
        // the trips are n0, n2 and n3.
        for ((i, kind) in listOf("trip", "alert", "trip", "trip").withIndex()) {
            backend.state.insert("notifications", mapOf("title" to "n$i", "kind" to kind, "time_stamp" to 1_000L + i))
        }
        val filters = api.getNotificationFilters().body()!!.notificationFilterList!!
        // The expected keys are the distinct kinds, in the order they were first inserted.
        assertEquals(listOf("trip", "alert"), filters.map { it.key })

        // The second and third arguments act as start and count: starting at 0 and taking 2 gives
        // the two newest trips, n3 then n2, and starting at 2 leaves only n0.
        val first = api.getNotifications("device", 0, 2, "trip", listOf(null)).body()!!.notificationList!!
        assertEquals(listOf("n3", "n2"), first.map { it.title })
        val rest = api.getNotifications("device", 2, 2, "trip", listOf(null)).body()!!.notificationList!!
        assertEquals(listOf("n0"), rest.map { it.title })
        assertEquals(1_000L, rest[0].timeStamp)
    }

    /**
     * Returns the new session's token without storing it, so the caller decides which session
     * later calls use.
     */
    private fun signIn(number: String): String {
        val phone = api.createPhoneNumber(false, "+91", number).execute().body()!!
        return api.verifyOtp(phone.id, requestOtp(phone.id), "device", "en").execute().body()!!.userDataResponse!!.authenticationToken!!
    }

    @Test
    fun signingOutOtherDevicesEndsTheirSessionsAndRenewsThisOne() {
        // Two sign-ins to one number give two sessions, and the second becomes the current one.
        val other = signIn("9876511111")
        token = signIn("9876511111")
        // The reply carries a new token for this device, and the token the request was sent with
        // stops working.
        val fresh = api.logoutAccount(LogoutAccountRequest(0)).execute().body()!!.data!!.token!!
        assertEquals(401, api.user.execute().code())
        token = other
        assertEquals(401, api.user.execute().code())
        token = fresh
        assertEquals("+919876511111", api.user.execute().body()!!.loginId)
    }

    @Test
    fun consentGivenOnceHidesTheAgreement() {
        token = signIn("9876522222")
        assertEquals(true, api.showAgreement.execute().body()!!.showDialog)
        assertTrue(api.postLegalConsent(ConsentRequest("device-1", "Pixel", "Google")).execute().isSuccessful)
        assertEquals(false, api.showAgreement.execute().body()!!.showDialog)
    }

    @Test
    fun passwordResetOtpIsSentForTheAccountsPhone() {
        token = signIn("9876533333") // signed in: ApiService's reply (signed out, AccountApi's carries the cluster)
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        val sent = try {
            api.generateForgotPasswordOtp(ForgotPasswordRequest(null, "+91", "9876533333")).execute().body()!!
        } finally {
            System.setOut(out)
        }
        val otp = Regex("OTP for \\S+: (\\d+)").find(log.toString())!!.groupValues[1]
        val userId = sent.data!!.userID!!.toInt()
        // A wrong code is refused first, and the real one still verifies after it.
        assertFalse(api.verifyForgotPasswordOtp(VerifyAccountRequest(userId, if (otp == "0000") "1111" else "0000")).execute().isSuccessful)
        assertTrue(api.verifyForgotPasswordOtp(VerifyAccountRequest(userId, otp)).execute().isSuccessful)
    }
}
