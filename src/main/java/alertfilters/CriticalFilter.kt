package alertfilters

import com.ixlevio.solsaRel.model.Alert
import app.base.Predicate

/** Alert kinds the server files under the "critical" sub category. */
class CriticalFilter : Predicate<Alert?> {
    override fun test(t: Alert?): Boolean = t?.subCategory.equals(CRITICAL, ignoreCase = true)

    companion object {
        const val CRITICAL = "critical"
    }
}

/** Every other alert kind, one without a sub category included. */
class NonCriticalFilter : Predicate<Alert?> {
    override fun test(t: Alert?): Boolean = t != null && !CriticalFilter().test(t)
}
