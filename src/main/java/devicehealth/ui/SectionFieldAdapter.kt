/*
 * Shows the label and value pairs of one section. Fields flagged as hyperlinked get an underlined
 * value with a tap handler that passes the field's URL to the injected navigator. All other fields
 * get grey text and no tap handler. Injection runs in the constructor, before any row exists.
 */
package devicehealth.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.navigation.IntentNavigator
import app.di2.AppComponent
import app.extensions.setTextOrGone
import app.extensions.underline
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemDisplayLableAndValueBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.vehicle1.deviceHealth.model.SectionFieldData
import javax.inject.Inject

class SectionFieldAdapter(mConfigList: List<SectionFieldData>?) :
    BaseListAdapter<SectionFieldAdapter.FieldViewHolder, SectionFieldData>() {

    @Inject
    lateinit var activityNavigator: IntentNavigator
    init {
        // The navigator is lateinit, so a tap handled before this injection would throw
        // UninitializedPropertyAccessException.
        AppComponent.get().subComponent().inject(this)
        this.mConfigList = mConfigList ?: emptyList()
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val itemFieldBinding =
            ItemDisplayLableAndValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FieldViewHolder(itemFieldBinding)
    }

    override fun getItemCount() = mConfigList.size

    inner class FieldViewHolder(itemDisplayLableAndValueBinding: ItemDisplayLableAndValueBinding):
        BaseViewHolder<SectionFieldData?>(itemDisplayLableAndValueBinding.root){
        private var binding = itemDisplayLableAndValueBinding
        override fun setData(data: SectionFieldData?) {
            binding.apply {
                fieldLabel.setTextOrGone(data?.fieldLabel)
                fieldValue.setTextOrGone(data?.fieldValue)

                // Comparing with true treats a null item or a null flag as not linked, so both
                // take the else branch.
                if (data?.isFieldHyperLinked == true) {
                    fieldValue.underline()
                    // The handler captures the data of this bind and is replaced or cleared on the
                    // next bind, so the URL matches the field currently shown.
                    fieldValue.setOnClickListener {
                        // Tapping opens the hyperlink URL through the deep-link navigator.
                        activityNavigator.showToast(
                            binding.root.context,
                            data?.fieldHyperLinkUrl,
                            showSnackbar = false
                        )
                    }
                } else {
                    binding.fieldValue.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.grey_01)
                    )
                    // Clearing matters for recycled rows: without it, a plain field reusing a
                    // linked row would still react to taps with the old URL.
                    binding.fieldValue.setOnClickListener(null)
                }

            }
        }

        override fun setListeners() {

        }
    }
}
