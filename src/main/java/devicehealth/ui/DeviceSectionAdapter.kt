/*
 * Shows a list of device sections, one row per SectionDetailData, where each row displays the
 * section name and a nested list of its fields handled by SectionFieldAdapter. The constructor
 * injects dependencies and stores the list, treating null as empty. Each row gets a Compose
 * separator when it is created and is filled with data when it is bound.
 */
package devicehealth.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.navigation.IntentNavigator
import app.di2.AppComponent
import app.recyclerview.BaseViewHolder
import app.theme.LocoAppTheme
import app.viewbinding.ItemVehicleAndDeviceDetailBinding
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.vehicle1.deviceHealth.model.SectionDetailData
import javax.inject.Inject
import ui.composeComponents.LocoSeparator

class DeviceSectionAdapter(mConfigList: List<SectionDetailData>?) :
    BaseListAdapter<DeviceSectionAdapter.SectionViewHolder, SectionDetailData>() {

    @Inject
    lateinit var activityNavigator: IntentNavigator
    init {
        AppComponent.get().subComponent().inject(this)
        // Null becomes an empty list, so getItemCount returns 0 and no rows are drawn.
        this.mConfigList = mConfigList ?: emptyList()
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val itemSectionBinding =
            ItemVehicleAndDeviceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The separator does not depend on item data, so it is set once per created row rather
        // than on every bind.
        itemSectionBinding.deviceDetailComposeView.setContent {
            LocoAppTheme {
                LocoSeparator()
            }
        }
        return SectionViewHolder(itemSectionBinding, parent)
    }

    override fun getItemCount() = mConfigList.size

    inner class SectionViewHolder(itemVehicleAndDeviceDetailBinding:ItemVehicleAndDeviceDetailBinding, private val parent: ViewGroup): BaseViewHolder<SectionDetailData?>(itemVehicleAndDeviceDetailBinding.root){
        private val binding = itemVehicleAndDeviceDetailBinding
        override fun setData(data: SectionDetailData?) {
            binding.apply {
                sectionNameTv.text = data?.sectionName

                // A fresh nested adapter is built on each bind, so a recycled row never shows a
                // previous section's fields.
                fieldsRv.adapter = SectionFieldAdapter(data?.sectionFieldList)
            }
        }

        override fun setListeners() {

        }

    }
}
