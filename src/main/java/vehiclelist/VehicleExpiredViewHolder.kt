/*
 * Renders the card for a vehicle whose subscription has expired and routes its two taps: a tap on
 * the card posts an event to open the expired-vehicle screen, and the renew link opens one of two
 * renewal dialogs. Both actions fetch the vehicle again through the callback, using the holder's
 * current adapter position instead of the model it was bound with. setData uses the renewal
 * status, the user's rights and the expiry epoch to decide whether the expire section and renew
 * link show.
 */
package vehiclelist

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.alert.AlertEvent
import app.common.UserUtil
import app.recyclerview.BaseViewHolder
import app.renewal.RenewalDialogFragment
import app.viewbinding.ExpireCardBinding
import callback.VehicleCallback
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import vehicleinfo.VehicleTextUtil
import org.greenrobot.eventbus.EventBus
import utils.ViewUtils

class VehicleExpiredViewHolder(
    private val vehicleListItemBinding: ExpireCardBinding,
    private val fragmentManager: FragmentManager,
    private val getVehicleCallback: VehicleCallback<VehicleDataModel, Int>
) : BaseViewHolder<VehicleDataModel>(vehicleListItemBinding.root) {


    /**
     * UserUtil.isVehicleRenewalVisible picks the dialog: the subscription fragment takes the
     * unique id as a nullable Int, the other dialog takes it as a Long in a bundle marked as a
     * single-vehicle renewal.
     */
    private fun showRenewalDialog(position: Int) {
        // A negative position means the holder is not bound to an item, so no lookup is made.
        if (position < 0) return

        if (UserUtil.isVehicleRenewalVisible) {
            val dialog = RenewSubscriptionFragment.newInstance(
                getVehicleCallback.onResponse(position).uniqueId.toIntOrNull()
            )
            dialog.show(fragmentManager, "ORDER_SUMMARY_TAG")
        } else {
            val renewalBundle = Bundle()
            renewalBundle.putLong("VEH_ID", getVehicleCallback.onResponse(position).uniqueId.toLong())
            renewalBundle.putString(
                "FRAGMENT",
                "RENEWAL_SINGLE_VEH"
            )
            val dialog = RenewalDialogFragment.newInstance(renewalBundle)

            dialog.show(fragmentManager, "RENEWAL_DIALOG")
        }

    }

    private fun onRenewClicked(v: View) {
        // The position is read at tap time, so a moved item resolves to the vehicle now shown.
        showRenewalDialog(bindingAdapterPosition)
    }

    private fun onExpiredClicked(v: View) {
        // Recycled or removed holders report a negative position and are ignored.
        if(bindingAdapterPosition < 0) return
        EventBus.getDefault().post(
            AlertEvent(
                "open_veh_expired_fragment",
                getVehicleCallback.onResponse(bindingAdapterPosition).uniqueId.toLong()
            )
        )
    }

    override fun setData(t: VehicleDataModel) {
        vehicleListItemBinding.vehicleNameText.setTextColor(ContextCompat.getColor(vehicleListItemBinding.root.context, R.color.cherry_red))
        vehicleListItemBinding.vehicleNameText.text = t.vehicleNumber
        val renewalStatus = t.renewalStatus

        // With no renewal status the expire section is hidden and no renew listener is set.
        if (renewalStatus != null) {
            val renewalStatus = renewalStatus.toInt()
            ViewUtils.show(vehicleListItemBinding.expireLayout.contentLayout)
            vehicleListItemBinding.expireLayout.renewNowText.setOnClickListener(this::onRenewClicked)
            // A null hasSubscription counts as false, so the request text and renew link stay
            // hidden for it.
            val condition =
                UserUtil.canManageSubscriptions() && renewalStatus != 0 && t.hasSubscription == true

            ViewUtils.setVisible(vehicleListItemBinding.requestRaisedText, condition)
            // Cut-off epoch: 2022-12-31T18:30:00Z
            if (UserUtil.isVehicleRenewalVisible && VehicleTextUtil.getExpiredEpoch(t.expiresAt ?: 0) < 1672511400000L) {
                ViewUtils.hide(vehicleListItemBinding.expireLayout.renewNowText)
            } else {
                ViewUtils.setVisible(vehicleListItemBinding.expireLayout.renewNowText, condition)
            }
            vehicleListItemBinding.expireLayout.expireDateText.text =
                VehicleTextUtil.getExpiryText(t, itemView.context.resources)
        } else {
            ViewUtils.hide(vehicleListItemBinding.expireLayout.contentLayout)
        }

    }

    override fun setListeners() {
        itemView.setOnClickListener(this::onExpiredClicked)
    }
}
