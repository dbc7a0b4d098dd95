package base

/** A controller of a screen part that holds resources until its owner disposes of it. */
abstract class BaseController {
    /** Releases what the controller registered or holds. */
    abstract fun onDispose()
}
