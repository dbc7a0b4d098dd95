package documentactions

/** Host of the documents tab: shows the add-document sheet and reloads the documents after a change. */
interface DocumentActionsListener {
    fun showAddDocumentFab()
    fun refreshDocuments()
}
