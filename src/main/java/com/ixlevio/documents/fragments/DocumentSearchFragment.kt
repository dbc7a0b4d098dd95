/*
 * Shows a search list for one kind of party (company, driver, user or vehicle), chosen by the
 * "entity_type" argument, and sends the user either to a document template list for a picked
 * result or to an add screen for a new entry. setupCreatedViews first fills the per-type settings
 * through setEntityConfig and only then starts observing the view model, because the lookup and
 * later permission checks read searchEntity. Each delivered list builds a DocumentSearchAdapter
 * whose callbacks drive the search layout, the add-new panel and navigation, and onListLoaded ties
 * a SearchController's queries to that adapter's filter. The binding and controller live only
 * while the view exists.
 */
package com.ixlevio.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import adapters.DocumentSearchAdapter
import app.documents.viewmodel.DocumentSearchViewModel
import viewbinding.DocumentSearchBinding
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import com.ixlevio.documents.models.DocumentSearch
import documents.PartyLabels
import app.access.PermissionsManager
import extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class DocumentSearchFragment : BaseNavigationFragment() {
    private var binding: DocumentSearchBinding? = null
    /**
     * Navigation action to the add screen for the current type; it stays 0 until setEntityConfig
     * runs.
     */
    private var actionId: Int = 0
    private lateinit var searchHint: String
    private lateinit var searchEntity: String
    private var searchController: SearchController<DocumentSearch>? = null
    private lateinit var addNewText: String

    private val viewModel: DocumentSearchViewModel by viewModels()

    override fun setupCreatedViews() {
        val entityType = requireArguments().getString("entity_type")
        // Only these four keys set the lateinit fields; a missing or other "entity_type" leaves
        // searchEntity unset, so reading it in observeSearchResults would throw.
        entityType?.let { type ->
            when (type) {
                "company" -> setEntityConfig(
                    R.id.action_documentSearchFragment_to_addConsignerFragment,
                    getString(R.string.search_consigner),
                    "companies",
                    getString(R.string.taptoadd_consigner)
                )

                "driver" -> setEntityConfig(
                    R.id.action_documentSearchFragment_to_addDriverFragment,
                    getString(R.string.search_driver),
                    "drivers",
                    getString(R.string.taptoadd_driver)
                )

                "user" -> setEntityConfig(
                    R.id.action_documentSearchFragment_to_addUserFragment,
                    getString(R.string.search_user),
                    "users",
                    getString(R.string.taptoadd_user)
                )

                "vehicle" -> setEntityConfig(
                    R.id.action_documentSearchFragment_to_addVehicleFragment,
                    getString(R.string.search_vehicle),
                    "vehicles",
                    getString(R.string.taptoadd_vehicle)
                )


            }
        }
        // Must follow the config step above, since it passes searchEntity to the view model.
        observeSearchResults()
        setToolbarTitle(requireArguments().getString("category"))
    }

    /**
     * The last parameter becomes the label of the add-new button.
     */
    private fun setEntityConfig(id: Int, searchHint: String, searchEntity: String, s: String) {
        this.actionId = id
        this.searchHint = searchHint
        this.searchEntity = searchEntity
        this.addNewText = s
    }

    private fun observeSearchResults() {
        val searchResults = viewModel.searchDocuments(searchEntity)
        val lifecycleOwner = viewLifecycleOwner
        // Only observe once, even when the views are set up again
        if (!searchResults.hasObservers()) {
            searchResults.observe(
                lifecycleOwner
            ) { data ->
                val documentList = data.value
                // A wrapper with no value is skipped, leaving the screen as it was.
                if (documentList != null) {
                    // An empty result for a writable type skips the list and opens the add screen
                    // with no prefilled value; for a type the user cannot write to, an empty
                    // adapter is still shown.
                    if (documentList.isEmpty() && canWrite()) {
                        navigateToAddEntity()
                    } else {
                        val adapter = buildSearchAdapter(documentList)
                        binding?.recyclerView?.layoutManager =
                            LinearLayoutManager(requireContext())
                        binding?.recyclerView?.adapter = adapter
                        onListLoaded(adapter)
                    }
                }
            }
        }
    }

    /**
     * Vehicles always pass; the other three pass only when their PermissionsManager entry exists
     * and isWritable is true, so a null entry for "drivers" gives false.
     */
    private fun canWrite(): Boolean {
        if (searchEntity == "drivers") {
            val permissions =
                PermissionsManager.driversPermissions
            if (permissions?.isWritable == true) {
                return true
            }
        }
        if (searchEntity == "companies") {
            val permissions =
                PermissionsManager.consignersPermissions
            if (permissions?.isWritable == true) {
                return true
            }
        }
        if (searchEntity == "users") {
            val permissions =
                PermissionsManager.usersPermissions
            if (permissions?.isWritable == true) {
                return true
            }
        }
        if (searchEntity == "vehicles") {
            return true
        }

        return false
    }

    /**
     * The adapter gets three callbacks: one toggling the search layout, one toggling the add-new
     * panel with the typed text, and one for a picked row.
     */
    private fun buildSearchAdapter(documentList: List<DocumentSearch>) =
        DocumentSearchAdapter(
            documentList,
             {  isVisible ->
                binding?.searchLayout?.setVisible(
                    isVisible
                )

            },
            { isVisibility, value ->
                setAddNewEntityView(
                    isVisibility,
                    value
                )
            },
            {
                onDocumentSelected(it)
                // The query is cleared after navigating, so the list is unfiltered on return.
                resetSearch()
            }
        )

    /**
     * A null s means the user came from an empty list, so entry_source is the fixed
     * add-from-document value; with text from the add-new panel, the incoming entry_source is
     * forwarded and s prefills entity_value.
     */
    private fun navigateToAddEntity(s: String? = null) {
        navigateTo(
            actionId,
            Bundle().apply {
                putString("entity_value", s)
                putString("entity_type", requireArguments().getString("entity_type"))
                putString(
                    "entry_source",
                    if (s == null) "add_new_entity_from_add_document" else requireArguments().getString(
                        "entry_source"
                    )
                )
            }
        )
    }

    private fun onDocumentSelected(documentSearch: DocumentSearch) {
        val data = Bundle().apply {
            putString("entity_type", requireArguments().getString("entity_type"))
            // The numeric id goes into the bundle as a string, next to the display value and a
            // heading taken from PartyLabels for the type.
            putString("entity_id", documentSearch.id.toString())
            putString("entity_value", documentSearch.value)
            putString(
                "entity_heading",
                PartyLabels.getPartyName(requireArguments().getString("entity_type"))
            )
        }
        navigateTo(R.id.action_documentSearchFragment_to_documentTemplateListFragment, data)

    }

    private fun setAddNewEntityView(visibility: Boolean, value: String) {
        // The UI changes are posted to the main dispatcher; by then binding may be null, and each
        // access then does nothing.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.addNewEntityLayout?.setVisible(visibility)
            // The list and the add-new panel always show opposite states.
            binding?.recyclerView?.setVisible(visibility.not())
            // Without write access the panel can appear, but its title, button text and click
            // action are not set here.
            if (visibility && canWrite()) {
                binding?.addNewEntityTitle?.text = value
                binding?.addNewEntityButton?.text = addNewText
                binding?.addNewEntityButton?.setOnClickListener {
                    navigateToAddEntity(value)
                    resetSearch()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DocumentSearchBinding.inflate(inflater)
        return binding?.root
    }

    private fun resetSearch() {
        searchController?.clearSearch()
    }

    /**
     * Each loaded list creates a new controller; a null query is ignored, and any other query
     * switches the adapter to searching and filters it.
     */
    private fun onListLoaded(adapter: DocumentSearchAdapter<DocumentSearch>) {
        searchController = SearchController({
            it?.let { query ->
                adapter.setSearching(true)
                adapter.filter(query)
            }
        })
        searchController?.bindSearchView(binding?.searchView)
        searchController?.setSearchHint(searchHint)
        // Observing the view lifecycle lets the controller follow the view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(searchController!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references means later callbacks find null and skip their view work.
        binding = null
        searchController = null
    }

    override val screenTitle: String get() = "Document Search Fragment"
}
