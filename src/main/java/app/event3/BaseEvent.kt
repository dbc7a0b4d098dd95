/*
 * Passes an empty string to the event-bus base event constructor.
 */
package app.event3

class BaseEvent protected constructor() :
    com.ixlevio.common.eventbus.BaseEvent("") {
}
