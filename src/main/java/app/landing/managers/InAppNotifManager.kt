/*
 * Process-wide holder for the current in-app notification and its dismissed, blocked and pending
 * flags. shouldShow checks a per-campaign database record to decide whether a notification may
 * appear, records the showing and then suppresses every later request. shouldShowOnScreen
 * additionally requires a matching trigger screen, no dismissal and the feature flag. reset clears
 * the flags and the notification but leaves suppression in place.
 */
package app.landing.managers

import app.campaign.InAppCampaignDbModel
import app.database.DaoProvider
import app.format.DateFormats
import com.ixlevio.landing.dashboard.model.InAppNotifResponse
import java.util.Date

object InAppNotifManager {
    private var currentNotif: InAppNotifResponse? = null
    private var dismissed: Boolean = false
    private var blocked: Boolean = false

    private var pending: Boolean = false

    private fun recordShown(dbModel: InAppCampaignDbModel) {
        dbModel.run {
            noOfShownSession += 1
            lastShownAt = System.currentTimeMillis()
        }
        DaoProvider.getSecondaryDao().insertOrUpdateData(dbModel)
    }

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun setCurrentNotif(notif: InAppNotifResponse?) {
        currentNotif = notif
        lastUpdatedMillis = System.currentTimeMillis()
    }

    fun setDismissed(d: Boolean) {
        dismissed = d
    }

    fun setBlocked(b: Boolean) {
        blocked = b
    }

    fun shouldShow(response: InAppNotifResponse?): Boolean {
        var canShow = false
        // When no stored record exists for the id, a fresh model for that id is used, so its
        // counts start from the model's defaults.
        val dbModel = DaoProvider.getSecondaryDao().getDataById(response?.id?.toLong())
                ?: InAppCampaignDbModel(response?.id)
        // The comparison is <=, so with numberOfSessions 2 the counts 0, 1 and 2 all pass, which
        // allows three showings; a null response or field is treated as 0.
        if (!suppressed && dbModel.noOfShownSession <= (response?.numberOfSessions
                        ?: 0)) {
            // For schedule 1, the notification shows only if today and lastShownAt format to
            // different strings under formatDashMonthYear; every other value allows it.
            canShow = when (response?.recurrenceSchedule) {
                1 -> {
                    val df = DateFormats.formatDashMonthYear()
                    df.format(Date(System.currentTimeMillis())) != df.format(Date(dbModel.lastShownAt))
                }
                else -> true
            }
        }
        // The count, the timestamp and suppression are updated only when the answer is true.
        if (canShow) {
            recordShown(dbModel)
            suppressed = true
        }
        return canShow
    }

    fun shouldShowOnScreen(screen: Int): Boolean {
        // A null notification or a null screen list yields false.
        val shouldShow = currentNotif?.triggerScreens?.contains(screen) ?: false
        return shouldShow && !dismissed && FeatureManager.getInstance()
                .isFeatureEnabled("general_in_app_notif")
    }

    fun isBlocked() = blocked

    fun isPending() = pending

    /**
     * suppressed is not cleared here, so a reset does not allow another shouldShow approval.
     */
    fun reset() {
        setPending(false)
        setDismissed(false)
        setCurrentNotif(null)
        setBlocked(false)
    }

    fun getCurrentNotif() = currentNotif

    /**
     * It is set only in shouldShow and never cleared in this object, so shouldShow returns true at
     * most once per process.
     */
    private var suppressed: Boolean = false

    private var lastUpdatedMillis: Long = System.currentTimeMillis()
}
