package analytics

/** The event a BaseManager posts when it becomes initialised; message names the manager. */
class InitConfig(val message: String, val manager: BaseManager)
