/*
 * Orders documents by expiry date, last-modified time or normalized name, choosing the field from
 * the concrete type of the sorter it was built with.
 */
package documents.sorting

import app.base.ItemSorter
import app.extensions.normalized
import com.ixlevio.documents.models.Document
import java.util.Comparator

/** Comparator class to sort a list of documents.
 * @param sorter is used to inform the sorting type.
 * @see Document.kt Document model class.
 * @see ItemSorter<Document> sorter parent class.
 * */
class DocumentComparator(
    private val sorter: ItemSorter<*>
): Comparator<Document> {
    /**
     * Dates compare reversed, giving descending order; names compare ascending. A null sorts after
     * a non-null value: when only the first is null, true.compareTo(false) gives 1. Two nulls, any
     * exception or an unrecognised sorter give 0, meaning equal.
     */
    override fun compare(document1: Document, document2: Document): Int {
        try {
            when(sorter) {
                is ExpiryDateSorter -> {
                    val firstDoc = document1.expiryDate
                    val secondDoc = document2.expiryDate
                    if (firstDoc != null && secondDoc != null)
                        return secondDoc.compareTo(firstDoc)
                    return (firstDoc == null).compareTo(secondDoc == null)
                }
                is LastModifiedSorter -> {
                    val firstDoc = document1.lastModified
                    val secondDoc = document2.lastModified
                    if (firstDoc != null && secondDoc != null)
                        return secondDoc.compareTo(firstDoc)
                    return (firstDoc == null).compareTo(secondDoc == null)
                }
                is NameSorter -> {
                    val firstDoc = document1.name?.normalized()
                    val secondDoc = document2.name?.normalized()
                    if (firstDoc != null && secondDoc != null)
                        return firstDoc.compareTo(secondDoc)
                    return (firstDoc == null).compareTo(secondDoc == null)
                }
            }
        } catch (e: Exception) {}
        return 0
    }
}
