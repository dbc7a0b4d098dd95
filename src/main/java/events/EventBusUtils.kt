package events

import org.greenrobot.eventbus.EventBus

/** Subscribes to and leaves the default EventBus; registering twice is a no-op. */
object EventBusUtils {
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
