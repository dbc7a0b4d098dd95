package app.dvr.status

/** The state of a DVR request as the server names it. */
enum class DvrStatus(val value: String) {
    PENDING("pending"), UPLOADED("uploaded"), FAILED("failed");

    companion object {
        fun fromValue(value: String?): DvrStatus? = values().firstOrNull { it.value == value }
    }
}
