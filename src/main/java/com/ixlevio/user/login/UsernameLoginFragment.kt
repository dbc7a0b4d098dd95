/*
 * Validates the typed credentials, then sends the request without reading any return value. The
 * outcome is handled when an OtpEvent reaches onLoginEvent, and the fragment registers with the
 * event bus in onStart and unregisters in onStop. The binding is set in onCreateView and cleared
 * in onDestroyView. Loading state disables the login button, so another request cannot start until
 * an error or failure path re-enables it.
 */
package com.ixlevio.user.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.common.ToastUtils
import app.login.viewmodel.TrueCallerLoginViewModel
import app.network.NetworkUtils
import bindings.FragmentUsernameLoginBinding
import com.ixlevio.R
import com.ixlevio.user.login.model.Credentials
import com.ixlevio.user.login.model.LoginResponseData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import otp.OtpEvent
import utils.ViewUtils

/**
 * Sign-in with login id and password (email_login). A reply with a cluster and a token logs in
 * through the activity's login view model, which saves the user and posts loginSuccess.
 */
class UsernameLoginFragment : Fragment() {
    private val loginViewModel: TrueCallerLoginViewModel by activityViewModels()
    private var binding: FragmentUsernameLoginBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUsernameLoginBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.loginButton?.setOnClickListener { login() }
    }

    private fun login() {
        // Returns quietly when the view is already destroyed, since onDestroyView clears binding.
        val binding = binding ?: return
        // The username is trimmed but the password is not, so a password made only of spaces
        // passes the empty check.
        val username = binding.etUsername.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // Checks run in order and stop at the first match, so an empty username is reported even
        // when the password is also empty and the network is down.
        when {
            username.isEmpty() -> ToastUtils.postToastResource(R.string.username_cannot_be_empty)
            password.isEmpty() -> ToastUtils.postToastResource(R.string.password_cannot_be_empty)
            !NetworkUtils.isNetworkAvailable() -> ToastUtils.postToastResource(R.string.no_internet)
            else -> {
                setLoading(true)
                loginViewModel.loginHttpApiService.loginWithCredentials(Credentials(username, password))
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        binding?.let {
            ViewUtils.setVisible(it.progressBar, loading)
            it.loginButton.isEnabled = !loading
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: OtpEvent) {
        when (event.message) {
            "on_login_success" -> {
                // A safe cast: an object of any other type gives null and takes the error branch
                // below.
                val loginData = event.`object` as? LoginResponseData
                val token = loginData?.dataBody?.user?.authenticationToken
                // Past this check both token and loginData are non-null, so the code below needs
                // no null handling. For example, a reply with a token but no cluster URL still
                // shows the generic error.
                if (token == null || loginData.clusterUrl == null) {
                    setLoading(false)
                    ToastUtils.postToastResource(R.string.error_something_went_wrong)
                    return
                }
                // Each success event attaches a new observer, scoped to the view's lifecycle.
                loginViewModel.loginWithToken(token, loginData).observe(viewLifecycleOwner) {
                    // An error re-enables the button and shows its message, while a value hands
                    // the user on with isSignUp read as false when missing. A result carrying both
                    // runs both branches.
                    it.error?.let { error ->
                        setLoading(false)
                        ToastUtils.postShortToast(error.message)
                    }
                    it.value?.let { user ->
                        loginViewModel.onReceiveLoginSignUpResponse(user, loginData.dataBody?.isSignUp ?: false)
                    }
                }
            }
            "on_login_failure" -> {
                setLoading(false)
                // The payload is cast safely, so a payload that is not a String passes null as the
                // toast text.
                ToastUtils.postShortToast(event.`object` as? String)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed views, and later binding?. calls in
        // setLoading then do nothing.
        binding = null
    }

    companion object factory {
        fun create() = UsernameLoginFragment()
    }
}
