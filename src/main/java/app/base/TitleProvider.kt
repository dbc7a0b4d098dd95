package app.base

/**
 * Supplies a title string to whoever displays it.
 */
interface TitleProvider {

    fun getTitle2(): String?
}
