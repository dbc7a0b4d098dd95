/*
 * Binds each language to a platform single-choice row and checks the row whose language code
 * matches the selected language. A tap stores the tapped language, rebinds every row and then
 * reports the choice, so at most one row stays checked.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.language.model.LanguageResponseModel

/**
 * Single-choice list of the server's languages; a tap checks the row and reports the language.
 * During onboarding no row starts checked: the user picks one explicitly.
 */
class LanguageAdapter(
    private val languages: List<LanguageResponseModel>,
    private var selected: LanguageResponseModel?,
    private val onSelected: (LanguageResponseModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    /**
     * Only true has an effect; false keeps the current selection.
     */
    fun setOnboarding(onboarding: Boolean) {
        if (onboarding) {
            selected = null
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.view.text = language.languageName
        holder.view.isChecked = language.languageCode == selected?.languageCode
        holder.view.setOnClickListener {
            selected = language
            // The previously checked row's position is not tracked, so rebinding every row is what
            // unchecks it.
            notifyDataSetChanged()
            onSelected(language)
        }
    }
}
