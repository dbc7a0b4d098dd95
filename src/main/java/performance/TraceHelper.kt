/*
 * Returns a new Firebase Performance trace already started; the caller is left to stop it.
 */
package performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** Starts named performance traces. */
object TraceHelper {
    fun startTrace(name: String): Trace =
        FirebasePerformance.getInstance().newTrace(name).also { it.start() }
}
