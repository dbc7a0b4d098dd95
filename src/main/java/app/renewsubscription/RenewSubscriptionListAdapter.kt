/*
 * Shows a selectable list of subscriptions in which an entry with id -1 acts as a select-all row,
 * expected at position 0 of the current list. Selection lives in selectedSubscriptions and is
 * shared by all holders. A tap on a row or its checkbox goes through toggleSubscription, which
 * adds or removes that subscription, or selects or clears the whole current list for the
 * select-all row. It then refreshes position 0 so the select-all checkbox follows, and invokes
 * onItemClickListener. Each bind recomputes the checkbox and card background from that set, and
 * filter and search outcomes are reported to the loader and empty-result callbacks.
 */
package app.renewsubscription

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseFilterableRecyclerViewAdapter
import app.base.ItemSorter
import extensions.hide
import extensions.setVisible
import extensions.show
import extensions.toMillis
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.search.EmptySearchResultCallback
import app.settings.FlagListener
import app.tabs.factory.ActionableTabFactory
import app.tabs.factory.TabStatus
import app.viewbinding.SubscriptionItemBinding
import com.google.android.flexbox.FlexboxLayout
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoTextView
import com.ixlevio.renewSubscription.dataModels.AddOnData
import com.ixlevio.renewSubscription.dataModels.SubscriptionData

