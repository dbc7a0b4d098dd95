package attachment.upload

import android.os.Parcel
import android.os.Parcelable

/**
 * A file picked for upload or one already on the server: its uri or url, a name (a picked file's
 * name, or "pdf"/"jpg" for a server file), the server id once uploaded, the content type and the
 * time it was added (size; see UploadAttachmentViewModel.addAttachment). Parcelable, so lists of
 * them travel in the attachment screens' bundles.
 */
data class Attachment(
    val imageUri: String?,
    val name: String? = null,
    val id: Int? = null,
    val mimeType: String? = null,
    val size: Long? = null,
) : Parcelable {
    val url: String? get() = imageUri
    val uri: String? get() = imageUri
    val downloadUrl: String? get() = imageUri
    val fileName: String? get() = name

    /** The content type when known, else the name, whose ending tells the kind ("pdf", "x.jpg"). */
    val fileType: String? get() = mimeType ?: name

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUri)
        dest.writeString(name)
        dest.writeValue(id)
        dest.writeString(mimeType)
        dest.writeValue(size)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(source: Parcel) = Attachment(
                source.readString(), source.readString(), source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(), source.readValue(Long::class.java.classLoader) as Long?
            )

            override fun newArray(size: Int) = arrayOfNulls<Attachment>(size)
        }
    }
}
