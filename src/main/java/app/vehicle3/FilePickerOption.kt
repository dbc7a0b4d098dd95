/*
 * Lists the three sources a user can pick in the file picker.
 */
package app.vehicle3

enum class FilePickerOption {
    OPEN_DEFAULT_CAMERA,
    OPEN_DEFAULT_GALLERY,
    OPEN_DEFAULT_FILE
}
