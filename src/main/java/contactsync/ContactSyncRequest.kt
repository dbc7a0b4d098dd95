package contactsync

import com.google.gson.annotations.SerializedName

/** The phone book as ContactSyncManager uploads it: one entry a phone number. */
class ContactSyncRequest(@SerializedName("contacts") val contacts: List<SyncedContact>)

class SyncedContact(
    @SerializedName("name") val name: String?,
    @SerializedName("phone_number") val phoneNumber: String
)
