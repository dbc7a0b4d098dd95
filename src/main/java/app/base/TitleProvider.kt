package app.base

/**
 * Supplies the screen name that the screen_view analytics event logs for this screen.
 */
interface TitleProvider {

    fun getScreenViewName(): String?
}
