/*
 * Lists vehicle icons as rows with a radio button and lets one be selected at a time. Each bind
 * draws a row from selectedPosition. A click instead updates views directly through the remembered
 * button and layout of the selected row, without re-binding. A new selection is announced on the
 * default EventBus as an InfoEvent, carrying the icon itself in the PROFILE tab and its position
 * in other tabs. Icons load from their own URL when custom, or from the cluster host plus their
 * path otherwise.
 */
package app.vehicle.icons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.event.InfoEvent
import extensions.loadImage
import app.settings.ServerConfig
import app.viewbinding.ItemVehicleIconBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel.IconDetailsTab
import org.greenrobot.eventbus.EventBus

class VehicleIconAdapter(
    private val iconList: List<VehicleIconDetail?>,
    private var selectedPosition: Int,
    private val adapterType: IconDetailsTab
) :
    BaseListAdapter<VehicleIconAdapter.IconViewHolder, VehicleIconDetail>() {

    /**
     * Views of the row currently drawn as selected, kept so a click can uncheck and restyle that
     * row without notifying the adapter.
     */
    private var selectedButton: RadioButton? = null
    private var selectedLayout: ConstraintLayout? = null

    init {
        // Dependencies come from the app-wide component at construction.
        AppComponent.get().component.inject(this)
    }

    /*********************************************Bind Selection*********************************************/
    private fun bindSelection(holder: IconViewHolder, position: Int) {

        // In the PROFILE tab a null entry gets no loadIcon call at all; in other tabs loadIcon
        // receives it and draws nothing.
        if (adapterType == IconDetailsTab.PROFILE) {
            iconList[position]?.let { holder.loadIcon(it) }
        } else {

            holder.loadIcon(iconList[position])
        }
        // Both branches set the checked state and background, because recycled holders may still
        // carry the other state.
        if (position == selectedPosition) {
            selectedButton = holder.radioButton
            selectedLayout = holder.layout
            holder.radioButton.isChecked = true
            holder.layout.background = ContextCompat.getDrawable(
                holder.binding.root.context, R.drawable
                    .bg_primary_06_border_primary_01_rounded_08dp
            )
        } else {
            holder.radioButton.isChecked = false
            holder.layout.background = ContextCompat.getDrawable(
                holder.binding.root.context, R.drawable
                    .bg_white_border_grey_05_rounded_08dp
            )
        }
    }

    /*******************************************Bind Click*********************************************/
    private fun bindClick(holder: IconViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound.
            onItemClicked(this, position, holder, it)
        }

    }

    private fun onItemClicked(
        adapter: VehicleIconAdapter,
        position: Int,
        holder: IconViewHolder,
        it: View
    ) {

        // Clicking the already selected row does nothing and posts no event.
        if (selectedPosition != position) {

            // Drops any checked-change listener so the programmatic isChecked changes below
            // trigger nothing.
            holder.radioButton.setOnCheckedChangeListener(null)
            selectedButton?.let { radioButton ->

                radioButton.isChecked = false

            }

            selectedLayout?.let { relativeLayout ->
                relativeLayout.background =
                    (ContextCompat.getDrawable(
                        holder.binding.root.context, R.drawable
                            .bg_white_border_grey_05_rounded_08dp
                    ))

            }
            selectedButton = holder.radioButton

            holder.layout.background =
                ContextCompat.getDrawable(
                    holder.binding.root.context, R.drawable
                        .bg_primary_06_border_primary_01_rounded_08dp
                )


            selectedLayout = holder.layout
            selectedButton?.let { radioButton -> radioButton.isChecked = true }
            // Only the field changes and no notify call follows, so the visible rows were already
            // updated by hand above.
            adapter.selectedPosition = position
            if (adapterType == IconDetailsTab.PROFILE) {

                // For example, tapping row 3 posts the icon at index 3 in the PROFILE tab, and the
                // number 3 in other tabs.
                EventBus.getDefault().post(InfoEvent("icon_selected_event", iconList[position]))

            } else {
                EventBus.getDefault().post(InfoEvent("icon_selected_event", position))
            }
        }
    }


    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        bindSelection(holder, position)
        bindClick(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = ItemVehicleIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return iconList.size
    }

    fun setSelectedPosition(position: Int) {
        // Does not redraw rows; the new value shows only as rows are bound again.
        selectedPosition = position
    }


    inner class IconViewHolder(val binding: ItemVehicleIconBinding) : RecyclerView.ViewHolder(binding.root) {
        val radioButton: AppCompatRadioButton = binding.radioButton
        val layout: ConstraintLayout = binding.vehicleCl

        fun loadIcon(icon: VehicleIconDetail?) {
            if (icon != null) {
                // Custom icons use serviceUrl as a full address and load nothing when it is null.
                if (icon.isCustom) {
                    icon.serviceUrl?.let {

                        binding.icon.loadImage(it)

                    }
                } else {
                    // Non-custom icons are served relative to the cluster host
                    val url = ServerConfig.getInstance().getClusterServerHost() + icon.serviceUrl
                    binding.icon.loadImage(url)

                }
            }
        }
    }

}
