package alertstatus

import com.ixlevio.solsaRel.model.Alert

/** Setup state of an alert kind in the alerts tab: a configurable kind without a configuration needs setting up. */
object AlertStatusHelper {
    const val NEEDS_SETUP = 0
    const val READY = 1

    @JvmStatic
    fun status(alert: Alert): Int =
        if (alert.isConfigurable == true && alert.isConfigurationsPresent != true) NEEDS_SETUP else READY
}
