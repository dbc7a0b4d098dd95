package app.notice

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Types a new text into a TextView one character at a time, then runs onEnd. */
object TextAnimator {
    private const val STEP_MS = 20L

    fun animate(view: TextView, text: CharSequence, scope: CoroutineScope, onEnd: () -> Unit): Job =
        scope.launch {
            for (end in 1..text.length) {
                view.text = text.subSequence(0, end)
                delay(STEP_MS)
            }
            view.text = text
            onEnd()
        }
}
