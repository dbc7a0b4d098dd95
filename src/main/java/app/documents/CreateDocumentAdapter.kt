package app.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemCreateDocumentBinding

/** The one "add document" row above a template's documents; a tap calls onAddDocumentTap. */
class CreateDocumentAdapter(private val onAddDocumentTap: () -> Unit) :
    RecyclerView.Adapter<CreateDocumentAdapter.CreateViewHolder>() {

    class CreateViewHolder(val binding: ItemCreateDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CreateViewHolder(ItemCreateDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CreateViewHolder, position: Int) {
        holder.binding.createDocumentBtn.setOnClickListener { onAddDocumentTap() }
    }

    override fun getItemCount() = 1
}
