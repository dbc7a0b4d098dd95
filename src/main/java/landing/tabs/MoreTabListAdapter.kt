/*
 * Shows a list of landing tabs. Each row has the tab title, an icon looked up by tab tag, and a
 * themed separator drawn through a Compose view. Tapping a row passes that row's tab to
 * tabSelectionCallback. Rows and count come from the constructor's tabList, not from the base
 * adapter's list.
 */
package landing.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.landing.navigation.V3LandingNavigationUtil
import app.landing3.LandingTabListItem
import app.recyclerview.BaseViewHolder
import utils.ViewUtils
import app.viewbinding.MoreTabItemBinding
import com.ixlevio.common.adapter.BaseListAdapter

class MoreTabListAdapter(
    private val tabList: List<LandingTabListItem>,
    val tabSelectionCallback: (LandingTabListItem) -> Unit
) : BaseListAdapter<MoreTabListAdapter.TabViewHolder, LandingTabListItem>() {


    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.setData(tabList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding =
            MoreTabItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The separator content is set once per created holder, not on every bind, since it does
        // not depend on the item.
        binding.composeView.setContent(TabListComposables.themedSeparator)
        return TabViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    inner class TabViewHolder(private val binding: MoreTabItemBinding) :
        BaseViewHolder<LandingTabListItem>(binding.root) {
        override fun setData(t: LandingTabListItem) {
            binding.apply {
                title.text = t.tabTitle
                bindIcon(t)
                bindClickListener(t)
            }
        }

        private fun bindIcon(item: LandingTabListItem) {
            // The icon resource is resolved from the tab's tag, not stored on the item.
            binding.icon.setImageResource(V3LandingNavigationUtil.getTabIcon(item.tabTag))
        }

        /**
         * Left empty because the click listener depends on the item and is attached in setData
         * instead.
         */
        override fun setListeners() {}

        private fun bindClickListener(item: LandingTabListItem) {
            // Re-set on every bind so a recycled row calls back with the item it currently shows.
            ViewUtils.setDebouncedClickListener(
                binding.root,
                listener = { tabSelectionCallback(item) }
            )
        }
    }
}
