/*
 * Tracks the request state of a view through its attach and detach callbacks. c installs a new
 * delegate and releases the old one. It also marks the next attach to be ignored. d records a job
 * and gives it a request id. b keeps a tag-to-bitmap map.
 */
package h6

import android.graphics.Bitmap
import android.view.View
import coil.memory.ViewTargetRequestDelegate
import j6.j_2
import java.util.UUID
import kotlinx.coroutines.Job
import n.g_2
import o6.e_2

internal class u_2 : View.OnAttachStateChangeListener {
    private var a: ViewTargetRequestDelegate? = null

    @Volatile
    private var d: UUID? = null

    @Volatile
    private var g: Job? = null

    @Volatile
    private var r: j_2.a_2? = null

    @Volatile
    private var x: Job? = null

    private var y: Boolean = false
    private var C: Boolean = true

    /** Get the id of the pending request or generate a new request id. */
    private fun a(): UUID {
        val id = d
        // The old id is kept only after an attach restart has set y and e_2.k() returns true;
        // otherwise a new random UUID is made.
        return if (id != null && y && e_2.k()) {
            id
        } else {
            UUID.randomUUID()
        }
    }

    private val D = g_2<Any, Bitmap>()

    fun b(tag: Any, bitmap: Bitmap?): Bitmap? {
        return when (bitmap != null) {
            true -> {
                D.put(tag, bitmap)
            }
            else -> D.remove(tag)
        }
    }

    fun c(delegate: ViewTargetRequestDelegate?) {
        if (y) {
            // A restart only resets the flag.
            y = false
        } else {
            // Otherwise cancel the pending job.
            x?.cancel()
            x = null
        }

        a?.b()
        a = delegate

        // Ensure the next call to onViewAttachedToWindow() is ignored.
        C = true
    }

    fun d(job: Job): UUID {
        val requestId = a()
        this.d = requestId
        g = job
        return requestId
    }

    fun e(listener: j_2.a_2?) {
        r = listener
    }

    override fun onViewAttachedToWindow(v: View) {
        // C swallows the first attach after c. A detach clears C, so a later reattach sets y and
        // restarts the delegate.
        if (C) {
            C = false
            return
        }

        a?.let {
            y = true
            it.c()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        C = false
        a?.b()
    }
}
