package app.geofence.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.common.ToastUtils
import app.geofence.GeofenceEvent
import app.geofence.GeofenceListController
import app.navigation.IntentNavigator
import app.viewbinding.GeofenceListBinding
import com.ixlevio.R
import com.ixlevio.user.geofence.model.Geofence
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The add button opens the geofence editor empty; the edit button opens it with the geofence
 * selected in the list. The editor's result comes back to the fragment's launcher.
 */
class EditGeofenceHelper(
    private val binding: GeofenceListBinding,
    private val listController: GeofenceListController,
    private val launcher: ActivityResultLauncher<Intent>
) {
    private val navigator = IntentNavigator()

    init {
        binding.fabAddGeofence.setOnClickListener {
            navigator.openGeofenceEditor(it.context, null, R.string.title_add_geofence, launcher)
        }
        binding.editGeofence.setOnClickListener {
            val selected = listController.selectedGeofence
            if (selected == null) ToastUtils.postShortToast(it.context.getString(R.string.geofence_select_location))
            else navigator.openGeofenceEditor(it.context, selected, R.string.edit_text, launcher)
        }
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeofenceEvent(event: GeofenceEvent) {
        if (event.message == GeofenceEvent.ON_GEOFENCE_SELECTED) listController.selectedGeofence = event.`object` as? Geofence
    }

    fun release() {
        binding.fabAddGeofence.setOnClickListener(null)
        binding.editGeofence.setOnClickListener(null)
        EventBus.getDefault().unregister(this)
    }
}
