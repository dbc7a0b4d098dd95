package attachment.upload

import com.ixlevio.common.eventbus.BaseEvent

/** Bus event for attachment actions that waited for storage permission (download, share). */
class AttachmentEvent(message: String) : BaseEvent(message)
