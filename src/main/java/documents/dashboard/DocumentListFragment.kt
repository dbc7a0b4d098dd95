/*
 * Drives the documents list through the view's life. onViewCreated shows the loader, clears the
 * view model's documents, adds the add-document sheet once and registers for EventBus events, and
 * onDestroyView undoes the registration. A DocumentListEvent for a fetched or refreshed list hides
 * the loader, records in emptyStateFlag whether any documents exist, updates the sheet's FAB and
 * rebuilds the tab counts through showTabs. Choosing a tab stores its position in selectedTab,
 * filters the manager's documents with that tab's predicate, sorts them and hands them to the
 * private DocumentAdapter, whose row taps call openDocument.
 */
package documents.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.access.PermissionsManager
import app.base.Predicate
import app.base.ToolbarActivity
import app.documents.viewmodel.DocumentEmptyStateViewModel
import app.documents2.ActionableTabAdapter
import app.documents2.CompanyDocumentFilter
import app.documents2.DriverDocumentFilter
import app.documents2.OthersDocumentFilter
import app.documents2.UserDocumentFilter
import app.documents2.VehicleDocumentFilter
import app.format.DateFormats
import app.landing.LandingBaseFragmentAnalytics
import app.sheets.CustomTabsBar
import app.viewbinding.FragmentDocumentListBinding
import app.viewbinding.ItemDocumentListBinding
import com.ixlevio.R
import com.ixlevio.documents.models.Document
import documents.DocumentDataManager
import documents.DocumentListEvent
import documents.sorting.ExpiryDateSorter
import java.util.Date
import kotlinx.coroutines.launch
import listeners.ActionableListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The landing's documents tab: one tab a party (vehicle, driver, consignor, user, other; ids from
 * DocumentFilterUIProvider, counts as subtitles), the selected party's documents (in
 * ExpiryDateSorter's order: latest expiry first, undated last), and the add-document sheet. A
 * tapped document opens in DocumentNavigationActivity. Documents come from DocumentDataManager,
 * refreshed on each visit.
 */
class DocumentListFragment : LandingBaseFragmentAnalytics(), ActionableListener {
    /**
     * Null outside the view's life; every use goes through ?. so late events or coroutines touch
     * nothing.
     */
    private var binding: FragmentDocumentListBinding? = null
    private val viewModel: DocumentEmptyStateViewModel by viewModels()
    /**
     * Null until the first showTabs run builds it; reset in onDestroyView so the next view gets a
     * new tab bar.
     */
    private var tabAdapter: ActionableTabAdapter? = null
    /**
     * Belongs to the fragment, not the view, so the chosen tab outlives a view rebuild; 1 is the
     * vehicle tab.
     */
    private var selectedTab = 1
    /**
     * One adapter serves the fragment's whole life and is attached again to each new RecyclerView.
     */
    private val documentAdapter = DocumentAdapter { openDocument(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.documentRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.documentRv?.adapter = documentAdapter
        // Adds the sheet only when none is there, since after recreation the child fragment
        // manager has already restored it.
        if (childFragmentManager.findFragmentById(R.id.add_document_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.add_document_container, AddDocumentSheetFragment.newInstance()).commit()
        }
        // Paired with the unregister in onDestroyView; the default EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this)
        binding?.loader?.visibility = View.VISIBLE
        viewModel.clearDocuments()
        showTabs()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        tabAdapter = null
        binding = null
        super.onDestroyView()
    }

    /** Builds the tabs on first call; later calls only update their counts. */
    private fun showTabs() {
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val tabs = viewModel.getCalraLor()
            // Gives up if the view went away before the tabs were ready.
            val container = binding?.tabsLayout ?: return@launch
            val adapter = tabAdapter
            if (adapter == null) {
                tabAdapter = ActionableTabAdapter(tabs, CustomTabsBar(requireContext(), container), this@DocumentListFragment)
                // The first build selects the stored tab through the adapter; later runs call
                // onSelected directly so the list is filtered again with the latest documents.
                tabAdapter?.selectTab(selectedTab)
            } else {
                adapter.updateTabs(tabs)
                onSelected(selectedTab)
            }
        }
    }

