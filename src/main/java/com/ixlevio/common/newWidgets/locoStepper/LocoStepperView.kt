package com.ixlevio.common.newWidgets.locoStepper

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.ColorHelper
import app.steps.LocoStepDataProvider
import app.steps.StepViewHolder
import com.ixlevio.R

/**
 * A row of steps for multi-screen flows. Steps before [currentStep] are done (brand colour, tick,
 * full bar), the current one is active (brand colour), later ones are pending (grey).
 * A step's view is activated when it is done or current, and selected when it is done.
 */
class LocoStepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val holders = ArrayList<StepViewHolder>()

    /** Index of the active step; equals the number of steps once the last one is done. */
    var currentStep = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    /** Shows [steps] in their order, the first one active. */
    fun setList(steps: List<LocoStepDataProvider>) {
        removeAllViews()
        holders.forEach { it.progressAnimator.cancel() }
        holders.clear()
        val inflater = LayoutInflater.from(context)
        steps.forEach { step ->
            val view = inflater.inflate(R.layout.item_loco_step, this, false)
            val holder = StepViewHolder(
                view.findViewById<ImageView>(R.id.step_icon)!!,
                view.findViewById<TextView>(R.id.step_label)!!.apply { text = step.name },
                view.findViewById<ProgressBar>(R.id.step_progress),
                ValueAnimator()
            )
            holders.add(holder)
            addView(view)
        }
        currentStep = 0
        render(animate = false)
    }

    /** Marks the current step done and activates the next one. */
    fun moveToNextStep() {
        if (currentStep >= holders.size) return
        currentStep++
        render(animate = true)
    }

    /** Goes back one step: the previous step is active again. */
    fun moveToPreviousStep() {
        if (currentStep <= 0) return
        currentStep--
        render(animate = true)
    }

    /** Back to the first step, nothing done. */
    fun reset() {
        currentStep = 0
        render(animate = true)
    }

    private fun render(animate: Boolean) {
        val brand = ColorHelper.getPrimaryColor()
        val pending = ContextCompat.getColor(context, R.color.grey_03)
        holders.forEachIndexed { index, holder ->
            val done = index < currentStep
            val color = if (index <= currentStep) brand else pending
            getChildAt(index).isActivated = index <= currentStep
            getChildAt(index).isSelected = done
            holder.iconView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (done) color else 0)
                setStroke((2 * resources.displayMetrics.density).toInt(), color)
            }
            holder.iconView.setImageResource(if (done) R.drawable.ic_greenbg_tickmark else 0)
            holder.labelView.setTextColor(if (index <= currentStep) brand else pending)
            holder.progressBar?.let { bar ->
                bar.progressTintList = ColorStateList.valueOf(brand)
                val target = if (done) bar.max else 0
                holder.progressAnimator.cancel()
                if (animate && bar.progress != target) {
                    holder.progressAnimator = ValueAnimator.ofInt(bar.progress, target).apply {
                        duration = 300
                        addUpdateListener { bar.progress = it.animatedValue as Int }
                        start()
                    }
                } else {
                    bar.progress = target
                }
            }
        }
    }
}
