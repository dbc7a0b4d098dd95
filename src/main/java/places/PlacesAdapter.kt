/*
 * Shows Google Places autocomplete predictions in a RecyclerView and turns a tapped prediction
 * into a full Place. Typed text goes through getFilter: performFiltering calls getPredictions on
 * the Filter's worker thread, which blocks on the Places task, then publishResults swaps in the
 * new list and refreshes every row. Tapping a row asynchronously fetches the ID, display name,
 * location and formatted address for that place ID and hands the Place to selectedPlace.
 * showProgress is toggled around these requests, including from the worker thread in
 * getPredictions.
 */
package places

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.GooglePlacesItemBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.ixlevio.R
import com.ixlevio.googlePlaces.model.PlaceAutocomplete
import java.util.concurrent.TimeUnit
import timber.log.Timber
import viewholders.GooglePlacesViewHolder

open class PlacesAdapter(
    private val context: Context,
    private val selectedPlace: (Place) -> Unit,
    private val showProgress: (Boolean) -> Unit,
) : RecyclerView.Adapter<GooglePlacesViewHolder>(), Filterable {

    /**
     * The rows shown. Only publishResults reassigns this list, replacing it whole, so getItemCount
     * and onBindViewHolder always read the last published list.
     */
    private var places = ArrayList<PlaceAutocomplete>()
    /**
     * One client per adapter, shared by the prediction and fetch-place requests.
     */
    private val placesClient: PlacesClient = Places.createClient(context)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                val filterResults = FilterResults()
                // A null constraint leaves values null and count 0, so publishResults keeps the
                // old rows.
                if (charSequence != null) {
                    // The new list is built here, off the main thread, and publishResults swaps it
                    // in before calling notify.
                    val predictions = getPredictions(charSequence)
                    filterResults.values = predictions
                    filterResults.count = predictions.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val newPlaces = filterResults?.values as? ArrayList<PlaceAutocomplete>
                if (newPlaces != null) {
                    places = newPlaces
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return places.size
    }

    /**
     * Blocks the calling thread for up to 60 seconds and returns an empty list on timeout, failure
     * or a null response. A new session token is made for every query, so each keystroke's query
     * is its own session.
     */
    private fun getPredictions(charSequence: CharSequence): ArrayList<PlaceAutocomplete> {
        val resultList = ArrayList<PlaceAutocomplete>()

        showProgress(true)

        val token = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(charSequence.toString())
                .build()
        val autocompletePredictions = placesClient.findAutocompletePredictions(request)

        // Tasks.await throws on failure, timeout or interrupt. The exception is only logged, and
        // isSuccessful below decides the result. A timed-out task is not complete, so it gives an
        // empty list.
        try {
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS)
        } catch (e: Exception) {
            Timber.e("getPredictions ${e.message}")
        }

        showProgress(false)

        if (autocompletePredictions.isSuccessful) {
            val findAutocompletePredictionsResponse = autocompletePredictions.result
            if (findAutocompletePredictionsResponse != null) {
                for (prediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                    Timber.i("prediction.placeId ${prediction.placeId}")
                    // Each row keeps the query text with the place ID and the primary and full
                    // texts. Passing null to the text getters means no style spans are applied.
                    resultList.add(
                        PlaceAutocomplete(charSequence.toString(),
                            prediction.placeId,
                            prediction.getPrimaryText(null).toString(),
                            prediction.getFullText(null).toString()))
                }
            }
        }

        return resultList
    }

    override fun onBindViewHolder(googlePlacesViewHolder: GooglePlacesViewHolder, position: Int) {
        val placeAutoComplete = places[position]
        googlePlacesViewHolder.bind(placeAutoComplete)
        // Set on every bind, so a recycled row drops its old item's listener and captures this
        // position's place.
        googlePlacesViewHolder.itemView.setOnClickListener {
            showProgress(true)
            // Specify the fields to return.
            val placeFields = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)

            // Construct a request object, passing the place ID and field list.
            val request = FetchPlaceRequest.builder(placeAutoComplete.placeId.toString(), placeFields).build()

            placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse? ->
                showProgress(false)
                // A null response or place hides the progress without calling selectedPlace.
                val place = response?.place
                place?.let {
                    selectedPlace(it)
                }

            }.addOnFailureListener { exception: Exception ->
                if (exception is ApiException) {
                    showProgress(false)
                    Toast.makeText(context, context.getString(R.string.error_message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GooglePlacesViewHolder {
        val binding: GooglePlacesItemBinding = GooglePlacesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GooglePlacesViewHolder(binding)
    }

}
