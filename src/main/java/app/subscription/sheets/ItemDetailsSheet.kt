/*
 * Bottom sheet that shows one subscription item's name, base price, duration and add-ons.
 * newInstance stores the four strings in the fragment arguments. populateLabels reads them back by
 * the same keys in onViewCreated, once the binding exists, so the values are still there when the
 * sheet is recreated.
 */
package app.subscription.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.RenewSubscriptionItemDetailBinding
import com.ixlevio.R
import bottomsheet.BaseBottomSheetFragment
import extensions.setOptionalText

class ItemDetailsSheet : BaseBottomSheetFragment() {

    private var binding: RenewSubscriptionItemDetailBinding? = null

    companion object {
        fun newInstance(
            itemBasePrice: String?, itemDuration: String?, itemAddons: String?,
            itemName: String?
        ): ItemDetailsSheet {
            val args = Bundle()
            val fragment = ItemDetailsSheet()
            // These keys must exactly match the ones read in populateLabels; a null value is
            // stored as null.
            args.putString("Item Base Price", itemBasePrice)
            args.putString("Item Duration", itemDuration)
            args.putString("Item Addons", itemAddons)
            args.putString("Item Name", itemName)
            fragment.arguments = args
            return fragment

        }
    }

    override fun getLayoutId() = 0

    override fun getTheme() = R.style.LocoBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RenewSubscriptionItemDetailBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateLabels()
    }

    private fun populateLabels() {
        // Without arguments the four value texts are left unchanged, but the two labels below are
        // still set.
        arguments?.let { arg ->
            binding?.basePriceValueText?.setOptionalText(arg.getString("Item Base Price"))
            binding?.durationValueText?.setOptionalText(arg.getString("Item Duration"))
            binding?.addOnsText?.setOptionalText(arg.getString("Item Addons"))
            binding?.titleText?.setOptionalText(arg.getString("Item Name"))
        }

        // The label text is the base price string passed through the str_colon format.
        binding?.basePriceText?.text = getString(R.string.str_colon, getString(R.string.base_price))
        binding?.durationText?.text = getString(R.string.str_colon, getString(R.string.duration))
    }
}
