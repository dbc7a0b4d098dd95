/*
 * Binds paginated order rows. Each OrderDetailModel becomes a card showing its type, id, created
 * and updated times, a translated status with status-specific colours, and either a pay-now button
 * or a no-action text. The navigator is injected when the adapter is constructed. Translations set
 * through setStaticTranslations are read on each bind. Binding runs from onBindViewHolder into
 * OrderViewHolder.setData, which fills the fields, then applies the status colours, then wires the
 * card tap to the order detail screen.
 */
package app.renewsubscription

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import utils.FileNameFormatter
import extensions.setVisible
import extensions.toMillis
import app.format.DateFormats
import app.messages.StaticTranslationUtil
import app.navigation.IntentNavigator
import app.recyclerview.BaseViewHolder
import app.viewbinding.OrderItemBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.OrderDetailModel
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse
import java.util.Date
import javax.inject.Inject

class OrderListAdapter : PaginatedListAdapter<OrderDetailModel>() {

    @Inject
    lateinit var activityNavigator: IntentNavigator

    init {
        // Fills activityNavigator from the app component; the lateinit field is read when a card
        // is tapped, so this must have run before then.
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Null until setStaticTranslations is called; it is passed as is to getTranslatedLabel for
     * every status label.
     */
    private var translationResponse: StaticTranslationApiResponse? = null

    fun setStaticTranslations(response: StaticTranslationApiResponse?) {
        // Only stores the response and requests no rebind, so rows already on screen keep their
        // old status text until they bind again.
        translationResponse = response
    }

    inner class OrderViewHolder(
        private val binding: app.viewbinding.OrderItemBinding
    ) : BaseViewHolder<OrderDetailModel>(binding.root) {

        override fun setListeners() {
        }

        override fun setData(item: OrderDetailModel) {
            bindOrderFields(binding, item)
            bindStatusStyle(binding, item)
            binding.card.setOnClickListener {
                // Each bind sets a fresh listener that captures this item, so a recycled card
                // opens the order it currently shows.
                activityNavigator.openOrderDetail(item.orderId.toString(), binding.root.context)
            }
        }
    }

    private fun bindStatusStyle(
        binding: OrderItemBinding,
        model: OrderDetailModel
    ) {
        val context = binding.root.context
        // With a null status no colours are looked up, and the text and background keep what they
        // had. The pair holds the text colour resource first and the background colour resource
        // second.
        val statusColors = model.orderStatus?.let { StaticTranslationUtil.getPaymentStatusColors(it) }
        statusColors?.let {
            // The status view's background must be a GradientDrawable, or the cast below throws.
            binding.statusTv.setTextColor(
                ContextCompat.getColor(context, statusColors.first)
            )
            (binding.statusTv.background as GradientDrawable).setColor(
                ContextCompat.getColor(context, statusColors.second)
            )
        }
    }

    private fun bindOrderFields(
        binding: OrderItemBinding,
        model: OrderDetailModel
    ) {
        val context = binding.root.context

        binding.orderTypeTv.text =
            String.format(
                context.getString(R.string.str_s_colon_s_str),
                context.getString(R.string.order_type),
                model.orderType?.let(FileNameFormatter::format)
            )

        binding.createdAtLabelTv.text = String.format(
            context.getString(R.string.str_s_colon),
            context.getString(R.string.created_at_text)
        )

        binding.updatedAtLabelTv.text = String.format(
            context.getString(R.string.str_s_colon),
            context.getString(R.string.last_updated_at)
        )

        binding.orderIdTv.text = model.orderId.toString()

        // Both timestamps are converted to milliseconds for a Date and formatted as day, month,
        // year and time; a null timestamp shows the no-value string instead.
        binding.createdAtTv.text =
            model.createdAt?.let { DateFormats.formatDayMonthYearTime().format(Date(it.toMillis())) }
                ?: context.getString(R.string.no_value)
        binding.updatedAtTv.text =
            model.updatedAt?.let { DateFormats.formatDayMonthYearTime().format(Date(it.toMillis())) }
                ?: context.getString(R.string.no_value)

        binding.statusTv.text =
            StaticTranslationUtil.getTranslatedLabel(model.orderStatus, translationResponse)

        // Only the exact string PENDING counts; any other value, including null, hides the pay
        // button and shows the no-action text.
        val isPending = model.paymentStatus == "PENDING"
        if (isPending) {
            binding.payNowBtn.setOnClickListener {
                // The web view opens only for a non-null, non-empty link; otherwise the tap does
                // nothing.
                model.paymentLinkUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        IntentNavigator.openGeneralWebView(
                            context,
                            url,
                            context.getString(R.string.payment_txt)
                        )
                    }
                }
            }
        }

        binding.payNowBtn.setVisible(isPending)
        binding.noActionAvailableTv.setVisible(!isPending)
    }

    override fun createItemViewHolder(
        viewType: Int,
        itemView: View,
        parent: ViewGroup
    ): BaseViewHolder<OrderDetailModel> {
        // The row is inflated here from the parent, so the itemView parameter is not used.
        val binding = OrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The separator's compose content is set once per created holder, not on every bind.
        binding.composeView.setContent {
            OrderListComposables.themedOrderListSeparator()
        }
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<OrderDetailModel>,
        position: Int
    ) {
        val item = getItem(position)
        holder.setData(item)
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_order
}
