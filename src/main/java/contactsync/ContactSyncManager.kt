package contactsync

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import api.ApiService
import app.common.PermissionUtils
import app.di2.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uploads the phone book (name and number of each phone entry) from the landing screen. Without
 * READ_CONTACTS it asks for it with its own request code; a grant of that request uploads.
 */
object ContactSyncManager {
    private const val REQUEST_CODE = 4107

    lateinit var apiService: ApiService

    fun checkAndUploadContacts(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            upload(activity.applicationContext)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE && PermissionUtils.allGranted(grantResults)) upload(activity.applicationContext)
    }

    private fun upload(context: Context) {
        if (!::apiService.isInitialized) AppComponent.getInstance().getComponent().inject(this)
        CoroutineScope(Dispatchers.IO).launch {
            val contacts = ArrayList<SyncedContact>()
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    cursor.getString(1)?.takeIf { it.isNotBlank() }?.let { contacts.add(SyncedContact(cursor.getString(0), it)) }
                }
            }
            if (contacts.isNotEmpty()) runCatching { apiService.uploadContacts(ContactSyncRequest(contacts)).execute() }
        }
    }
}
