/*
 * Shows one order, identified by the "order_id" argument, as order info, status badges, payment
 * amounts and a list of line items. setupCreatedViews prepares the toolbar and list, attaches
 * observers and then asks for translations. Once translations are cached, or a successful
 * translation result reaches staticTranslationLiveData, requestOrderDetail loads the order. The
 * detail LiveData then fills every section and hides the loader. The fragment is also the
 * adapter's RenewalActions: it forwards lookups to OrderDetailViewModel and opens bottom sheets,
 * passing subscription lists through the activity-scoped renewViewModel.
 */
package com.ixlevio.renewSubscription.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseNavigationFragment
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.AssetResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderDetailData
import com.ixlevio.renewSubscription.dataModels.OrderPaymentDetail
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsResponseModel
import databinding.FragmentOrderDetailBinding
import app.format.DateFormats
import app.common.DeviceUtils
import utils.FileNameFormatter
import extensions.setOptionalText
import extensions.setVisible
import extensions.toMillis
import app.di2.AppComponent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel
import app.billing.email.OrderDetailViewModel
import app.renewal.callback.RenewalActions
import app.subscription.sheets.AddOnDetailsSheet
import sheets.SubscriptionCodesSheet
import app.messages.StaticTranslationUtil

/**
 * Line-item rows call back into this fragment through RenewalActions to fetch subscriptions and
 * assets, or to open the codes sheet.
 */
class OrderDetailFragment : BaseNavigationFragment(), RenewalActions {

    /**
     * Holds the view between onCreateView and onDestroyView. Every later access goes through ?.,
     * so a callback that arrives after the view is gone changes nothing.
     */
    private var binding: FragmentOrderDetailBinding? = null

    private val orderDetailViewModel: OrderDetailViewModel by viewModels()
    /**
     * Activity-scoped, so its translations and orderSubscriptions are shared with other fragments
     * of the same activity and outlive this view.
     */
    private val renewViewModel: RenewSubscriptionNavGraphViewModel by activityViewModels()

    @JvmField
    @Inject
    var ioDispatcher: CoroutineDispatcher? = null

