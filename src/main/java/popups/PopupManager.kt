package popups

import androidx.fragment.app.FragmentActivity
import app.campaign.InAppCampaignDialog
import app.landing.managers.FeatureManager
import app.landing.managers.InAppNotifManager
import com.ixlevio.common.application.LocoApplication

/**
 * The popups the landing holds back until its dashboard is done: the in-app campaign that the
 * dashboard fetched (InAppNotifManager's current one), shown once per campaign over the current
 * activity while the general_in_app_notif feature is on.
 */
class PopupManager private constructor() {

    private var shownCampaignId: Int? = null

    fun showPopups() {
        val campaign = InAppNotifManager.getCurrentNotif() ?: return
        if (campaign.id == shownCampaignId || !FeatureManager.getInstance().isFeatureEnabled("general_in_app_notif")) return
        val activity = LocoApplication.instance.currentActivity as? FragmentActivity ?: return
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        shownCampaignId = campaign.id
        InAppCampaignDialog.newInstance("landing").show(activity.supportFragmentManager, "in_app_campaign")
    }

    companion object {
        private val instance = PopupManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