class RenewSubscriptionListAdapter(
    private val subscriptions: List<SubscriptionData>,
    private var onItemClickListener: () -> Unit,
    private val showLoaderListener: FlagListener,
    private val onSearchEmptyResultCallback: EmptySearchResultCallback
) :
    BaseFilterableRecyclerViewAdapter<SubscriptionData>(subscriptions) {
    /**
     * Additions rely on SubscriptionData equality, while the per-row check and the removals
     * compare ids; the select-all check uses containsAll, which compares by equality.
     */
    val selectedSubscriptions = HashSet<SubscriptionData>()

    override fun createDiffCallback(): DiffUtil.ItemCallback<SubscriptionData> =
        SubscriptionDiffCallback()

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_subscription

    /**
     * Returning null supplies no sorter to the base adapter.
     */
    override fun createSorter(): Pair<ItemSorter<SubscriptionData>, Boolean>? = null

    /** The loader shows while a filter runs (hideRecyclerView true) and hides once the list is in. */
    override fun onFilterFinished(hideRecyclerView: Boolean) {
        showLoaderListener.onEnabledChanged(hideRecyclerView)
    }


    fun selectAll(isChecked: Boolean) {
        if (isChecked) {
            if (getCurrentList().isNotEmpty()) {
                // Index 0 is skipped as the select-all row, so a current list of [select-all, A,
                // B] adds A and B. Only the current, possibly filtered list is added, so items
                // filtered out keep their previous state.
                selectedSubscriptions.addAll(getCurrentList().subList(1, getCurrentList().size))
            }
        } else {
            // Clearing removes only selections whose id appears in the current list, leaving
            // selections hidden by a filter in place.
            selectedSubscriptions.removeAll { selected -> getCurrentList().any { it.id == selected.id } }
        }
        // Important: Notify change to update UI
        notifyItemRangeChanged(0, getCurrentList().size)
    }


    override fun onSearchResult(isQueryEmpty: Boolean, searchQuery: String) {
        super.onSearchResult(isQueryEmpty, searchQuery)
        // The callback gets true only when isQueryEmpty is true and the query text is non-empty:
        // (true, "") gives false, and (true, "abc") gives true.
        val isEmpty = isQueryEmpty && searchQuery.isNotEmpty()
        onSearchEmptyResultCallback.onSearchEmptyResult(isEmpty)
    }


    inner class SubscriptionViewHolder(private val binding: SubscriptionItemBinding) :
        BaseViewHolder<SubscriptionData>(binding.root) {
        override fun setListeners() {

        }

        override fun setData(subscription: SubscriptionData) {
            // 1. Visibility
            binding.subscriptionIdTv.setVisible(subscription.id != -1)
            binding.expiryDateValueTv.setVisible(subscription.id != -1)
            binding.locoSeparatorComposeVew.setVisible(subscription.id != -1)
            binding.flexBox.setVisible(subscription.id != -1)
            binding.expiryDateTv.setVisible(subscription.id != -1)

            // Both branches set the title text, style and colour, the checkbox and the card
            // background, so a holder recycled between the two kinds of row does not keep the
            // other's state.
            if (subscription.id != -1) {
                // 2. Text Content
                binding.titleTv.text = subscription.assentName
                    ?: binding.root.context.getString(R.string.vehicle_not_assigned)

                // A null or empty asset name greys the title, but only null falls back to the
                // not-assigned string, so an empty name shows as empty grey text.
                binding.titleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (subscription.assentName.isNullOrEmpty()) R.color.grey_04 else R.color.grey_01
                    )
                )
                TextViewCompat.setTextAppearance(binding.titleTv, R.style.BodySemiBold16sp2sp)

                binding.subscriptionIdTv.text = subscription.subscriptionCode

                binding.expiryDateValueTv.text = null
                subscription.orderSubscriptionDetails?.expiryDate?.let {
                    // Without an expiry date the text stays empty (cleared above), so the status
                    // suffix below is not appended to an earlier bind's text.
                    binding.expiryDateValueTv.text =
                        DateFormats.formatShortDate().format(it.toMillis())
                }

                // 3. Status Logic
                subscription.status?.let { status ->
                    val isActive = status != TabStatus.EXPIRED.value
                    // The status is appended to the date text: a status other than EXPIRED uses
                    // index 1 for both the tab title and the colour, and EXPIRED uses index 0. The
                    // title is wrapped with braces_str_braces before being joined with the date.
                    binding.expiryDateValueTv.text = binding.root.context.getString(
                        R.string.str_s_str,
                        binding.expiryDateValueTv.text.toString(),
                        binding.root.context.getString(
                            R.string.braces_str_braces,
                            ActionableTabFactory.titleFor(
                                if (isActive) 1 else 0
                            )
                        )
                    )
                    val statusColorRes = ActionableTabFactory.colorFor(if (isActive) 1 else 0)
                    binding.expiryDateValueTv.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            statusColorRes
                        )
                    )
                }
                binding.expiryDateTv.text = binding.root.context.getString(
                    R.string.str_s_colon,
                    binding.root.context.getString(R.string.expiry_date)
                )

                // Matching by id keeps this row checked even if its data changed after it was
                // selected.
                val isChecked = selectedSubscriptions.any { it.id == subscription.id }

                // 4. State
                binding.checkBox.isChecked = isChecked
                setCardBackground(isChecked, binding.containerCl)

                // 5. Add-Ons Logic
                if (!subscription.addOnDataList.isNullOrEmpty()) {
                    binding.flexBox.show()
                    binding.locoSeparatorComposeVew.show()
                    addAddOns(subscription.addOnDataList, binding.flexBox)
                } else {
                    binding.flexBox.hide()
                    binding.locoSeparatorComposeVew.hide()
                }
            } else {

                // --- BIND SELECT ALL ---
                binding.titleTv.text = binding.root.context.getString(R.string.select_all_text)
                TextViewCompat.setTextAppearance(binding.titleTv, R.style.BodySemiBold16sp2sp)
                binding.titleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_01
                    )
                )
                // Checked only when every row after index 0 is in the set, compared by equality.
                // With only the select-all row present, the sublist is empty and the box shows
                // checked.
                binding.checkBox.isChecked =
                    selectedSubscriptions.containsAll(getCurrentList().subList(1, getCurrentList().size))
                setCardBackground(binding.checkBox.isChecked, binding.containerCl)
            }

            // 6. Listeners
            binding.checkBox.setOnClickListener {
                // On a checkbox click the view has already flipped its own state, so the new value
                // is read as is; a tap on the row flips it manually below.
                val isChecked = binding.checkBox.isChecked
                setCardBackground(isChecked, binding.containerCl)
                toggleSubscription(subscription)
            }

            // Both listeners are reassigned on every bind, so they capture the subscription this
            // recycled holder currently shows.
            binding.root.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                val isChecked = binding.checkBox.isChecked
                setCardBackground(isChecked, binding.containerCl)
                toggleSubscription(subscription)
            }
        }

        /**
         * Adds Add-ons as flat visual chips inside the FlexboxLayout.
         */
        private fun addAddOns(addOns: List<AddOnData?>?, flexboxLayout: FlexboxLayout) {
            // Existing views are cleared first, because a recycled holder's FlexboxLayout still
            // holds the previous subscription's header and chips.
            flexboxLayout.removeAllViews()
            val context = flexboxLayout.context

            // 1. Header
            val addOnHeader = createAddOnsHeader(context)
            // The header is added even when every entry turns out null or nameless, in which case
            // it shows with no chips.
            flexboxLayout.addView(addOnHeader)

            // 2. Chips
            addOns?.forEach { addOn ->
                addOn?.let {
                    val addOnName = it.addonName
                    val quantity = it.quantity
                    val formattedName = formatAddOnName(addOnName, quantity, flexboxLayout.context)
                    formattedName?.let {
                        flexboxLayout.addView(createAddOnChip(it, flexboxLayout.context))
                    }
                }
            }
        }

        private fun formatAddOnName(name: String?, quantity: Int?, context: Context): String? {
            // A null or empty name yields null, and that add-on gets no chip.
            if (name.isNullOrEmpty()) return null
            // Quantity is shown only above 1: name Extra with quantity 3 becomes Extra followed by
            // 3 in the braces_str_braces format. Quantity 1, 0 or null shows the name alone.
            return if (quantity != null && quantity > 1) {
                context.getString(
                    R.string.str_str,
                    name,
                    context.getString(R.string.braces_str_braces, quantity.toString())
                )
            } else {
                name
            }
        }

        private fun createAddOnChip(text: String, context: Context): View {
            val textView = LocoTextView(context).apply {
                this.text = text
                TextViewCompat.setTextAppearance(this, R.style.SmallTextSemiBold12sp4sp)
                this.setTextColor(ContextCompat.getColor(context, R.color.grey_02))

                this.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_grey06_rounded_06dp)

                setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_12_dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_04_dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_12_dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_04_dp)
                )

                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A top margin of 16dp and an end margin of 8dp, the same as the header's,
                    // space the chips apart and from the line above.
                    setMargins(
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_16_dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_08_dp),
                        0
                    )
                }
            }
            return textView
        }

        private fun createAddOnsHeader(context: Context): View {
            return LocoTextView(context).apply {
                text = context.getString(
                    R.string.str_s_hyphen,
                    context.getString(R.string.add_ons)
                )
                TextViewCompat.setTextAppearance(this, R.style.SubTextSemiBold14sp5sp)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_04
                    )
                )
                // Apply layout params to match chips
                this.layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_16_dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_08_dp),
                        0
                    )
                }
            }
        }

        private fun setCardBackground(isSelected: Boolean, containerCl: ConstraintLayout) {
            // A selected card gets the primary-bordered drawable and an unselected one the plain
            // white rounded drawable. It is set both on bind and directly on click, so the card
            // updates before any rebind.
            containerCl.background = ContextCompat.getDrawable(
                containerCl.context,
                if (isSelected) R.drawable.bg_white_border_primary01_rounded_12dp else R.drawable.bg_white_rounded_12
            )
        }

        private fun toggleSubscription(subscription: SubscriptionData) {
            // For the select-all row, the already toggled checkbox decides whether the whole
            // current list is selected or cleared.
            if (subscription.id == -1) {
                selectAll(binding.checkBox.isChecked)
            } else {
                if (binding.checkBox.isChecked) {
                    selectedSubscriptions.add(subscription)
                } else {
                    selectedSubscriptions.removeAll { it.id == subscription.id }
                }
            }
            // Position 0 is refreshed after every toggle so the select-all checkbox recomputes
            // whether all rows are now selected.
            notifyItemChanged(0)
            // Invoked after the set is updated, so the listener runs with the new selection
            // already in place.
            onItemClickListener.invoke()
        }
    }


    /**
     * Wraps an already inflated view through bind; unlike onCreateViewHolder, it does not set the
     * separator's compose content.
     */
    override fun createViewHolder(itemView: View, viewType: Int): BaseViewHolder<SubscriptionData> =
        SubscriptionViewHolder(SubscriptionItemBinding.bind(itemView))


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SubscriptionData> {
        val binding =
            SubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The separator content is set once per created holder; show and hide in setData only
        // toggle its visibility.
        binding.locoSeparatorComposeVew.setContent {
            RenewSubscriptionComposables.themedRenewSubscriptionSeparator()
        }
        return SubscriptionViewHolder(binding)
    }

    class SubscriptionDiffCallback : DiffUtil.ItemCallback<SubscriptionData>() {
        override fun areItemsTheSame(
            oldSubscription: SubscriptionData,
            newSubscription: SubscriptionData
        ): Boolean {
            // The select-all row is never reported as the same item, so DiffUtil treats it as
            // removed and reinserted on each diff rather than matching it by uniqueSubId.
            return (oldSubscription.uniqueSubId == newSubscription.uniqueSubId &&
                    (newSubscription.id != -1))
        }

        override fun areContentsTheSame(
            oldSubscription: SubscriptionData,
            newSubscription: SubscriptionData
        ): Boolean {
            // Contents are compared with data equality, and the id check again keeps the
            // select-all row from counting as unchanged.
            return (oldSubscription == newSubscription && newSubscription.id != -1)
        }
    }
}
