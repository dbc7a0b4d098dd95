/*
 * The list is taken at construction and never replaced here, so changing the pages means building
 * a new adapter; onBindViewHolder copies the item at each position into a recycled holder, and
 * getItemCount ties the page count to the list size.
 */
package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import fleet.FleetFeatureItem

/** The onboarding pages: one feature a page, its picture over its title and description. */
class OnboardingAdapter(private val items: List<FleetFeatureItem>) : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws when the holder is created if item_onboarding_page lacks any of
         * these ids, rather than failing later at bind.
         */
        val icon: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.onboarding_icon)
        val label: TextView = ViewCompat.requireViewById<TextView>(view, R.id.onboarding_label)
        val text: TextView = ViewCompat.requireViewById<TextView>(view, R.id.onboarding_text)
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the page itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.label.text = item.label
        holder.text.text = item.text
    }
}
