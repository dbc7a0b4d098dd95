/*
 * Accepts only documents whose entityType is exactly "driver", matched case-sensitively.
 */
package app.documents2

import app.base.Predicate
import com.ixlevio.documents.models.Document

class DriverDocumentFilter : Predicate<Document> {
    override fun test(document: Document): Boolean {
        return document.entityType == "driver"
    }
}
