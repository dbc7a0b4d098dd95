package adapters

/**
 * The schedule card on top of a schedule's reminders: a tap asks for the schedule to be opened
 * again for editing (onContentReset), and the first cards shown report onFirstPageLoaded.
 */
class ReminderListAdapter(
    private val onFirstPageLoaded: () -> Unit,
    onContentReset: () -> Unit,
) : ServiceScheduleDataSource({ onContentReset() }) {
    private var firstPageLoaded = false

    override fun onItemsAdded() {
        if (!firstPageLoaded) {
            firstPageLoaded = true
            onFirstPageLoaded()
        }
    }
}
