package analytics

import com.ixlevio.common.eventbus.BaseEvent

/** Asks the manager named by [managerClass] to check whether the item [uniqueId] has expired. */
class ExpiryCheckEvent(managerClass: String, uniqueId: String) : BaseEvent(managerClass, uniqueId)
