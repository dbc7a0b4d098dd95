/*
 * Command lifecycle states as lowercase strings matched against request statuses.
 */
package charging

enum class CommandStatus(val value: String) {
    SUBMITTED("submitted"),
    SENT("sent"),
    SUCCESS("success"),
    FAILURE("failure"),
    ERROR("error"),
    QUEUED("queued"),
    CANCELLED("cancelled"),
}
