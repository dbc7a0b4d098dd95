package app.base

/**
 * Supplies a title string to whoever displays it.
 */
interface TitleProvider {

    val title2: String
}
