/*
 * Wraps a nullable list of Contact objects, read and written by Gson under "contacts" and
 * parcelled as a typed list built through Contact's CREATOR.
 */
package contacts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

 class ContactUpload() : Parcelable {

    @SerializedName("contacts")
    private var contacts: List<Contact>? = null

    protected constructor(inParcel: Parcel) : this() {
        // Reads back what writeToParcel wrote with writeTypedList, and a list written as null
        // comes back as null.
        contacts = inParcel.createTypedArrayList(Contact)
    }

      fun getContacts(): List<Contact>? {
          return contacts
      }

     fun setContacts(contacts: List<Contact>?) {
         this.contacts = contacts
     }

     override fun toString(): String {
         // With no list set this gives "ContactUploadObj{contactList=null}".
         return (("ContactUploadObj{" + "contactList=") + contacts) + '}'.toString()
     }

     override fun writeToParcel(outParcel: Parcel, flag: Int) {
        outParcel.writeTypedList(contacts)
    }

    override fun describeContents(): Int {
        return 0
    }

     companion object CREATOR : Parcelable.Creator<ContactUpload> {
        override fun createFromParcel(parcel: Parcel): ContactUpload {
            return ContactUpload(parcel)
        }

        override fun newArray(size: Int): Array<ContactUpload?> {
            return arrayOfNulls(size)
        }
    }
}
