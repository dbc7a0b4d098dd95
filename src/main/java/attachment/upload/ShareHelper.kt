package attachment.upload

/** What kind of file an attachment is, from its content type, name or url. */
object ShareHelper {
    /** True for "pdf", "application/pdf" and names or urls ending in .pdf (a query string aside). */
    fun isPdf(mimeType: String?): Boolean {
        val value = mimeType?.trim()?.lowercase() ?: return false
        return value == "pdf" || value.endsWith("/pdf") || value.substringBefore('?').endsWith(".pdf")
    }

    fun isPdfUrl(url: String?): Boolean = isPdf(url)

    /** A document rather than a picture: any known content type that is not image/... */
    fun isDocumentType(mimeType: String?): Boolean = mimeType != null && !mimeType.lowercase().startsWith("image/")
}
