/*
 * Pages template documents for a list and builds the RecyclerView adapter that shows them. A
 * ConcatAdapter puts a CreateDocumentAdapter header ahead of the TemplateDocumentAdapter, and that
 * same TemplateDocumentAdapter is also the paged adapter the base class fills. fetchRange asks the
 * repository for documents, keeps the new ones, stores their number in count for hasMorePages and
 * posts them to templatesLiveData. Taps and sort changes from the adapters become events on
 * actionLiveData and ratingLiveData. entityId, entityName and searchQuery are read on every fetch,
 * so they must be set before paging starts.
 */
package app.documents.viewmodel

import androidx.recyclerview.widget.ConcatAdapter
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import app.documents.CreateDocumentAdapter
import app.documents.TemplateDocumentAdapter
import app.settings.SingleLiveEvent
import com.ixlevio.documents.models.TemplateDocument
import dashboard.callbacks.FilterCallback
import documents.DocumentsRepository
import javax.inject.Inject

class TemplateDocumentPager : PagedViewModel<TemplateDocument>() {

    @Inject
    lateinit var documentRepository: DocumentsRepository

    private val templatesLiveData: SingleLiveEvent<List<TemplateDocument>> = SingleLiveEvent()
    private val adapterLazy: Lazy<CreateDocumentAdapter> = lazy {
        // Tapping the add item posts DOCUMENT_TAP_ACTION with no number attached.
        CreateDocumentAdapter(
            onAddDocumentTap = {
                actionLiveData.postValue(Pair(DOCUMENT_TAP_ACTION, null))
            }
        )
    }
    private val dataSourceLazy: Lazy<TemplateDocumentAdapter> = lazy {
        TemplateDocumentAdapter(
            navigationListener = object : FilterCallback {
                // Filter changes are ignored here; only sort changes produce events.
                override fun onFilterChanged(
                    query: String?,
                    category: String?,
                    from: Long?,
                    to: Long?,
                    isActive: Boolean?
                ) {
                }

                override fun onSortChanged(
                    selectedSort: Int?,
                    isSortEnabled: Boolean?,
                    isUpOrder: Boolean?
                ) {
                    // With sorting enabled the order and selected sort go to ratingLiveData;
                    // otherwise selectedSort is sent as a SHOW_DOCUMENT_TAP_ACTION on
                    // actionLiveData.
                    if (isSortEnabled == true) {
                        ratingLiveData.postValue(Pair(isUpOrder, selectedSort))
                    } else {
                        actionLiveData.postValue(Pair(SHOW_DOCUMENT_TAP_ACTION, selectedSort))
                    }

                }
            }
        )
    }
    /**
     * The header adapter comes first and the templates follow it; both are created on the first
     * getRecyclerAdapter call.
     */
    private val recyclerAdapterLazy: Lazy<ConcatAdapter> = lazy { ConcatAdapter(adapterInstance, getDataSource()) }
    private val adapterInstance: CreateDocumentAdapter get() = adapterLazy.value
    var entityId: String? = null
    var entityName: String? = null
    var searchQuery: String? = null

    fun getTemplates(): SingleLiveEvent<List<TemplateDocument>> {
        return templatesLiveData
    }

    fun getDataSource(): TemplateDocumentAdapter {
        return dataSourceLazy.value
    }

    fun getRecyclerAdapter(): ConcatAdapter = recyclerAdapterLazy.value

    init {
        AppComponent.getInstance().getComponent().injectTemplateDocumentPager(this)

    }

    override val adapter: PaginatedListAdapter<TemplateDocument> get() = getDataSource()

    /**
     * Example: a full page of 50 sets count to 50, so more pages are requested; a page of 30 ends
     * paging.
     */
    override fun hasMorePages(): Boolean {
        return count >= pageSize
    }

    override val pageSize: Int get() = 50

    /**
     * A null or non-numeric entityId is sent as 0.
     */
    override fun fetchRange(startIndex: Int, endIndex: Int, isFirstPage: Boolean) {

        // searchQuery holds the document type id the list is opened with (it is also the
        // template id the "others" route asks for); the server pages by size, so it returns the
        // first endIndex documents and only those after startIndex are new.
        documentRepository.fetchTemplateDocuments(
            entityName,
            searchQuery,
            searchQuery,
            entityId?.toIntOrNull() ?: 0,
            endIndex
        ) {
            // A null result posts nothing and leaves count from the previous page, so hasMorePages
            // keeps its last answer.
            if (it != null) {
                // Example: startIndex 50 and endIndex 100 with 100 returned keeps 50 items; if
                // only 70 come back, 20 are kept and count 20 stops paging.
                val page = it.drop(startIndex)
                count = page.size
                templatesLiveData.postValue(page)

            }
        }
    }

    val actionLiveData = SingleLiveEvent<Pair<String?, Int?>>()

    companion object {
        const val DOCUMENT_TAP_ACTION = "create_document"
        const val SHOW_DOCUMENT_TAP_ACTION = "show_document"
    }

    val ratingLiveData = SingleLiveEvent<Pair<Boolean?, Int?>>()
}
