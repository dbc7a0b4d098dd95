/*
 * Base view holder for document detail fields. It can record a field's entered value in a map
 * keyed by the field's type id, and it can build the title shown for a field, formatting mandatory
 * ones through the str_asterisk string resource.
 */
package documents

import android.view.View
import app.recyclerview.BaseViewHolder
import utils.ViewUtils
import com.ixlevio.R
import com.ixlevio.documents.models.DocumentDetailsFieldsWithValues
import com.ixlevio.documents.models.DocumentValueObject

abstract class DocumentDetailsViewHolder(view: View) :
    BaseViewHolder<DocumentDetailsFieldsWithValues>(view) {

    override fun setListeners() {
        // stub will be overriden in children
    }

    fun putFieldValue(
        documentFieldValues: HashMap<Int, DocumentValueObject>,
        docDetailField: DocumentDetailsFieldsWithValues,
        value: String
    ) {
        // A field with a null documentFieldTypeId is not recorded. An existing entry for the same
        // id is replaced.
        docDetailField.documentFieldTypeId?.let {
            documentFieldValues[it] = DocumentValueObject(
                value = value,
                id = docDetailField.valueId,
                fieldLabel = docDetailField.title,
                isRequired = docDetailField.mandatory
            )
        }
    }

    fun getDisplayTitle(t: DocumentDetailsFieldsWithValues): String? {
        // Only a mandatory value of exactly true uses the format. A null value falls through to
        // the plain title.
        return if (t.mandatory == true) {
            String.format(
                ViewUtils.getString(
                    this,
                    R.string.str_asterisk
                ), t.title
            )
        } else {
            t.title
        }
    }
}
