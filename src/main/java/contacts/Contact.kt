/*
 * Holds a person's display name and lists of email addresses and phone numbers, read and written
 * by Gson under "name", "emails" and "numbers", and passed between Android components as a
 * Parcelable. Equality and hashing use only id, while compareTo orders by displayName, so two
 * distinct contacts can sort as equal. The parcel constructor must read fields in the same order
 * writeToParcel writes them: id, name, emails, then numbers.
 */
package contacts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

 class Contact(
        private val id: Long
): Parcelable, Comparable<Contact>{

    /**
     * lateinit, so it must be assigned before compareTo or toString reads it.
     */
    @SerializedName("name")
    lateinit var displayName: String


     @SerializedName("emails")
     private var emails: ArrayList<String>  = ArrayList()

     @SerializedName("numbers")
     private var numbers: ArrayList<String> = ArrayList()


    /**
     * A null string or list in the parcel becomes an empty value, so displayName is always
     * initialised on this path.
     */
    protected constructor(parcel: Parcel) : this (parcel.readLong()) {
        displayName = parcel.readString() ?:""
        emails = parcel.createStringArrayList() ?: ArrayList<String>()
        numbers = parcel.createStringArrayList() ?: ArrayList<String>()
    }

    override fun compareTo(other: Contact): Int {
        return displayName.compareTo(other.displayName)
    }

     fun getEmails(): ArrayList<String> {
         return emails
     }

     override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other== null || javaClass != other.javaClass) {
            return false
        } else {
            val contact = other as Contact
            return this.id == contact.id
        }
    }

     override fun hashCode(): Int {
        // Folds the 64-bit id into an Int: id 4294967298 (2^32 + 2) gives 1 xor 4294967298 =
        // 4294967299, whose low 32 bits are 3.
        return (this.id xor (this.id ushr 32)).toInt()
    }

     fun getNumbers(): ArrayList<String> {
         return numbers
     }

     override fun toString(): String {
         return "{name = " + displayName + ", numbers = " + numbers + ", emails= " + emails + "}"
     }

     /**
      * Order here must match the parcel constructor's reads.
      */
     override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeLong(id)
        parcel.writeString(this.displayName)
        parcel.writeStringList(emails)
        parcel.writeStringList(numbers)
    }

     override fun describeContents(): Int {
        return 0
    }

     companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
