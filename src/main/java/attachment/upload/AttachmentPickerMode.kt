/*
 * Four picker modes, named by the capture sources each one combines.
 */
package attachment.upload

enum class AttachmentPickerMode {CAMERA_ONLY, GALLERY_ONLY, CAMERA_GALLERY, CAMERA_FILE}
