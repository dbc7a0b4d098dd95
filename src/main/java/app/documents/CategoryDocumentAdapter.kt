package app.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentNavigator
import app.viewbinding.ItemCategoryDocumentBinding
import com.ixlevio.R
import com.ixlevio.documents.models.CategoryDocumentModel

/**
 * The document categories of the add sheet. A tapped category opens the documents screen for its
 * party: the entity search ("vehicle", "driver", "company", "user"), or for "others" the template
 * list straight away. [onCategoryOpened] runs after the screen is opened.
 */
class CategoryDocumentAdapter(
    private val items: List<CategoryDocumentModel>,
    private val onCategoryOpened: () -> Unit,
) : RecyclerView.Adapter<CategoryDocumentAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ItemCategoryDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(ItemCategoryDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.categoryIconIv.setImageResource(item.icon)
        holder.binding.categoryTitleTv.text = item.title
        holder.binding.root.setOnClickListener {
            val args = bundleOf("entity_type" to item.entityType, "category" to item.title)
            if (item.entityType == "others") args.putInt("nav_graph_res", R.navigation.nav_graph_document_templates)
            IntentNavigator().openDocumentNavigation(it.context, args)
            onCategoryOpened()
        }
    }
}
