/*
 * Event bus message for document lists. DocumentDataManager posts REFRESH_DOCUMENT_LIST after each
 * save or removal, and DOCUMENT_LIST_FETCHED after a paged load.
 */
package documents

import com.ixlevio.common.eventbus.BaseEvent

class DocumentListEvent : BaseEvent {
    constructor(message: String) : super(message)

    /**
     * Carries an optional object alongside the message.
     */
    constructor(message: String, obj: Any?) : super(message, obj)

    companion object {
        const val REFRESH_DOCUMENT_LIST = "refresh_document_list"
        const val DOCUMENT_LIST_FETCHED = "doc_list_fetched"
    }
}
