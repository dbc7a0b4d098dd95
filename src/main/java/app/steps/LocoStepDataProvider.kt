package app.steps

/**
 * LocoStepDataProvider -> Holds the details of a step.
 * id -> id of the step
 * name -> Name of the step
 */
data class LocoStepDataProvider(val id: Int, val name: String)
