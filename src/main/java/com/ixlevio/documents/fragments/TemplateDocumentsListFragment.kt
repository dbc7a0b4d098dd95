/*
 * Shows a paged list of documents for one template. Header labels come from the fragment
 * arguments, and a RecyclerView is wired to the adapter and scroll listener of the
 * TemplateDocumentPager view model. setupCreatedViews copies entity and query arguments into the
 * view model and then calls bindContent; onEntitySelected calls bindContent again. bindContent
 * shows a loader and registers each LiveData observer once, and the documents observer runs the
 * stored callback, hides the loader and submits the list. Row and rating events from the view
 * model navigate onward with argument bundles, and onDestroyView drops the binding and clears the
 * data source items.
 */
package com.ixlevio.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import com.ixlevio.R
import com.ixlevio.documents.models.TemplateDocument
import databinding.TemplateDocumentsListBinding
import documents.DocumentDataManager
import documents.PartyLabels
import reminders.DocumentBundleFactory
import extensions.hide
import extensions.show
import app.documents.viewmodel.TemplateDocumentPager

class TemplateDocumentsListFragment : BaseNavigationFragment() {
    override val screenTitle: String get() = "Template Documents List Fragment"
    /**
     * Set in onCreateView and nulled in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    private var binding: TemplateDocumentsListBinding? = null
    private val viewModel: TemplateDocumentPager by viewModels()
    /**
     * Kept on the fragment rather than only in the observer, so the one registered
     * DocumentsObserver always invokes the callback from the most recent bindContent call.
     */
    private var documentsCallback: (() -> Unit)? = null

    private fun setupRecyclerView() {
        viewModel.refresh()
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.layoutManager =
            layoutManager
        // A missing template_name argument becomes an empty string here.
        viewModel.getDataSource().updateTemplateName(
            requireArguments().getString("template_name", "")
        )
        binding?.recyclerView?.adapter = viewModel.getRecyclerAdapter()
        // The listener is built from the same LinearLayoutManager instance that was just assigned,
        // so it reads the scroll positions of this list.
        binding?.recyclerView?.addOnScrollListener(viewModel.createScrollListener(layoutManager))
    }

    /**
     * Passes six arguments through unchanged, some of which may be null. The document id goes in
     * as a string only when it is non-null, and open_details_type is stored even when null.
     */
    private fun navigateToDocumentDetails(openDetailsType: String?, documentId: Int?) {
        val bundle = Bundle().apply {
            putString("document_type_id",
                requireArguments().getString("document_type_id"))
            putString("entity_value",
                requireArguments().getString("entity_value"))
            putString("entity_heading",
                requireArguments().getString("entity_heading"))
            putString("template_name",
                requireArguments().getString("template_name"))
            putString("entity_type",
                requireArguments().getString("entity_type"))
            putString("entity_id",
                requireArguments().getString("entity_id"))
            documentId?.let {
                putString("document_id",
                    it.toString())
            }
            putString("open_details_type", openDetailsType)
        }
        navigateTo(
            R.id.action_templateDocumentsListFragment_to_documentDetailsFragment, bundle
        )
    }

    private fun navigateToValraVex(documentId: Int, isEditReminder: Boolean) {
        // Every field below is read with safe calls, so a document that is not found still
        // navigates, with null values in the bundle.
        val document = DocumentDataManager.getInstance().getDocument(documentId.toString())
        navigateTo(R.id.action_perTemplateDocumentsListFragment_to_valraVexFragment,
            DocumentBundleFactory.createBundle(document?.name,
                PartyLabels
                    .getPartyName(document?.entityType),
                document?.documentTypeName,
                documentId.toString(),
                document?.reminder?.id?.toString(),
                document?.expiryDate,
                document?.reminder?.overDueDate,
                isEditReminder))
    }

    private fun bindContent(callback: (() -> Unit)?) {
        // Stays visible until DocumentsObserver receives a list.
        binding?.loader?.loaderLayout?.show()
        setToolbarTitle(requireArguments().getString("template_name"))
        // Each label is shown only when its argument exists and is hidden otherwise. The heading
        // is formatted through the str_colon resource.
        requireArguments().getString("entity_value")?.let {
            binding?.categoryValueTv?.show()
            binding?.categoryValueTv?.text = it
        } ?: run {
            binding?.categoryValueTv?.hide()
        }
        requireArguments().getString("entity_heading")?.let {
            binding?.categoryHeadingTv?.show()
            binding?.categoryHeadingTv?.text = String.format(getString(R.string.str_colon), it)
        } ?: run {
            binding?.categoryHeadingTv?.hide()
        }
        setupRecyclerView()

        // This runs again whenever an entity is selected, so each observer is registered only once
        documentsCallback = callback
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. That lets a recreated view pass this check and register again, even though
        // the view model outlives the view.
        if (!viewModel.getTemplates().hasObservers()) {
            // The observer reads the callback from the latest bindContent call, so later entity
            // selections reach it even though registration is skipped.
            viewModel.getTemplates().observe(viewLifecycleOwner, DocumentsObserver(callback, this))
        }

        if (!viewModel.actionLiveData.hasObservers()) {
            viewModel.actionLiveData.observe(viewLifecycleOwner) { pair ->
                navigateToDocumentDetails(
                    pair.first, pair.second)
            }
        }

        if (!viewModel.ratingLiveData.hasObservers()) {
            // Navigation happens only when both the edit flag and the document id are non-null.
            viewModel.ratingLiveData.observe(viewLifecycleOwner) { pair ->
                pair.first?.let { edit ->
                    pair.second?.let { docId ->
                        navigateToValraVex(docId, edit)
                    }
                }
            }
        }
    }

    override fun onEntitySelected(entityId: String, entity: String, callback: (() -> Unit)?) {
        super.onEntitySelected(entityId, entity, callback)
        bindContent(callback)
    }

    override fun setupCreatedViews() {
        // Entity id and type stay null when absent. The document type id is stored as the search
        // query and defaults to empty.
        viewModel.entityId = requireArguments().getString("entity_id", null)
        viewModel.entityName = requireArguments().getString("entity_type", null)
        viewModel.searchQuery = requireArguments().getString("document_type_id", "")
        bindContent(null)
    }

    override fun popBackStackOrFinish() {
        // For the two listed entry sources the whole activity finishes. Any other source,
        // including no extras, pops back to templateListFragment and keeps it on the stack.
        val entrySource = requireActivity().intent.extras?.getString("entry_source")
        if (entrySource == "vehicle_details_to_per_template" ||
            entrySource == "vehicle_details_to_doc_details"
        ) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack(R.id.templateListFragment, false)
        }
    }

    private class DocumentsObserver(
        private val callback: (() -> Unit)?,
        private val fragment: TemplateDocumentsListFragment
    ) : Observer<List<TemplateDocument>> {
        /**
         * The callback runs first, then the loader is hidden, then the new list is handed to the
         * view model.
         */
        override fun onChanged(value: List<TemplateDocument>) {
            fragment.documentsCallback?.invoke()
            fragment.binding?.loader?.loaderLayout?.hide()
            fragment.viewModel.submitList(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TemplateDocumentsListBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The view model survives the view, so its data source items are cleared explicitly here.
        viewModel.getDataSource().clearItems()
    }
}
