package analytics

import org.greenrobot.eventbus.EventBus

/**
 * A shared data holder that loads once per session: initialise() brings its dependencies up first,
 * then runs onInit(), which returns true when the data is ready at once (e.g. from preferences);
 * otherwise the manager marks itself initialised when its fetch completes. Becoming initialised
 * posts initConfig on the default EventBus, so screens waiting for the data can go on.
 */
abstract class BaseManager {
    var isInitialised = false
        set(value) {
            field = value
            if (value) initConfig?.let { EventBus.getDefault().post(it) }
        }

    /** Starts loading; true when the data is ready at once (the default: nothing to load). */
    protected open fun onInit(): Boolean = true

    abstract fun dependencies(): List<BaseManager>

    /** Posted when the manager becomes initialised; null posts nothing. */
    abstract val initConfig: InitConfig?

    /** False skips initialise() (the manager has nothing to load now). */
    open fun shouldInitialise(): Boolean = true

    fun initialise() {
        if (isInitialised || !shouldInitialise()) return
        dependencies().forEach { it.initialise() }
        if (onInit()) isInitialised = true
    }

    fun markInitialised(initialised: Boolean) {
        isInitialised = initialised
    }

    fun resetState() {
        isInitialised = false
    }
}
