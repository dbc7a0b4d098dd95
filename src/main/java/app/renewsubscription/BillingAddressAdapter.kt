/*
 * Lists billing addresses as single-choice rows and tracks which one is chosen. selectedItemIndex
 * and each model's isSelected flag together record the choice. A row's radio button is drawn from
 * isSelected, while the click listener uses the index to find and clear the previous pick, so the
 * two must agree from the start.
 */
package app.renewsubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recyclerview.BaseViewHolder
import extensions.setOptionalText
import app.viewbinding.BillingAddressBinding
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel

class BillingAddressAdapter(
    configList: List<BillingAddressModel>,
    var selectedItemIndex: Int,
) : BaseListAdapter<BillingAddressAdapter.BillingAddressViewHolder, BillingAddressModel>() {
    init {
        mConfigList = configList
    }

    /**
     * Reads the current pick by index; an index outside the list throws, as List indexing does.
     */
    fun getSelectedBillingAddress(): BillingAddressModel = mConfigList[selectedItemIndex]

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BillingAddressViewHolder {
        val binding =
            BillingAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillingAddressViewHolder(binding)
    }

    inner class BillingAddressViewHolder(private val itemBinding: BillingAddressBinding) :
        BaseViewHolder<BillingAddressModel>(itemBinding.root) {
        override fun setListeners() {
        }

        override fun setData(t: BillingAddressModel) {
            itemBinding.apply {
                nameTv.setOptionalText(t.name)
                gstNoTv.setOptionalText(t.gstin)
                emailTv.setOptionalText(t.email)
                addressTv.setOptionalText(t.address)
                radioBtn.isChecked = t.isSelected
                val listener =
                    View.OnClickListener {
                        // Tapping the row or its radio button runs this, and re-tapping the chosen
                        // row changes nothing. Example: with row 0 chosen, tapping row 2 sets row
                        // 2's flag, clears row 0's, rebinds rows 0 and 2, and moves the index to
                        // 2.
                        if (selectedItemIndex != bindingAdapterPosition) {
                            t.isSelected = true
                            mConfigList[selectedItemIndex].isSelected = false
                            notifyItemChanged(selectedItemIndex)
                            selectedItemIndex = bindingAdapterPosition
                            notifyItemChanged(selectedItemIndex)
                        }
                    }
                root.setOnClickListener(listener)
                radioBtn.setOnClickListener(listener)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BillingAddressViewHolder,
        position: Int,
    ) = holder.setData(mConfigList[position])

    override fun getItemCount(): Int {
        return mConfigList?.size ?: 0
    }
}