    override val screenTitle: String
        get() = "ORDER_DETAIL_FRAGMENT"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dependency injection runs here, after inflation and before the view is returned, so
        // `ioDispatcher` is filled in before setupCreatedViews uses this fragment.
        binding = FragmentOrderDetailBinding.inflate(inflater)
        AppComponent.get().component().inject(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun setupCreatedViews() {
        // The order matters: observers are attached before requestStaticTranslations, so a
        // translation result arriving later still triggers the order request. The adapter is set
        // up before any detail is bound.
        setupToolbarTitle()
        setupAddOnsList()
        observeLiveData()
        requestStaticTranslations()
    }

    /**
     * Cached translations let the order load at once. Otherwise the translation flow is collected
     * only to drive the fetch, and the staticTranslationLiveData observer requests the order when
     * the result comes in.
     */
    private fun requestStaticTranslations() {
        if (renewViewModel.translations != null) {
            requestOrderDetail()
        } else {
            // launchWhenStarted suspends collection while the lifecycle is below STARTED.
            lifecycleScope.launchWhenStarted {
                renewViewModel.getStaticTranslation().collect()
            }
        }
    }

    /**
     * Both LiveData objects live in view models that outlive this view, so each observer is tied
     * to viewLifecycleOwner and removed with the view.
     */
    private fun observeLiveData() {
        val detailLiveData = orderDetailViewModel.detail
        val detailOwner = viewLifecycleOwner
        // Attach only if nothing observes yet
        if (!detailLiveData.hasObservers()) {
            detailLiveData.observe(detailOwner) {
                // A response without orderDetailData leaves the loader showing.
                it.orderDetailData?.let(::bindOrderDetailData)
            }
        }

        val translationLiveData = renewViewModel.staticTranslationLiveData
        val translationOwner = viewLifecycleOwner
        // The translation LiveData is activity-scoped, so the check stops a second observer from
        // this fragment being attached while one is active.
        if (!translationLiveData.hasObservers()) {
            translationLiveData.observe(translationOwner) {
                // status is compared with true, so a null status counts as failure.
                if (it.status == true && it.staticTranslationDataModel != null) {
                    requestOrderDetail()
                }
            }
        }
    }

    private fun setupToolbarTitle() {
        // Builds "Order ID" plus the id from the two-argument str_s_colon_s_str format.
        // requireArguments throws if the fragment was created without arguments.
        setToolbarTitle(
            getString(
                R.string.str_s_colon_s_str,
                getString(R.string.order_id),
                requireArguments().getString("order_id")
            )
        )
    }

    private fun requestOrderDetail() {
        orderDetailViewModel.getOrderDetailData(requireArguments().getString("order_id"))
    }

    /**
     * Text, colors and payment are bound first. The loader is hidden only after the adapter has
     * its items.
     */
    private fun bindOrderDetailData(data: OrderDetailData) {
        bindOrderInfo(data)
        applyStatusColors(data)
        bindPaymentInfo(data)

        // Line items
        val orderDetailAdapter = orderDetailViewModel.orderDetailAdapter
        // The currency is set before setData so the rows render with this order's currency.
        orderDetailAdapter.currency = data.currency
        orderDetailAdapter.setData(data.lineItemList)
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        // Loader and content are always toggled in opposite directions.
        binding?.let {
            it.llLoader.setVisible(isLoading)
            it.recyclerView.setVisible(!isLoading)
            it.orderDetailContainer.orderDetailContainer.setVisible(!isLoading)
            it.paymentDetailContainer.paymentDetailContainer.setVisible(!isLoading)
        }
    }

    private fun applyStatusColors(data: OrderDetailData) {
        // Each status maps to a pair: first is the text color resource, second is the badge fill.
        // A null status skips the lookup and keeps the layout's default colors.
        val orderColor = data.orderStatus?.let { StaticTranslationUtil.getPaymentStatusColors(it) }
        val paymentColor = data.paymentStatus?.let { StaticTranslationUtil.getPaymentStatusColors(it) }

        orderColor?.let {
            binding?.orderDetailContainer?.apply {
                orderStatusValueTv.setTextColor(
                    ContextCompat.getColor(requireContext(), it.first)
                )
                (orderStatusValueTv.background as GradientDrawable).setColor(
                    ContextCompat.getColor(requireContext(), it.second)
                )
            }
        }

        paymentColor?.let {
            binding?.orderDetailContainer?.apply {
                paymentStatusValueTv.setTextColor(
                    ContextCompat.getColor(requireContext(), it.first)
                )
                (paymentStatusValueTv.background as GradientDrawable).setColor(
                    ContextCompat.getColor(requireContext(), it.second)
                )
            }
        }
    }

    private fun bindOrderInfo(
        data: OrderDetailData
    ) {
        binding?.orderDetailContainer?.apply {
            // Each label is the translated word run through str_s_colon, which adds the separator.
            orderTypeLabelTv.text =
                String.format(getString(R.string.str_s_colon), getString(R.string.order_type))
            createdAtLabelTv.text =
                String.format(getString(R.string.str_s_colon), getString(R.string.created_at_text))
            updatedAtLabelTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.updated_at_without_value))
            orderStatusLabelTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.order_status))
            paymentStatusLabelTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.payment_status))
            orderTypeValueTv.setOptionalText(data.orderType?.let(FileNameFormatter::format))
            // The timestamp is converted with toMillis and formatted as 12-hour date-time. A null
            // value goes to setOptionalText as null.
            createAtDateTv.setOptionalText(
                data.createdAt?.let { DateFormats.formatDateTime12h().format(Date(it.toMillis())) }
            )
            lastUpdatedAtTv.setOptionalText(
                data.updatedAt?.let { DateFormats.formatDateTime12h().format(Date(it.toMillis())) }
            )

            // Raw status codes are turned into display text using the translations loaded before
            // the order was requested.
            paymentStatusValueTv.text = StaticTranslationUtil.getTranslatedLabel(
                data.paymentStatus, renewViewModel.translations
            )

            orderStatusValueTv.text = StaticTranslationUtil.getTranslatedLabel(
                data.orderStatus, renewViewModel.translations
            )
        }
    }

    private fun bindPaymentInfo(
        data: OrderDetailData
    ) {
        bindPaymentLabels()
        // Only the first payment entry is shown. The names shift here: data.totalAmount is shown
        // as the subtotal, and data.netAmount as the total.
        bindPaymentValues(
            payment = data.orderPaymentDetail?.firstOrNull(),
            subTotal = data.totalAmount,
            totalAmount = data.netAmount,
            discount = data.totalDiscount,
            currencySymbol = DeviceUtils.getCurrencySymbol(data.currency)
        )
    }

    private fun bindPaymentLabels() {
        binding?.paymentDetailContainer?.apply {
            paymentDetailTitleTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.payment_details))
            transactionIdTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.transaction_id))
            paymentModeTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.payment_mode))
            totalAmountTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.subtotal))
            discountAmountTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.discount_amount))
            netAmountTv.text = String.format(getString(R.string.str_s_colon), getString(R.string.total_amount))
        }
    }

    private fun bindPaymentValues(
        payment: OrderPaymentDetail?,
        subTotal: Double?,
        totalAmount: Double?,
        discount: Double?,
        currencySymbol: String
    ) {
        binding?.paymentDetailContainer?.apply {
            // If the payment has no transaction id of its own, the first payment link's id is
            // used. A null payment yields null.
            val transactionId = payment?.transactionId
                ?: payment?.paymentLinks?.firstOrNull()?.transactionId

            transactionIdValueTv.setOptionalText(transactionId)
            paymentModeValueTv.setOptionalText(payment?.paymentMode?.let(FileNameFormatter::format))

            // Amounts use Double.toString with the currency symbol through str_s_str, so 12.5
            // appears as "12.5" and 10.0 as "10.0".
            totalAmountValueTv.setOptionalText(
                subTotal?.let {
                    getString(
                        R.string.str_s_str,
                        currencySymbol,
                        it.toString()
                    )
                }
            )

            discountAmountValueTv.setOptionalText(
                discount?.let {
                    getString(
                        R.string.str_s_str,
                        currencySymbol,
                        it.toString()
                    )
                }
            )

            netAmountValueTv.setOptionalText(
                totalAmount?.let {
                    getString(
                        R.string.str_s_str,
                        currencySymbol,
                        it.toString()
                    )
                }
            )
        }
    }

    /**
     * The adapter lives in the view model, so its click handler and actions are registered again
     * each time a view is created, pointing at this fragment.
     */
    private fun setupAddOnsList() {
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val orderDetailAdapter = orderDetailViewModel.orderDetailAdapter
            orderDetailAdapter.setOnAddOnsClick { addOnItems ->
                val bottomSheet = AddOnDetailsSheet.createInstance()
                bottomSheet.setAddOnItems(addOnItems)
                bottomSheet.show(this.childFragmentManager, "AddOns List Bottom Sheet")
            }
            it.adapter = orderDetailAdapter
            orderDetailViewModel.orderDetailAdapter.setActions(this)
        }
    }

    override fun fetchOrderSubscriptions(
        renewalIds: String,
        dataListResponseCall: (OrderSubscriptionsResponseModel) -> Unit
    ) {
        // Passes the view model's response straight to the row's callback without changing it.
        orderDetailViewModel.getOrderSubscriptions(renewalIds) {
            dataListResponseCall(
                it
            )
        }
    }

    override fun fetchAssets(
        assetIds: List<String>,
        imeiNumber: String?,
        dataListResponseCall: (AssetResponseModel) -> Unit
    ) {
        // Forwards the asset ids and optional IMEI, and hands the result back to the calling row.
        orderDetailViewModel.getAssetIds(assetIds, imeiNumber) {
            dataListResponseCall(it)
        }
    }

    override fun sendRenewalRequest(
        assetIds: List<String>,
        title: String,
        modifyType: String?
    ) {
        // Looks up subscriptions for the given assets and modify type, then opens the codes sheet
        // under the row's title.
        orderDetailViewModel.getAssetIdsForBottomSheet(
            assetIds,
            modifyType,
            dataListResponseCall = {
                showSubscriptionCodes(it, title)
            }
        )
    }

    override fun fetchSubscriptions(position: Int?, renewalIds: String, title: String) {
        // A response with a null list opens no sheet.
        orderDetailViewModel.getOrderSubscriptions(renewalIds, position) {
            it.orderSubscriptionsList?.let { list ->
                showSubscriptionCodes(list, title)
            }
        }
    }

    private fun showSubscriptionCodes(
        dataList: List<OrderSubscriptionsData>,
        title: String
    ) {
        // The sheet is created with only a title, so the list travels through the shared
        // renewViewModel. It must be stored before show is called.
        renewViewModel.orderSubscriptions = dataList
        val bottomSheet = SubscriptionCodesSheet.newInstance(title)
        bottomSheet.show(childFragmentManager, "subscription code list bottom sheet")
    }
}