    override fun onSelected(position: Int) {
        selectedTab = position
        // Positions 1 to 4 pick vehicle, driver, company and user documents; any other position,
        // such as 0 or 5, falls to the others filter.
        val filter: Predicate<Document> = when (position) {
            1 -> VehicleDocumentFilter()
            2 -> DriverDocumentFilter()
            3 -> CompanyDocumentFilter()
            4 -> UserDocumentFilter()
            else -> OthersDocumentFilter()
        }
        // Reads all documents from DocumentDataManager on each selection, filters first and then
        // sorts only the matches.
        val documents = DocumentDataManager.getInstance().getAllDocuments().filter { filter.test(it) }
            .sortedWith(ExpiryDateSorter().createComparator())
        documentAdapter.submit(documents)
        // The empty message shows only when the selected tab has no documents.
        binding?.noDocumentTv?.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDocumentListEvent(event: DocumentListEvent) {
        // Any other message leaves the screen untouched.
        if (event.message == DocumentListEvent.DOCUMENT_LIST_FETCHED || event.message == DocumentListEvent.REFRESH_DOCUMENT_LIST) {
            binding?.loader?.visibility = View.GONE
            // Counts all documents, not only the selected tab's, and is set before the sheet
            // updates its FAB.
            emptyStateFlag = DocumentDataManager.getInstance().getAllDocuments().isEmpty()
            (childFragmentManager.findFragmentById(R.id.add_document_container) as? AddDocumentSheetFragment)?.updateFabVisibility()
            showTabs()
        }
    }

    /**
     * Does nothing when the activity is not a ToolbarActivity or has no navigator; null ids are
     * stored as null strings.
     */
    private fun openDocument(document: Document) {
        (requireActivity() as? ToolbarActivity)?.activityNavigator?.openDocumentNavigation(requireContext(), Bundle().apply {
            putString(Document.DOCUMENT_ID, document.id?.toString())
            putString(Document.ENTITY_TYPE, document.entityType)
            putString(Document.ENTITY_ID, document.entityId?.toString())
            putString(Document.TEMPLATE_NAME, document.documentTypeName)
            putString("document_type_id", document.documentTypeId?.toString())
            putString("open_details_type", "show_document")
        })
    }

    override fun getAnalyticsScreenName(): String = "App_DOCUMENTS_Mainpage"

    override fun getScreenClass(): String = "Home"

    override fun getScreenViewName(): String = "App_DOCUMENTS_Mainpage"

    /** A row a document: its name, its type and its expiry date. */
    private class DocumentAdapter(private val onClick: (Document) -> Unit) : RecyclerView.Adapter<DocumentAdapter.Holder>() {
        private var documents: List<Document> = emptyList()

        fun submit(list: List<Document>) {
            documents = list
            // Rebinds every row, since the whole list is replaced at once.
            notifyDataSetChanged()
        }

        override fun getItemCount() = documents.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDocumentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val document = documents[position]
            holder.binding.documentNameTv.text = document.name
            holder.binding.documentTypeTv.text = document.documentTypeName
            // expiry_date is in epoch seconds.
            holder.binding.documentExpiryTv.text = document.expiryDate?.let {
                // Seconds are turned into milliseconds: 86400 becomes Date(86400000), one day
                // after the epoch. A null expiry leaves the row's expiry text empty.
                holder.itemView.context.getString(R.string.expiry_date_value, DateFormats.instance.formatShortDateTime().format(Date(it * 1000)))
            }
            // Set on every bind so a recycled row opens the document it now shows.
            holder.itemView.setOnClickListener { onClick(document) }
        }

        class Holder(val binding: ItemDocumentListBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Companion state is shared by all instances and outlives each fragment, so emptyStateFlag
     * keeps its last value across screens.
     */
    companion object {
        /** Null until the documents are counted; true when there are none, so the sheet offers to add one. */
        private var emptyStateFlag: Boolean? = null

        @JvmStatic
        fun getEmptyStateFlag(): Boolean? = emptyStateFlag

        fun newInstance() = DocumentListFragment()

        /** The tab shows for users whose navigation tabs and permissions include documents. */
        fun isEnabled(): Boolean =
            PermissionsManager.permissions.navigationTabsPermissions?.documents == true &&
                PermissionsManager.documentsPermissions?.isReadable == true
    }
}
