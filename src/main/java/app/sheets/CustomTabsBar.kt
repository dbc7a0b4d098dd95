package app.sheets

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A scrollable row of filter tabs (a name over a subtitle such as a count) drawn into container.
 * The row is attached when the first tab is added, so a bar built again on a refresh adds nothing
 * until it gets tabs. One tab is selected at a time; tapping it again reports a reselect.
 */
class CustomTabsBar(private val context: Context, private val container: ViewGroup?) {
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val scrollView = HorizontalScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }
    private val tabs = ArrayList<CustomTab>()
    var selectedTab: CustomTab? = null
        private set

    fun addTab(id: Int, name: String, subTitle: String, colorRes: Int, iconRes: Int, type: Byte): CustomTab {
        if (scrollView.parent == null) container?.addView(scrollView)
        val tab = CustomTab(id, type, colorRes)
        tab.setTexts(name, subTitle)
        if (iconRes != 0) tab.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        tab.view.setOnClickListener { selectTab(tab) }
        tabs.add(tab)
        row.addView(tab.view)
        return tab
    }

    fun getTab(id: Int): CustomTab? = tabs.firstOrNull { it.id == id }

    /** The tab at this place in the row (0 = first); null for any other index. */
    fun getTabAt(position: Int): CustomTab? = tabs.getOrNull(position)

    /** The place of the selected tab in the row, -1 when none is selected. */
    val selectedIndex: Int get() = tabs.indexOf(selectedTab)

    fun selectTab(tab: CustomTab?) {
        tab ?: return
        val previous = selectedTab
        if (previous == tab) {
            tab.listener?.onTabReselected(tab)
            return
        }
        selectedTab = tab
        previous?.listener?.onTabUnselected(previous)
        tab.listener?.onTabSelected(tab)
    }

    /** Shows tab as the selected one without telling listeners: a selection restored on a bar built again. */
    fun restoreSelection(tab: CustomTab?) {
        tab ?: return
        selectedTab = tab
        tab.showSelected()
    }

    fun scrollToTab(tab: CustomTab?) {
        tab ?: return
        scrollView.post { scrollView.smoothScrollTo(tab.view.left, 0) }
    }

    inner class CustomTab(val id: Int, val type: Byte, private val colorRes: Int) {
        internal val nameView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        private val subTitleView = TextView(context)
        val view: View = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(nameView)
            addView(subTitleView)
        }
        var listener: TabChangeListener? = null
            private set
        val position: Int get() = tabs.indexOf(this)

        init {
            showUnselected()
        }

        fun setTabChangeListener(listener: TabChangeListener?) {
            this.listener = listener
        }

        fun setTexts(name: String, subTitle: String) {
            nameView.text = name
            subTitleView.text = subTitle
            subTitleView.visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
        }

        /** The selected tab shows its name and subtitle in its own colour. */
        fun showSelected() {
            view.isSelected = true
            val color = ContextCompat.getColor(context, colorRes)
            nameView.setTextColor(color)
            subTitleView.setTextColor(color)
        }

        fun showUnselected() {
            view.isSelected = false
            val color = ContextCompat.getColor(context, android.R.color.darker_gray)
            nameView.setTextColor(color)
            subTitleView.setTextColor(color)
        }
    }

    interface TabChangeListener {
        fun onTabSelected(tab: CustomTab?)
        fun onTabUnselected(tab: CustomTab?)
        fun onTabReselected(tab: CustomTab?)
    }

    fun interface TabReselectListener {
        fun onTabReselected(tab: CustomTab?)
    }
}
