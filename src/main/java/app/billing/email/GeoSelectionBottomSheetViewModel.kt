/*
 * Drives a paged bottom-sheet picker of geographic entries, where tag chooses whether countries,
 * states or cities are requested from the injected repository. Each page goes through
 * applyResponse, which marks the previously chosen entry and submits the list. The adapter's item
 * count sets the next page number, and count feeds hasMorePages. tag, parentId and the selected
 * fields must be set before fetchRange, since its coroutine reads them.
 */
package app.billing.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import app.network.Result
import app.renewsubscription.GeoSelectionAdapter
import app.renewsubscription.repository.RenewSubscriptionRepository
import app.settings.SingleLiveEvent
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import com.ixlevio.renewSubscription.dataModels.GeoSelectionResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class GeoSelectionBottomSheetViewModel :
    PagedViewModel<GeoSelectionModel>() {

    /**
     * Injection runs in init rather than through the constructor, so the class keeps a no-argument
     * constructor.
     */
    init {
        AppComponent.getInstance().getComponent()
            .inject(this)
    }

    var selectedCountry: GeoSelectionModel? = null
    var selectedState: GeoSelectionModel? = null
    var selectedCity: GeoSelectionModel? = null
    var selectedRegion: GeoSelectionModel? = null

    var tag: String? = null
    var parentId: String? = null
    private val mutableLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository

    private val paginator: GeoSelectionAdapter by lazy {
        // Built on first use of adapter or clearSelection. The callback replaces selectedCountry
        // only when the model differs, yet posts true to selectionChanged on every click,
        // including a repeat of the current choice.
        GeoSelectionAdapter { model ->
            if (selectedCountry != model) {
                selectedCountry = model}
            mutableSelectionChanged.value = true
        }
    }

    override val adapter: PaginatedListAdapter<GeoSelectionModel> get() = paginator

    fun clearSelection() {
        paginator.clearSelection()
    }

    private val mutableSelectionChanged: MutableLiveData<Boolean> = SingleLiveEvent()
    val selectionChanged: LiveData<Boolean> = mutableSelectionChanged

    val loading: LiveData<Boolean> = mutableLoading

    override fun hasMorePages(): Boolean {
        // Reports more pages only while the last count stored by applyResponse reaches 20.
        return count >= pageSize
    }

    override fun fetchRange(fromIndex: Int, toIndex: Int, clear: Boolean) {
            viewModelScope.launch {
                if (clear) {
                    adapter.clearItems()
                }
                // Clearing happens before page is computed, so a refresh restarts at page 1.
                // Otherwise the page follows the loaded count: 40 items give 40 / 20 + 1 = 3.
                // fromIndex and toIndex are not read.
                val page = adapter.itemCount / pageSize + 1
                // Any other tag, null included, falls through to the city request.
                when (tag) {
                    "SELECT_COUNTRY_TAG" -> {
                        // Country mode passes parentId as the first argument and marks the entry
                        // matching selectedState.
                        applyResponse(
                            renewSubscriptionRepository.getCountries(
                                parentId.orEmpty(), page, pageSize
                            ), selectedState
                        )
                    }
                    "SELECT_STATE_TAG" -> {
                        applyResponse(
                            // parentId holds the typed search text; selectedState holds the country.
                            renewSubscriptionRepository.getStates(
                                selectedState?.uniqueId.orEmpty(), parentId.orEmpty(), page, pageSize
                            ), selectedCity
                        )
                    }

                    else -> {
                        applyResponse(
                            // selectedState holds the country and selectedCity the state.
                            renewSubscriptionRepository.getCities(
                                selectedState?.uniqueId.orEmpty(), selectedCity?.uniqueId.orEmpty(), page, pageSize
                            ), selectedRegion
                        )
                    }
                }
            }
        }

    override val pageSize: Int get() = 20

    // Marks the entry matching the current selection before the page is shown.
    private fun applyResponse(response: Any?, selected: GeoSelectionModel?) {
        // A non-Success result, or a null value or list, leaves the list and count unchanged, so
        // hasMorePages keeps its previous answer.
        if (response is Result.Success<*>) {
            val model: GeoSelectionResponse? = (response.value as GeoSelectionResponse?)
            val result = model?.data?.values
            var finalSelected: GeoSelectionModel? = null
            result?.let {
                // Only the first entry whose uniqueId equals the selected one is flagged. With no
                // match, nothing is flagged.
                for (item in result) {
                    if (item.uniqueId == selected?.uniqueId) {
                        finalSelected = item
                        break
                    }
                }
                finalSelected?.isSelected = true
                submitList(result)
                // count holds this page's size, not a running total: a 20-item page keeps paging,
                // and a 13-item page stops it.
                count = result.size
            }
        }
    }
}
