/*
 * Hosts one secondary landing tab whose arguments hold a tag and a title. After the views are
 * created, or whenever setTabArguments replaces the arguments, it sets the toolbar title. It then
 * asks the activity-scoped LandingNavigationViewModel for the tab's fragment and places it in the
 * child container through a lazily created LocoFragmentController. It also reports the selection
 * to the activity when that activity is a TabSelectionHandler. isSelectable and onDestroyView undo
 * this by dropping the controller, and onDestroyView also clears the binding.
 */
package app.landing.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseNavigationFragment
import app.base.ToolbarActivity
import app.landing3.Dismissible
import app.landing3.LandingTabListItem
import app.landing3.TabSelectionHandler
import app.viewbinding.SecondaryTabBinding
import com.ixlevio.R
import com.ixlevio.common.controller.LocoFragmentController
import landing.LandingNavigationViewModel

class SecondaryTabFragment : BaseNavigationFragment(), Dismissible {
    /**
     * Created once per view lifetime by initFragmentController and registered as a lifecycle
     * observer. It is nulled by isSelectable and onDestroyView, and every call through it is
     * skipped while it is null.
     */
    private var fragmentController: LocoFragmentController? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Toolbar access goes through ?. so it
     * does nothing outside that window.
     */
    private var binding: SecondaryTabBinding? = null

    // view model shared with the hosting activity
    private val viewModel: LandingNavigationViewModel by activityViewModels()

    private fun initFragmentController() {
        // Keeps repeated setup from creating a second controller and adding a second lifecycle
        // observer.
        if (fragmentController != null) return

        fragmentController = LocoFragmentController(childFragmentManager).also { lifecycle.addObserver(it) }
    }

    private fun loadSecondaryTab() {
        val tabTag = requireArguments().getString(TAB_TAG)

        // toString() turns a missing tag argument into the text "null" for this lookup.
        val secondaryTabResult = viewModel.getTabFragment(tabTag.toString())
        // With no fragment for the tag, nothing is replaced and the activity is not notified.
        if (secondaryTabResult != null) {
            // If the controller is null, for example when setTabArguments runs before
            // setupCreatedViews, the replacement is skipped but the activity notification below
            // still happens.
            fragmentController?.replaceFragment(
                secondaryTabResult,
                R.id.landing_secondary_tabs_fragment_container,
                tag = tabTag,
                isAddToBackStack = true,
            )
            (requireActivity() as? TabSelectionHandler)?.whenTabSelected(tab = null, tag = tabTag, fragment = secondaryTabResult)
        }
    }

    /**
     * A missing title argument returns early and leaves the toolbar unchanged.
     */
    private fun updateToolbarTitle() {
        (requireActivity() as? ToolbarActivity)?.setToolbar(
            binding?.toolbar?.toolbar,
            requireArguments().getString(TAB_TITLE) ?: return,
            showBack = false,
        )
    }

    private fun refreshTabContent() {
        updateToolbarTitle()
        loadSecondaryTab()
    }

    /**
     * Looks up the same tag-keyed fragment as loadSecondaryTab so its progress indicator can be
     * hidden before this tab goes away.
     */
    private fun detachSecondaryTab() {
        val tagPrefix = requireArguments().getString(TAB_TAG)
        val secondaryTabResult = viewModel.getTabFragment(tagPrefix.toString())
        secondaryTabResult?.hideProgress()
    }

    /**
     * Left empty because the visible title comes from the TAB_TITLE argument in
     * updateToolbarTitle.
     */
    override val screenTitle: String = ""

    /**
     * The controller must exist before refreshTabContent, because loadSecondaryTab places the
     * child fragment through it.
     */
    override fun setupCreatedViews() {
        initFragmentController()
        // refresh tab content once ready
        refreshTabContent()
    }

    fun setToolbarAction(title: String, clickListener: View.OnClickListener) {
        binding?.toolbar?.toolbar?.setAction(title, clickListener)
    }

    /**
     * Replaces the whole arguments bundle. A null tab stores null tag and title, so the refresh
     * keeps the old toolbar title and looks up "null".
     */
    fun setTabArguments(tab: LandingTabListItem?) {
        arguments = Bundle().apply {
            putString(TAB_TAG, tab?.tabTag)
            putString(TAB_TITLE, tab?.tabTitle)
        }
        // refresh content once arguments changed/added
        refreshTabContent()
    }

    /**
     * Always reports true after tearing down: it hides the child's progress, removes this fragment
     * from safeFragmentManager when a controller exists, and drops the controller.
     */
    override fun isSelectable(): Boolean {
        detachSecondaryTab()
        fragmentController?.removeFragmentFrom(safeFragmentManager, this)
        fragmentController = null
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SecondaryTabBinding.inflate(layoutInflater)
        // A clickable root consumes touches so they do not fall through to views underneath.
        binding?.root?.isClickable = true
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? TabSelectionHandler)?.whenTabUnselected(null)
        fragmentController = null
        binding = null
        (requireActivity() as? ToolbarActivity)?.setToolbarVisible(false)
    }

    companion object {
        private const val TAB_TAG = "secondary_tab_tag"
        private const val TAB_TITLE = "secondary_tab_title"

        fun newInstance(
            tabTag: String,
            tabTitle: String,
        ): SecondaryTabFragment {
            return SecondaryTabFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_TAG, tabTag)
                    putString(TAB_TITLE, tabTitle)
                }
            }
        }
    }
}
