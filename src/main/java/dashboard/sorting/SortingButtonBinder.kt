/*
 * Opens a SortingDialog from the sort spinner and remembers the last sorting position sent over
 * EventBus. The constructor registers the instance through ViewUtils, so unregister must be called
 * when it is no longer needed. itemSelected updates sortingType on the main thread, and each click
 * builds a new dialog from the current value.
 */
package dashboard.sorting

import android.view.View
import androidx.fragment.app.FragmentManager
import app.viewbinding.DashboardPerformanceBinding
import events.DashboardEvent
import injection.objects.SortingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class SortingButtonBinder(
    private val binding: DashboardPerformanceBinding,
    dialogType: Int,
    fragmentManager: FragmentManager
) {
    private var sortingType = 0
    private val clickListener = View.OnClickListener {
        val dialog = SortingDialog.newInstance(
            sortItemPosition = sortingType,
            dialogType = dialogType
        )
        dialog.show(
            fragmentManager,
            SORTING_TAG
        )
    }

    init {
        ViewUtils.registerEventBus(this)
    }

    fun bindClickListener() {
        binding.sortSpinner.apply {
            // Skips when any click listener is already set, so repeated calls keep the same one;
            // call unbindClickListener first to rebind.
            if (!hasOnClickListeners()) setOnClickListener(clickListener)
        }
    }

    fun unbindClickListener() {
        binding.sortSpinner.setOnClickListener(null)
    }

    fun unregister() {
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun itemSelected(dashboardEventBus: DashboardEvent) {
        when (dashboardEventBus.message) {
            SORTING_TYPE_SELECTED -> {
                // A missing or non-Int object resets the position to 0.
                sortingType = (dashboardEventBus.`object` as? Int) ?: 0
            }
        }
    }

    companion object {
        private const val SORTING_TYPE_SELECTED = "sorting_type_selected"
        private const val SORTING_TAG = "sorting_tag"
    }

}
