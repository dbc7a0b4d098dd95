/*
 * Sorts documents by normalized name by handing itself to DocumentComparator.
 */
package documents.sorting

import app.base.ItemSorter
import com.ixlevio.documents.models.Document
import java.util.Comparator

class NameSorter : ItemSorter<Document>() {
    override fun createComparator(): Comparator<Document> = DocumentComparator(this)
}
