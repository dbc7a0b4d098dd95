package footer

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R

/** The last row of a paged list: a spinner shown while the next page loads. */
class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val progress = itemView.findViewById<ProgressBar>(R.id.footer_progress)

    fun bind(isLoading: Boolean) {
        progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
