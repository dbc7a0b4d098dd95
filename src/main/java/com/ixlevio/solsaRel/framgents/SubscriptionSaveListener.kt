/*
 * Handles the result of saving a subscription. On success it shows a toast saying the subscription
 * was created or updated, naming the alert filter. It then posts a refresh event on the default
 * EventBus and finishes the activity. An error with a message gets a toast of that message.
 */
package com.ixlevio.solsaRel.framgents

import androidx.lifecycle.Observer
import com.ixlevio.R
import com.ixlevio.solsaRel.model.RequestSuccessDataResponse
import com.ixlevio.solsaRel.model.SubscriptionListEvents
import org.greenrobot.eventbus.EventBus
import app.settings.Result
import app.common.ToastUtils

class SubscriptionSaveListener(
    private val fragment: CreateSubscriptionFragment
) : Observer<Result<RequestSuccessDataResponse>> {
    override fun onChanged(it: Result<RequestSuccessDataResponse>) {
        it.value?.let {
            ToastUtils.postLongToast(
                fragment.getString(
                    if (fragment.navNavViewModel.isEditMode()) R.string.subscription_update_message else R.string.subscription_created_message,
                    fragment.navNavViewModel.getAlertFilter()?.name
                )
            )
            EventBus.getDefault().post(SubscriptionListEvents("refresh_subscriptions_list"))
            fragment.requireActivity().finish()
        }
        it.error?.message?.let { ToastUtils.postLongToast(it) }
        // This runs for every result, success or error, and hides the loader.
        fragment.setContentVisible(false)
    }
}
