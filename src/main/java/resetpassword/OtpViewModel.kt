/*
 * Drives a one-time-code step in password recovery by sending recovery requests and code checks to
 * the injected repository as LiveData. It also starts the SMS retriever and runs a 30-second
 * countdown whose listeners come from the caller. The countdown animator is shared state:
 * onCleared stops it when the ViewModel is destroyed.
 */
package resetpassword

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.password.PasswordRepository
import app.settings.Result
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import javax.inject.Inject

class OtpViewModel : ViewModel() {

    /**
     * Counts from 30 down to 0. With the 30 000 ms duration and linear interpolator set in
     * startCountdown, the value drops by one about every second.
     */
    private val countdownAnimator = ValueAnimator.ofInt(30, 0)

    @Inject
    lateinit var resetPasswordRepository: PasswordRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun requestReset(
            email: String?,
            password: String?,
            confirmPassword: String?
    ): LiveData<Result<ResetPasswordResponse>> {
        return resetPasswordRepository.forgotPassword(email, password, confirmPassword)
    }

    fun startCountdown(
            animationListener: Animator.AnimatorListener,
            animatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    ) {
        countdownAnimator.duration = 30_000
        countdownAnimator.interpolator = LinearInterpolator()
        // Listeners from an earlier call are dropped, so only the latest pair fires.
        countdownAnimator.removeAllListeners()
        countdownAnimator.removeAllUpdateListeners()
        countdownAnimator.addListener(animationListener)
        countdownAnimator.addUpdateListener(animatorUpdateListener)
        countdownAnimator.start()
    }

    fun listenForSms(client: SmsRetrieverClient) {
        // The retriever task finishes asynchronously, and a failure only prints a stack trace.
        val task = client.startSmsRetriever()
        // Nothing to do on success; only failures are reported
        task.addOnSuccessListener { }
        task.addOnFailureListener(::logError)
    }

    fun verifyOtp(
            id: Int,
            otp: String
    ): LiveData<Result<ResetPasswordResponse>> {
        return resetPasswordRepository.verifyAccount(id, otp)
    }

    override fun onCleared() {
        // Update listeners are removed before end(), so the caller's update listener gets no final
        // value. The Animator listener added in startCountdown is kept.
        cancelCountdown()
        super.onCleared()
    }

    private fun cancelCountdown() {
        countdownAnimator.removeAllUpdateListeners()
        countdownAnimator.end()
    }

    private fun logError(it: Exception) {
        it.printStackTrace()
    }
}
