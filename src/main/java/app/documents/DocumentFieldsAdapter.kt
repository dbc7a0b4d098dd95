package app.documents

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import com.ixlevio.documents.models.DocumentDetailsFieldsWithValues
import com.ixlevio.documents.models.DocumentValueObject
import com.ixlevio.valraVex.models.ValraVex
import dashboard.callbacks.FilterCallback
import documents.DocumentDetailsViewHolder

/**
 * The document form: one row per field (title over an input, editable only in edit mode), then a
 * reminder row. Typed values are kept in the value map keyed by field type id; tapping the
 * reminder row reports documentId, reminder id, expiry date, due date and whether a reminder
 * exists to the callback.
 */
class DocumentFieldsAdapter(
    fields: List<DocumentDetailsFieldsWithValues>,
    private val documentId: String?,
    private val reminderCallback: FilterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var fields: List<DocumentDetailsFieldsWithValues> = fields
    private var valueMap = HashMap<Int, DocumentValueObject>()
    private var reminder: ValraVex? = null
    private var editMode = false

    init {
        fields.forEach { putValue(it, it.value) }
    }

    private fun putValue(field: DocumentDetailsFieldsWithValues, value: String?) {
        field.documentFieldTypeId?.let {
            valueMap[it] = DocumentValueObject(value, field.valueId, field.title, field.mandatory)
        }
    }

    fun getFieldsWithValues(): List<DocumentDetailsFieldsWithValues> =
        fields.map { f -> f.copy(value = f.documentFieldTypeId?.let { valueMap[it]?.value } ?: f.value) }

    fun getValueMap(): Map<Int, DocumentValueObject> = valueMap

    fun setValueMap(map: HashMap<Int, DocumentValueObject>) {
        valueMap = map
        notifyDataSetChanged()
    }

    fun setFields(list: List<DocumentDetailsFieldsWithValues>) {
        fields = list
        list.forEach { if (it.documentFieldTypeId !in valueMap) putValue(it, it.value) }
        notifyDataSetChanged()
    }

    fun setReminder(reminder: ValraVex) {
        this.reminder = reminder
        notifyItemChanged(fields.size)
    }

    fun setEditMode(editable: Boolean) {
        editMode = editable
        notifyDataSetChanged()
    }

    override fun getItemCount() = fields.size + 1

    override fun getItemViewType(position: Int) = if (position < fields.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) FieldViewHolder(inflater.inflate(R.layout.item_document_field, parent, false))
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_document_reminder, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FieldViewHolder) {
            holder.setData(fields[position])
            return
        }
        val text = ViewCompat.requireViewById<TextView>(holder.itemView, R.id.reminder_tv)
        text.setText(if (reminder == null) R.string.set_reminder else R.string.edit_reminder)
        holder.itemView.setOnClickListener {
            val expiry = fields.firstOrNull { it.key == "expiry_date" }?.let { f ->
                f.documentFieldTypeId?.let { valueMap[it]?.value } ?: f.value
            }?.toLongOrNull()
            reminderCallback.onFilterChanged(
                documentId, reminder?.id?.toString(), expiry, reminder?.dueDate, reminder != null
            )
        }
    }

    private inner class FieldViewHolder(view: View) : DocumentDetailsViewHolder(view) {
        private val title = ViewCompat.requireViewById<TextView>(view, R.id.field_title_tv)
        private val input = ViewCompat.requireViewById<EditText>(view, R.id.field_value_et)
        private var field: DocumentDetailsFieldsWithValues? = null

        init {
            input.doAfterTextChanged { text ->
                field?.let { if (input.isEnabled) putFieldValue(valueMap, it, text?.toString() ?: "") }
            }
        }

        override fun setData(data: DocumentDetailsFieldsWithValues) {
            field = null
            title.text = getDisplayTitle(data)
            input.hint = data.helpText
            input.inputType = if (data.inputType == "number") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            input.setText(data.documentFieldTypeId?.let { valueMap[it]?.value } ?: data.value)
            input.isEnabled = editMode
            field = data
        }
    }
}
