/*
 * Shows a paginated list of subscription cards, each with a name, an optional entity type and
 * count, optional details, and a menu icon. All rows share one lazily built menu holding an edit
 * item and a delete item. A tap on a card goes to the click callback. A tap on the menu icon first
 * passes that row's subscription to the menu-opened callback and then drops the shared menu down
 * from the icon. The menu items are built once and hold no subscription, so the caller must keep
 * the subscription from the opened callback to know which row a later menu choice refers to.
 */
package alerts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.PaginatedListAdapter
import extensions.getString
import extensions.hide
import app.extensions.setTextOrGone
import extensions.setVisible
import extensions.show
import app.menu.MenuItemModel
import app.menu.PowerMenuAdapter
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.MenuAnimation
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemSubscriptionCardBinding
import com.ixlevio.R
import com.ixlevio.solsaRel.model.Subscription
import com.ixlevio.common.application.LocoApplication
import com.skydoves.powermenu.CustomPowerMenu

class SubscriptionAdapter(
    subscriptionMenuOpenedListener: (Subscription) -> Unit,
    subscriptionClickListener: (Subscription) -> Unit,
    onMenuItemClickListener: OnMenuItemClickListener<MenuItemModel>
) : PaginatedListAdapter<Subscription>() {

    private var onMenuOpenedListener = subscriptionMenuOpenedListener
    private var onSubscriptionClickListener = subscriptionClickListener
    private val onMenuItemClickListener = onMenuItemClickListener

    /**
     * Built on first access; its string tag is what tells the edit choice apart in the menu item
     * click listener.
     */
    private val editMenuItem: MenuItemModel by lazy {
        MenuItemModel(
            null,
            getString(R.string.edit_text).format(),
            "SUBSCRIPTION_EDIT"
        )
    }
    private val deleteMenuItem: MenuItemModel by lazy {
        MenuItemModel(
            null,
            getString(R.string.delete).format(),
            "SUBSCRIPTION_DELETE"
        )
    }
    /**
     * The one menu instance is reused for every row and is created on first use, so calling
     * closePowerMenu before any menu was shown creates it just to dismiss it.
     */
    private val powerMenu by lazy {
        CustomPowerMenu.Builder(
            LocoApplication.instance,
            PowerMenuAdapter()
        )
            .setShowBackground(false)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setOnMenuItemClickListener(this@SubscriptionAdapter.onMenuItemClickListener)
            .addItem(editMenuItem)
            .addItem(deleteMenuItem)
            .build()
    }

    /**
     * Dismisses the shared menu.
     */
    fun closePowerMenu() {
        powerMenu.dismiss()
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<Subscription> {
        // The inflatedView argument is ignored; a fresh binding is inflated against the parent
        // without attaching it, as RecyclerView requires.
        val binding = ItemSubscriptionCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Subscription>, position: Int) {
        holder.setData(getItem(position))
    }

    /**
     * Every position uses the same card layout, so there is only one view type.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_subscription_card
    }

    inner class SubscriptionViewHolder(
        private val binding: ItemSubscriptionCardBinding
    ) : BaseViewHolder<Subscription>(binding.root) {

        override fun setData(t: Subscription) {
            binding.apply {
                txtName.text = t.alertName
                // Inside apply, this is the nullable entity type, so a null topic or a null type
                // both hide the title.
                t.alertNotificationTopic?.entityType.apply {
                    if (this != null) {
                        binding.entityCountTitleTv.show()
                        binding.entityCountTitleTv.text = String.format(
                            binding.root.context.getString(R.string.str_colon),
                            this
                        )
                    } else {
                        binding.entityCountTitleTv.hide()
                    }
                }
                // A null topic or count passes null here, for example a count of 3 becomes "3".
                binding.entityCountTv.setTextOrGone(
                    t.alertNotificationTopic?.entityCount?.toString()
                )
                binding.subscriptionsDetailTitleTv.text = String.format(
                    binding.root.context.getString(R.string.str_colon),
                    binding.root.context.getString(R.string.details)
                )
                // Null details fall back to false, so the title shows only for non-empty details
                // text.
                binding.subscriptionsDetailTitleTv.setVisible(
                    t.alertDetails?.isNotEmpty() ?: false
                )
                binding.subscriptionsDetailTv.setTextOrGone(t.alertDetails)
                // Listeners are set again on every bind because holders are recycled and must not
                // keep an earlier row's subscription.
                binding.root.setOnClickListener {
                    onSubscriptionClickListener.invoke(t)
                }
                bindMenuClick()
            }
        }

        private fun bindMenuClick() {
            binding.imgMenu.setOnClickListener {
                // The subscription is read at click time from the holder's current adapter
                // position rather than from the bound t.
                val subscriptionObject = getItem(bindingAdapterPosition)
                onMenuOpenedListener.invoke(subscriptionObject)
                // The menu's list is laid out again before it drops down from the clicked view.
                powerMenu.menuListView.requestLayout()
                powerMenu.showAsDropDown(it)
            }
        }
        override fun setListeners() {}
    }
}
