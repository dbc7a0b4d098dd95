/*
 * Accepts only documents whose entityType is exactly "company", matched case-sensitively.
 */
package app.documents2

import app.base.Predicate
import com.ixlevio.documents.models.Document

class CompanyDocumentFilter : Predicate<Document> {
    override fun test(document: Document): Boolean {
        return document.entityType == "company"
    }
}
