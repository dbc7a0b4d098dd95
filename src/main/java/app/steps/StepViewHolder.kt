/*
 * Holds one step's icon, label, optional progress bar and its replaceable progress animator.
 */
package app.steps

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

data class StepViewHolder(
    val iconView: ImageView,
    val labelView: TextView,
    val progressBar: ProgressBar?,
    var progressAnimator: ValueAnimator
)
