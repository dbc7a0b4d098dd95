package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.GooglePlacesItemBinding
import com.ixlevio.googlePlaces.model.PlaceAutocomplete

/** One place suggestion: its name (area) above its full address. */
class GooglePlacesViewHolder(private val binding: GooglePlacesItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(place: PlaceAutocomplete) {
        binding.area.text = place.area
        binding.address.text = place.address
    }
}
