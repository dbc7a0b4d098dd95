/*
 * Packs document and reminder fields into a Bundle under fixed keys. Strings are always put, even
 * when null, but the Long and Boolean values are put only when non-null. Readers should therefore
 * check containsKey or use defaults for expiry_date, due_date and is_edit.
 */
package reminders

import android.os.Bundle

object DocumentBundleFactory {
    fun createBundle(entityValue: String?,
                     entityHeading: String?,
                     templateName: String?,
                     documentId: String?,
                     reminderId: String?,
                     expiryDate: Long?,
                     dueDate: Long?,
                     isEdit: Boolean?): Bundle {
        return Bundle().apply {
            putString("entity_value", entityValue)
            putString("entity_heading", entityHeading)
            putString("template_name", templateName)
            putString("document_id", documentId)
            putString("reminder_id", reminderId)
            expiryDate?.let { putLong("expiry_date", it) }
            dueDate?.let { putLong("due_date", it) }
            isEdit?.let { putBoolean("is_edit", it) }
        }

    }
}
