package com.ixlevio.reports

import app.events2.UserSession
import com.ixlevio.backend.FakeBackend
import com.ixlevio.user.data.model.UserDataResponse

/** A signed-in session as the login flow stores it, for a user the stand-in knows (screens on AppActivity restart the splash without one). */
object ReportSession {
    fun signIn(backend: FakeBackend) {
        backend.state.insert("users", mapOf("login_id" to "owner5", "authentication_token" to "token-5"))
        UserSession.saveUser(UserDataResponse().apply { loginId = "owner5"; authenticationToken = "token-5" }, false)
    }
}
