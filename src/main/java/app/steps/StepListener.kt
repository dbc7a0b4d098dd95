package app.steps

/**
 * Step listener.
 */
interface StepListener {
    /**
     * Called when a step starts.
     */
    fun onStepStart()

    /**
     * Called when a step ends.
     */
    fun onStepEnd()
}
