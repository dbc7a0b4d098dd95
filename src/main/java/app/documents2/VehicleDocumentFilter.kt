/*
 * Accepts only documents whose entityType is exactly "vehicle", matched case-sensitively.
 */
package app.documents2

import app.base.Predicate
import com.ixlevio.documents.models.Document

class VehicleDocumentFilter : Predicate<Document> {
    override fun test(document: Document): Boolean {
        return document.entityType == "vehicle"
    }
}
