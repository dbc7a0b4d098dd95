/*
 * Shows one status banner per (category, type) pair: vehicle mobilization, charging or
 * discharging. The view holder passes the pair to updateMobilizationStatus. That method first
 * makes the row visible, then chooses a label, a background and colour pair, and a spinner flag
 * for the pair. It applies only the choices that were set. Some outcome pairs hide the row.
 */
package vehicle2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.notification.LocoNotificationManager
import databinding.MobilizationStatusBinding
import extensions.gone
import extensions.setVisible
import extensions.visible
import app.recyclerview.BaseViewHolder

class MobilizationStatusAdapter :
    BaseListAdapter<MobilizationStatusAdapter.MobilizationStatusViewHolder, Pair<Int, Int>>() {
    /**
     * Choices start as null, so a category or type with no matching case leaves the label,
     * background, colours and spinner as they were. Example: category 1 with
     * CHARGING_OFF_REQUEST_IN_PROGRESS gives the charging_restricted label, a red background and
     * text, and a visible spinner.
     */
    private fun updateMobilizationStatus(
        category: Int,
        type: Int,
        binding: MobilizationStatusBinding
    ) {
        val context = binding.root.context
        // first is the background drawable; second is a colour used for both the text and the
        // spinner tint.
        var tintButton = Pair<Int?, Int?>(null, null)
        var showLoadingIndicator: Boolean? = null
        var labelText: Int? = null

        // Visibility is reset on every bind so that a row hidden by an earlier pair shows again
        // when it is reused for a pair that should be visible.
        binding.root.visible()
        when (category) {
            0 -> { // vehicle mobilization
                when (type) {
                    // Type 0 only hides the row and sets nothing else.
                    0 -> {
                        binding.root.gone()
                    }
                    // Mobilizing uses the primary style with a spinner.
                    1 -> {
                        labelText = R.string.mobilizing_text
                        tintButton = Pair(
                            R.drawable.bg_primary_06_border_primary_01_rounded_06dp,
                            R.color.primary_01
                        )
                        showLoadingIndicator = true
                    }
                    // Types 2 and 3 share the immobilized label and red style; only the spinner
                    // differs.
                    2 -> {
                        showLoadingIndicator = true
                        labelText = R.string.vehicle_immobilized
                        tintButton = Pair(
                            R.drawable.bg_red_03_border_red_01_rounded_06dp,
                            R.color.red_01
                        )
                    }
                    3 -> {
                        showLoadingIndicator = false
                        labelText = R.string.vehicle_immobilized
                        tintButton = Pair(
                            R.drawable.bg_red_03_border_red_01_rounded_06dp,
                            R.color.red_01
                        )
                    }
                }
            }
            2 -> { // discharging
                when (type) {
                    // These two outcomes are handled alike and only hide the row.
                    LocoNotificationManager.NOTIF_TYPE_DISCHARGING_ON_REQUEST_SUCCESS,
                    LocoNotificationManager.NOTIF_TYPE_DISCHARGING_OFF_REQUEST_FAILED -> {
                        binding.root.gone()
                    }
                    // The opposite pair shows the red disabled banner without a spinner.
                    LocoNotificationManager.NOTIF_TYPE_DISCHARGING_OFF_REQUEST_SUCCESS,
                    LocoNotificationManager.NOTIF_TYPE_DISCHARGING_ON_REQUEST_FAILED -> {
                        showLoadingIndicator = false
                        labelText = R.string.discharging_disabled
                        tintButton = Pair(
                            R.drawable.bg_red_03_border_red_01_rounded_06dp,
                            R.color.red_01
                        )
                    }
                    // Both in-progress states show a spinner: enabling uses primary colours,
                    // disabling uses red.
                    LocoNotificationManager.DISCHARGING_ON_REQUEST_IN_PROGRESS -> {
                        labelText = R.string.enable_discharging
                        tintButton =
                            Pair(
                                R.drawable.bg_primary_06_border_primary_01_rounded_06dp,
                                R.color.primary_01
                            )
                        showLoadingIndicator = true
                    }
                    LocoNotificationManager.DISCHARGING_OFF_REQUEST_IN_PROGRESS -> {
                        labelText = R.string.discharging_disabled
                        tintButton = Pair(
                            R.drawable.bg_red_03_border_red_01_rounded_06dp,
                            R.color.red_01
                        )
                        showLoadingIndicator = true
                    }
                }
            }
            // Mirrors the discharging branch, using the charging notification types and strings.
            1 -> { // charging
                when (type) {
                    LocoNotificationManager.NOTIF_TYPE_CHARGING_ON_REQUEST_SUCCESS,
                    LocoNotificationManager.NOTIF_TYPE_CHARGING_OFF_REQUEST_FAILED -> {
                        binding.root.gone()
                    }
                    LocoNotificationManager.NOTIF_TYPE_CHARGING_OFF_REQUEST_SUCCESS,
                    LocoNotificationManager.NOTIF_TYPE_CHARGING_ON_REQUEST_FAILED -> {
                        showLoadingIndicator = false
                        labelText = R.string.charging_restricted
                        tintButton = Pair(
                            R.drawable.bg_red_03_border_red_01_rounded_06dp,
                            R.color.red_01
                        )
                    }
                    LocoNotificationManager.CHARGING_ON_REQUEST_IN_PROGRESS -> {
                        labelText = R.string.enable_charging
                        tintButton = Pair(
                            R.drawable.bg_primary_06_border_primary_01_rounded_06dp,
                            R.color.primary_01
                        )
                        showLoadingIndicator = true
                    }
                    LocoNotificationManager.CHARGING_OFF_REQUEST_IN_PROGRESS -> {
                        labelText = R.string.charging_restricted
                        tintButton = Pair(
                            R.drawable.bg_red_03_border_red_01_rounded_06dp,
                            R.color.red_01
                        )
                        showLoadingIndicator = true
                    }
                }
            }

        }
        binding.root.invalidate()
        // Each choice is applied only if it was set. A hidden row therefore keeps whatever text
        // and colours it last had.
        labelText?.let { binding.statusText.text = context.getString(it) }
        tintButton.first?.let { res ->
            binding.root.background =
                ContextCompat.getDrawable(context, res)
        }

        tintButton.second?.let {
            binding.statusText.setTextColor(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
            // The spinner is tinted with the same colour as the status text.
            binding.loadingIndicator.indeterminateTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
        }
        // When no case set the flag, the spinner keeps its previous visibility.
        showLoadingIndicator?.let {
            binding.loadingIndicator.setVisible(
                it
            )
        }
    }

    override fun onBindViewHolder(holder: MobilizationStatusViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int):
            MobilizationStatusViewHolder {
        val binding = MobilizationStatusBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MobilizationStatusViewHolder(binding)
    }

    override fun getItemCount(): Int = mConfigList?.size ?: 0

    inner class MobilizationStatusViewHolder(private val binding: MobilizationStatusBinding) :
        BaseViewHolder<Pair<Int, Int>>(binding.root) {
        override fun setData(t: Pair<Int, Int>) {
            // first is the category and second is the type within it.
            updateMobilizationStatus(t.first, t.second, binding)
        }

        override fun setListeners() {

        }
    }
}
