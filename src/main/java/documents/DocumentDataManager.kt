/*
 * Caches Document objects in a BaseDataManager store, held as a lazily created process-wide
 * instance whose repository is injected in init. refreshDocumentCount asks the repository for
 * per-category counts, then launches an IO coroutine that fetches documents page by page into a
 * local list. After the loop it stores them, posts DOCUMENT_LIST_FETCHED and marks the manager
 * initialised. Single saves and removals post REFRESH_DOCUMENT_LIST after changing the store. The
 * suspend getters filter a copy of the store off the main thread, and reset drops the shared
 * instance and cancels the fetch.
 */
package documents

import analytics.BaseDataManager
import analytics.DataChangeListener
import analytics.InitConfig
import app.di2.AppComponent
import com.ixlevio.valraVex.models.ValraVexListItem
import com.ixlevio.documents.models.Document
import com.ixlevio.documents.models.DocumentCount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

 class DocumentDataManager : BaseDataManager<Document>() {

     /**
      * The page-fetch coroutine. refreshDocumentCount starts no new fetch while it is active.
      */
     var job: Job? =null
         private set

    companion object {

        private var instance: DocumentDataManager? = null

        /**
         * Checks once without the lock and again inside it, so concurrent first calls build only
         * one manager.
         */
        fun getInstance(): DocumentDataManager {
            return instance ?: synchronized(DocumentDataManager::class.java) {
                instance ?: DocumentDataManager().apply {
                    instance = this
                }
            }
        }
    }

    @Inject
    lateinit var documentsRepository: DocumentsRepository

    /**
     * Fills documentsRepository, so AppComponent must be ready when the first instance is created.
     */
    init {
        with(AppComponent.getInstance().getComponent()) {
            inject(this@DocumentDataManager)
        }
    }

    /**
     * Returns a fresh empty list each time, so no listeners are registered.
     */
    override val dataChangeListeners: List<DataChangeListener<Document>> get() = emptyList()

    override val initConfig: InitConfig
        get() = InitConfig("document_data_manager_initialised", this)

    // Not ready at once: the manager is initialised when the document fetch completes.
    override fun onInit(): Boolean {
        return false
    }

    /**
     * The ArrayList constructor copies, so callers may change the result without touching the
     * store.
     */
    fun getAllDocuments(): MutableList<Document> {
        return ArrayList(allData())
    }

    fun getDocument(documentId: String): Document? {
        return findById(documentId)
    }

    fun saveDocument(document: Document) {
        put(document)
        EventBus.getDefault().post(DocumentListEvent(DocumentListEvent.REFRESH_DOCUMENT_LIST))
    }

    fun removeDocument(documentId: String) {
        remove(documentId)
        EventBus.getDefault().post(DocumentListEvent(DocumentListEvent.REFRESH_DOCUMENT_LIST))
    }

    fun updateValraVex(documentId: Int, reminder: ValraVexListItem? = null) {
        // Builds a new document from the stored one and sets its reminder, and a null reminder
        // clears it. Saving then posts REFRESH_DOCUMENT_LIST.
        val returnDocument = Document.getNewDocumentToUpdateInDocumentManager(getDocument(documentId.toString()))
        returnDocument.reminder = reminder
        saveDocument(returnDocument)
    }

    /**
     * The next getInstance call builds a fresh manager. This object keeps its data.
     */
    fun reset() {
        instance = null
        job?.cancel()
    }

    fun refreshDocumentCount() {
        if (job?.isActive == true) {
            return
        }
        // A null count starts no fetch.
        documentsRepository.getDocumentCount {
            if (it != null) {
                runDocumentDataCallJob(it)
            }
        }
    }

    // Loads all documents page by page, 100 per request
    private fun runDocumentDataCallJob(documentCount: DocumentCount) {
        val numOfPages: Int
        val totalDocuments = (documentCount.vehicle + documentCount.company + documentCount.driver +
                documentCount.others + documentCount.user)
        // Ceiling division by 100: 250 documents give 2 remainder 50, so 3 pages, and 200 give
        // exactly 2. With 0 documents the loop is skipped and an empty list is stored.
        numOfPages = if (totalDocuments % 100 == 0) {
            (totalDocuments / 100)
        } else {
            (totalDocuments / 100) + 1
        }
        var start = 0
        // start and limit both grow by 100 per page, so the pages are requested as (0, 100), (100,
        // 200), (200, 300) and so on.
        var limit = 100

        val documentLst = ArrayList<Document>()

        job = CoroutineScope(Dispatchers.IO).launch {
            for (pageNumber in 1..numOfPages) {
                // Checked before each page so a cancelled job stops requesting further pages; the
                // coroutine's own state, as `job` is assigned only once launch has returned.
                if (isActive) {
                    documentsRepository.fetchDocuments(start, limit) {
                        // A null page cancels the job, and the isActive check on the next page
                        // then ends the loop.
                        if (it != null) {
                            documentLst.addAll(it)
                        } else {
                            job?.cancel()
                        }
                    }
                } else {
                    break
                }
                start += 100
                limit += 100
            }

            // Runs even after a cancellation, so whatever pages arrived are still stored and the
            // manager is marked initialised.
            handleFetchedDocuments(documentLst)
        }
    }

    private fun handleFetchedDocuments(documentsCollection: Collection<Document>) {
        putAll(documentsCollection)
        EventBus.getDefault().post(DocumentListEvent(DocumentListEvent.DOCUMENT_LIST_FETCHED))
        // Set only after the store is filled and the event posted. onInit left it false until now.
        isInitialised = true
    }

    /**
     * Each of these getters copies the whole store on Dispatchers.Default and keeps documents
     * whose entityType matches one fixed string, returning a new mutable list.
     */
    suspend fun getUserDocuments(): MutableList<Document> = withContext(Dispatchers.Default) {
        getAllDocuments().filter { doc -> doc.entityType == "user" }.toMutableList()
    }

    suspend fun getVehicleDocuments(): MutableList<Document> = withContext(Dispatchers.Default) {
        getAllDocuments().filter { doc -> doc.entityType == "vehicle" }.toMutableList()
    }

    suspend fun getDriverDocuments(): MutableList<Document> = withContext(Dispatchers.Default) {
        getAllDocuments().filter { doc -> doc.entityType == "driver" }.toMutableList()
    }

    suspend fun getConsignerDocuments(): MutableList<Document> = withContext(Dispatchers.Default) {
        getAllDocuments().filter { doc -> doc.entityType == "company" }.toMutableList()
    }

    suspend fun getOtherDocuments(): MutableList<Document> = withContext(Dispatchers.Default) {
        getAllDocuments().filter { doc -> doc.entityType == "others" }.toMutableList()
    }

    /**
     * Matches on numeric entityId rather than on entityType.
     */
    suspend fun getDocumentsFromEntityId(entityId: Int): MutableList<Document> = withContext(Dispatchers.Default) {
        getAllDocuments().filter { doc -> doc.entityId == entityId }.toMutableList()
    }

}
