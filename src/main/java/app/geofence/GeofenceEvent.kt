/*
 * Defines the event type and its message keys shared by the geofence API client, the list
 * controller and any EventBus subscriber. Subscribers branch on the message string, and the
 * optional payload depends on the key: a List<Geofence> for list fetch success, a String for each
 * failure key, and the response body for create and update success.
 */
package app.geofence

import com.ixlevio.common.eventbus.BaseEvent

class GeofenceEvent : BaseEvent {
    constructor(message: String) : super(message)

    /**
     * obj may be null, as when a successful response has no body.
     */
    constructor(message: String, obj: Any?) : super(message, obj)

    companion object {
        const val ON_GEOFENCE_LIST_FETCH_SUCCESS = "on_geofence_list_fetch_success"
        const val ON_GEOFENCE_LIST_FETCH_FAILURE = "on_geofence_list_fetch_failure"
        const val INTERNET_AVAILABLE = "internet_available"
        const val INTERNET_UNAVAILABLE = "internet_unavailable"
        const val SHOW_CENTER_PROGRESS = "show_center_progress"
        const val SHOW_BOTTOM_PROGRESS = "show_bottom_progress"
        const val HIDE_PROGRESS = "hide_progress"
        const val REFRESH_VISIBLE_LIST = "refresh_visible_list"
        const val SHOW_LABEL_NO_GEOFENCE = "show_label_no_geofence"
        const val HIDE_LABEL_NO_GEOFENCE = "hide_label_no_geofence"
        const val SHOW_DEFAULT_SELECTED = "show_default_selected"
        const val NO_SEARCH_RESULT_FOUND = "no_search_result_found"
        // The payload is the Geofence tapped (or selected by default) in the list.
        const val ON_GEOFENCE_SELECTED = "on_geofence_selected"
        const val ON_CREATE_GEOFENCE_SUCCESS = "on_create_geofence_success"
        const val ON_CREATE_GEOFENCE_FAILURE = "on_create_geofence_failure"
        const val ON_GEOFENCE_UPDATE_SUCCESS = "on_geofence_update_success"
        const val ON_GEOFENCE_UPDATE_FAILURE = "on_geofence_update_failure"
    }
}
