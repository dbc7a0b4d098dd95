/*
 * Binds a fixed list of templates and reports taps by adapter position rather than by the template
 * object.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemTemplateBinding
import com.ixlevio.documents.models.Template

/** The document types of an entity, each with how many documents it holds; a tap reports the row. */
class TemplateAdapter(
    private val templates: List<Template>,
    private val onTemplateClicked: (position: Int) -> Unit,
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    class TemplateViewHolder(val binding: ItemTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TemplateViewHolder(ItemTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = templates.size

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = templates[position]
        holder.binding.templateNameTv.text = template.documentName
        // A missing count shows as 0.
        holder.binding.documentCountTv.text = (template.documentCount ?: 0).toString()
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so it follows
            // moved rows; NO_POSITION, given for a row that is being removed, is dropped.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onTemplateClicked)
        }
    }
}
