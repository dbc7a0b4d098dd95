/*
 * Distinguishes an edit menu from a three-dot menu.
 */
package app.settings

enum class MenuType {
    EDIT,

    THREE_DOT
}
