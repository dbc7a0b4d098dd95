package app.geofence.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.format.DateFormats
import app.geofence.GeofenceEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.user.geofence.model.Geofence
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The sheet under the map that tells about the selected geofence (name, radius, last change). It
 * stays hidden until a geofence is selected and hides again when the list is reloaded or empty.
 */
class BottomSheetHelper(private val sheet: LinearLayout) {

    private val behavior = BottomSheetBehavior.from(sheet)
    private val nameView = TextView(sheet.context).also {
        TextViewCompat.setTextAppearance(it, android.R.style.TextAppearance_Medium)
        sheet.addView(it)
    }
    private val detailView = TextView(sheet.context).also { sheet.addView(it) }

    init {
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeofenceEvent(event: GeofenceEvent) {
        when (event.message) {
            GeofenceEvent.ON_GEOFENCE_SELECTED -> (event.`object` as? Geofence)?.let { show(it) }
            GeofenceEvent.SHOW_LABEL_NO_GEOFENCE, GeofenceEvent.SHOW_CENTER_PROGRESS ->
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun show(geofence: Geofence) {
        nameView.text = geofence.name
        val updated = geofence.updatedAt?.let { DateFormats.instance.formatDateTimeDashSpaced().format(Date(it)) }
        detailView.text = listOfNotNull("${geofence.radius ?: 0} m", updated).joinToString(" · ")
        sheet.visibility = View.VISIBLE
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun release() {
        EventBus.getDefault().unregister(this)
    }
}
