/*
 * Fills the dialog's views when an address result or an error arrives, even if it arrives before
 * the view exists. Each show method first looks for a binding. Without one it stores a call to
 * itself as the pending closure, which onCreateView runs once the views are inflated. The binding
 * is dropped in onDestroyView, so a later result is deferred again.
 */
package app.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.common.DateUtils
import app.viewbinding.CoordinateInfoDialogBinding
import com.ixlevio.R
import com.ixlevio.vehicle1.history.GetCoordinateAddress

/**
 * The playback point a user tapped: its address (loading until reverse_geocode answers), speed,
 * time and the travel time since the track's first point. HistoryPlayerController fills it.
 */
class CoordinateInfoDialog : DialogFragment() {
    private var binding: CoordinateInfoDialogBinding? = null
    /**
     * Holds at most one deferred call, so a second result that arrives before the view exists
     * replaces the first.
     */
    private var pending: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CoordinateInfoDialogBinding.inflate(inflater, container, false)
        binding = b
        b.closeIcon.setOnClickListener { dismiss() }
        // This runs after binding is set, so the re-invoked show method finds the binding and
        // fills the views instead of deferring again.
        pending?.invoke()
        pending = null
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the first address found for the point; [startTime] is the track's first time (s). */
    fun showAddress(address: GetCoordinateAddress, data: PolyLineData, startTime: Long?) {
        val b = binding ?: run { pending = { showAddress(address, data, startTime) }; return }
        b.progressBar.visibility = View.GONE
        b.locationAddText.text = address.addresses?.firstOrNull() ?: getString(R.string.no_value)
        b.speedValueText.text = data.speed?.getValueUptoOneDecimalWithUnit() ?: getString(R.string.no_value)
        val time = data.time
        // data.time is in seconds, and java.util.Date takes milliseconds, so a time of 90 becomes
        // 90000.
        b.timeValueText.text = time?.let {
            "${DateUtils.formatDate(it * 1000)}, ${android.text.format.DateFormat.getTimeFormat(requireContext()).format(java.util.Date(it * 1000))}"
        } ?: getString(R.string.no_value)
        // The travel time is this point's time minus the track's first time, both in seconds; for
        // example, 3600 and 3000 give 600. If either time is missing, no_value is shown.
        b.travelTimeValueText.text =
            if (time != null && startTime != null) DateUtils.formatDuration(time - startTime, resources)
            else getString(R.string.no_value)
    }

    fun showAddressError() {
        val b = binding ?: run { pending = { showAddressError() }; return }
        b.progressBar.visibility = View.GONE
        b.locationAddText.text = getString(R.string.some_err_occ)
    }
}
