/*
 * Fills rows inflated from item_region: onBindViewHolder writes the region's name and has Glide
 * load its flagUrl into the flag view, and a tap passes the whole RegionsModel to the callback. A
 * null region list gives zero rows.
 */
package regions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixlevio.R
import com.ixlevio.user.data.model.RegionsModel

/** The regions the user can sign in to, each with its flag; a tap reports the region. */
class RegionAdapter(
    private val regions: List<RegionsModel>?,
    private val onRegionClicked: (RegionsModel) -> Unit
) : RecyclerView.Adapter<RegionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if item_region lacks either id.
         */
        val flag: ImageView = ViewCompat.requireViewById(view, R.id.region_flag)
        val name: TextView = ViewCompat.requireViewById(view, R.id.region_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false))

    override fun getItemCount() = regions?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only positions below getItemCount are bound, and that is 0 for a null list.
        val region = regions!![position]
        holder.name.text = region.name
        Glide.with(holder.flag).load(region.flagUrl).into(holder.flag)
        holder.itemView.setOnClickListener { onRegionClicked(region) }
    }
}
