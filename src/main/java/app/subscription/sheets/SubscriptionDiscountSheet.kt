/*
 * Bottom sheet listing subscription discount codes taken from the activity-scoped
 * RenewSubscriptionNavGraphViewModel. onViewCreated builds the adapter before it loads the list,
 * because populateAdapter does nothing while the adapter is null. In the loaded list, one entry is
 * flagged as the default-duration item: either a matching code, or a new item placed at the top.
 * Items with missing fields are then dropped. Choosing a code writes it to the view model's
 * discountCode and calls onEmptyCallback.
 */
package app.subscription.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.renewsubscription.SubscriptionDiscountAdapter
import app.viewbinding.DiscountSheetBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.SubscriptionDiscountCode
import bottomsheet.BaseBottomSheetFragment
import renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel

class SubscriptionDiscountSheet : BaseBottomSheetFragment() {

    private var binding: DiscountSheetBinding? = null
    /**
     * The view model is scoped to the host activity, so the discountCode written here is visible
     * to other fragments that use the same activity-scoped view model.
     */
    private val viewModel: RenewSubscriptionNavGraphViewModel by activityViewModels()
    private var adapter: SubscriptionDiscountAdapter? = null

    // invoked when there are no discount codes and after a code has been picked
    var onEmptyCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(): SubscriptionDiscountSheet = SubscriptionDiscountSheet()
    }

    // ---------------- Lifecycle ----------------

    override fun getLayoutId() = 0

    override fun getTheme() = R.style.LocoBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DiscountSheetBinding.inflate(layoutInflater)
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
        setupRecyclerView()
        loadDiscountCodes()
        updateHeightOfBottomSheetAsPerContent(false)
    }

    // ---------------- Logic ----------------

    /**
     * Marks the discount code that matches the *default* unit/duration,
     * or returns a new default item if nothing matches.
     */
    private fun findDefaultDiscountCode(list: List<SubscriptionDiscountCode?>): SubscriptionDiscountCode? {
        // A null or blank unitText gives the unit "MONTHS"; otherwise unitKey is used, and it may
        // itself be null.
        val defaultDurationUnit =
            if (viewModel.durationUnitModel?.unitText.isNullOrBlank()) "MONTHS"
            else viewModel.durationUnitModel?.unitKey

        val minOfDefaultDurationUnit = viewModel.minimumDuration

        // Example: unit MONTHS with minimumDuration 3 matches the first code whose durationUnit is
        // MONTHS and minimumDurationValue is 3. That object, still held in the view model's value,
        // is flagged, and null is returned so nothing extra is inserted.
        val matchedDiscountCode = list.find {
            it?.durationUnit == defaultDurationUnit &&
                    it?.minimumDurationValue == minOfDefaultDurationUnit
        }

        val defaultItem = if (matchedDiscountCode == null) {
            // fallback item for the default duration
            SubscriptionDiscountCode(
                durationUnit = defaultDurationUnit,
                minimumDurationValue = minOfDefaultDurationUnit,
                isDefaultDurationItem = true
            )
        } else {
            // mark default item
            matchedDiscountCode.isDefaultDurationItem = true
            null
        }

        return defaultItem
    }

    /**
     * Applies the prepared list to the RecyclerView, removing invalid items.
     */
    private fun populateAdapter(list: List<SubscriptionDiscountCode?>) {
        // Default items are kept even without a discountCode; every other item needs its unit,
        // minimum value and code all non-null.
        adapter?.setData(list.filterNotNull().filter { item ->
            item?.isDefaultDurationItem == true ||
                    (item?.durationUnit != null && item.minimumDurationValue != null && item.discountCode != null)
        })
    }

    /**
     * Loads discount codes from LiveData and prepares the final list.
     */
    private fun loadDiscountCodes() {
        // The current value is read once, so later changes to the LiveData do not refresh this
        // list.
        val response = viewModel.discountLiveData.value

        val discountCodes = response?.subscriptionDiscountData?.discountCodesList

        // An empty but non-null list is not treated as empty: it receives the fallback default
        // item and shows one row.
        if (discountCodes == null) {
            onEmptyCallback?.invoke()
            return
        }

        val defaultDiscountCode = findDefaultDiscountCode(discountCodes)

        val list = discountCodes.toMutableList().apply {
            defaultDiscountCode?.let { add(0, it) }   // add at the top only if not null
        }

        populateAdapter(list)
    }

    // ---------------- Setup ----------------

    private fun setupRecyclerView() {
        adapter = SubscriptionDiscountAdapter(viewModel.translations) {
            viewModel.discountCode = it
            onEmptyCallback?.invoke()
        }
        binding?.recyclerView?.apply {
            // The qualified name is needed because inside apply the bare name adapter refers to
            // the RecyclerView's own property.
            adapter = this@SubscriptionDiscountSheet.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
