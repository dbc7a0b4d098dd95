/*
 * Lists the document templates for one entity and sends a tapped template either to creating a
 * document or to that template's existing documents. Arguments from the bundle feed bindHeader,
 * which fills the value and heading views and then calls loadTemplates. That method observes the
 * view model's LiveData and builds a TemplateAdapter whose click handler chooses the route. Each
 * route either navigates inside the current graph or, when the screen was entered with
 * entry_source "vehicle_details_to_per_template", starts document navigation through the injected
 * IntentNavigator with a bundle from buildArgs. The view binding exists only between onCreateView
 * and onDestroyView.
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
import app.common.ToastUtils
import app.di2.AppComponent
import adapters.TemplateAdapter
import app.documents.viewmodel.TemplateViewModel
import app.navigation.IntentNavigator
import app.settings.Result
import databinding.TemplateListBinding
import com.ixlevio.R
import com.ixlevio.documents.models.Template
import extensions.hide
import extensions.show
import javax.inject.Inject

class TemplateListFragment : BaseNavigationFragment() {

    /**
     * Injection runs at construction, so activityNavigator is set before any lifecycle callback or
     * click handler reads it.
     */
    init {
        AppComponent.get().getFragmentComponent().inject(this)
    }

    private val viewModel: TemplateViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so updates that
     * arrive while no view exists are dropped.
     */
    private var binding: TemplateListBinding? = null
    @Inject lateinit var activityNavigator: IntentNavigator

    /**
     * The keys written here are the ones setupCreatedViews reads back, so a renamed key must change in
     * both places.
     */
    private fun buildArgs(
        entityType: String,
        entityId: String,
        entityValue: String?,
        entityHeading: String?,
        documentTypeId: String,
        templateName: String
    ) = Bundle().apply {
        putString("entity_type", entityType)
        putString("entity_id", entityId)
        putString("entity_value", entityValue)
        putString("entity_heading", entityHeading)
        putString("document_type_id", documentTypeId)
        putString("template_name", templateName)
    }

    /**
     * Shows the loader, then observes templates for the given type and id on the view lifecycle;
     * the entity fields are captured so each click can pass them on unchanged.
     */
    private fun loadTemplates(
        entityId: String,
        entityValue: String?,
        entityHeading: String?,
        entityType: String,
        onLoaded: (() -> Unit)?
    ) {
        // The loader is hidden when a result carries a value or an error.
        binding?.loader?.llLoader?.show()
        val templateLiveData = viewModel
            .getTemplates(entityType, entityId)
        val templateObserver = object : Observer<Result<List<Template>>> {
            override fun onChanged(result: Result<List<Template>>) {
                // Runs on every emission, before the value and error are checked, so the caller is
                // notified of results that carry a value, an error, both or neither.
                onLoaded?.invoke()

                result.value?.let { templateList ->
                    binding?.loader?.llLoader?.hide()
                    // The adapter is replaced on each emission, so the list shows the latest
                    // result.
                    binding?.rvTemplates?.layoutManager =
                        LinearLayoutManager(requireContext())
                    binding?.rvTemplates?.adapter =
                        TemplateAdapter(templateList) { position ->
                            val hasNoDocuments = templateList[position].documentCount != null &&
                                    templateList[position].documentCount == 0

                            if (hasNoDocuments) {
                                navigateToCreateDocument(
                                    entityType = entityType,
                                    entityId = entityId,
                                    entityValue = entityValue,
                                    entityHeading = entityHeading,
                                    documentTypeId = templateList[position].id.toString(),
                                    templateName = templateList[position].documentName.toString()
                                )
                            } else {
                                navigateToPerTemplate(
                                    entityType = entityType,
                                    entityId = entityId,
                                    entityValue = entityValue,
                                    entityHeading = entityHeading,
                                    documentTypeId = templateList[position].id.toString(),
                                    templateName = templateList[position].documentName.toString()
                                )
                            }
                        }
                }
                // Checked separately from the value, so a result that holds both fills the list
                // and also shows the error message.
                result.error?.let {
                    binding?.loader?.llLoader?.hide()
                    ToastUtils.postShortToast(it.message)
                }
            }
        }

        // When getTemplates hands back a LiveData that already has an observer, this observer is
        // not attached, so its onLoaded callback is never invoked.
        if (!templateLiveData.hasObservers()) {
            templateLiveData.observe(viewLifecycleOwner, templateObserver)
        }
    }

    /**
     * Opens the details screen in create mode, marked by open_details_type "create_document".
     */
    private fun navigateToCreateDocument(
        entityType: String,
        entityId: String,
        entityValue: String?,
        entityHeading: String?,
        documentTypeId: String,
        templateName: String
    ) {
        // Entry from vehicle details leaves this graph: a new document navigation starts with the
        // template graph and entry_source rewritten to "vehicle_details_to_doc_details".
        if (requireArguments().getString("entry_source") == "vehicle_details_to_per_template") {
            activityNavigator.openDocumentNavigation(
                requireContext(),
                buildArgs(
                    entityType = entityType,
                    entityId = entityId,
                    entityValue = entityValue,
                    entityHeading = entityHeading,
                    documentTypeId = documentTypeId,
                    templateName = templateName
                ).apply {
                    putString("entry_source", "vehicle_details_to_doc_details")
                    putInt("nav_graph_res", R.navigation.nav_graph_document_templates)
                    putString("open_details_type", "create_document")
                }
            )
        } else {
            navigateTo(
                R.id.action_templateListFragment_to_documentDetailsFragment,
                buildArgs(
                    entityType = entityType,
                    entityId = entityId,
                    entityValue = entityValue,
                    entityHeading = entityHeading,
                    documentTypeId = documentTypeId,
                    templateName = templateName
                ).apply {
                    putString("open_details_type", "create_document")
                }
            )
        }
    }

    /**
     * Routes the same way as navigateToCreateDocument, but targets the list of the template's
     * documents and sets no open_details_type.
     */
    private fun navigateToPerTemplate(
        entityType: String,
        entityId: String,
        entityValue: String?,
        entityHeading: String?,
        documentTypeId: String,
        templateName: String
    ) {
        if (requireArguments().getString("entry_source") == "vehicle_details_to_per_template") {
            activityNavigator.openDocumentNavigation(
                requireContext(),
                buildArgs(
                    entityType = entityType,
                    entityId = entityId,
                    entityValue = entityValue,
                    entityHeading = entityHeading,
                    documentTypeId = documentTypeId,
                    templateName = templateName
                ).apply {
                    // Here entry_source is passed on unchanged, so the opened screen keeps the
                    // vehicle-details origin.
                    putString("entry_source", "vehicle_details_to_per_template")
                    putInt("nav_graph_res", R.navigation.nav_graph_document_templates)
                }
            )
        } else {
            navigateTo(
                R.id.action_templateListFragment_to_perTemplateDocumentsListFragment,
                buildArgs(
                    entityType = entityType,
                    entityId = entityId,
                    entityValue = entityValue,
                    entityHeading = entityHeading,
                    documentTypeId = documentTypeId,
                    templateName = templateName
                )
            )
        }
    }

    /**
     * Each header view is shown only when its text is non-null and is hidden otherwise; templates
     * are then loaded with the same values.
     */
    private fun bindHeader(
        entityId: String,
        entityValue: String?,
        entityHeading: String?,
        entityType: String,
        onLoaded: (() -> Unit)? = null
    ) {
        if (entityValue != null) {
            binding?.categoryValueTv?.show()
            binding?.categoryValueTv?.text = entityValue
        } else {
            binding?.categoryValueTv?.hide()
        }

        if (entityHeading != null) {
            binding?.categoryHeadingTv?.show()
            // The heading is inserted into the str_colon format string.
            binding?.categoryHeadingTv?.text =
                String.format(getString(R.string.str_colon), entityHeading)
        } else {
            binding?.categoryHeadingTv?.hide()
        }

        loadTemplates(entityId, entityValue, entityHeading, entityType, onLoaded)
    }

    override val screenTitle: String get() = "Document Template List Fragment"

    override fun popBackStackOrFinish() {
        // "add_new_entity" pops back to documentSearchFragment and keeps it on the stack;
        // "driver_profile" and "document_sheet_other" close the activity; any other value, or no
        // arguments at all, pops one destination.
        when (arguments?.getString("entry_source", "")) {
            "add_new_entity" -> {
                findNavController().popBackStack(R.id.documentSearchFragment, false)
            }

            "driver_profile", "document_sheet_other" -> {
                requireActivity().finish()
            }

            else -> findNavController().popBackStack()
        }
    }

    /**
     * After the base handling runs, the header is hidden because value and heading are passed as
     * null, and templates are requested for the newly chosen entity type.
     */
    override fun onEntitySelected(
        entityId: String,
        entity: String,
        onLoaded: (() -> Unit)?,
    ) {
        super.onEntitySelected(entityId, entity, onLoaded)
        bindHeader(
            entityId = entityId,
            entityValue = null,
            entityHeading = null,
            entityType = entity,
            onLoaded = onLoaded
        )
    }

    override fun setupCreatedViews() {
        // For "others", templates are requested without the header first; execution then falls
        // through to the general path, which requests them again through bindHeader.
        if (requireArguments().getString("entity_type") == "others") {
            // A missing id or type argument becomes an empty string.
            val entityId = requireArguments().getString("entity_id", "")
            val entityType = requireArguments().getString("entity_type", "")
            loadTemplates(
                entityId = entityId,
                entityValue = null,
                entityHeading = null,
                entityType = entityType,
                onLoaded = null
            )
        }
        val entityId = requireArguments().getString("entity_id", "")
        val entityValue = requireArguments().getString("entity_value")
        val entityHeading = requireArguments().getString("entity_heading")
        val entityType = requireArguments().getString("entity_type", "")

        bindHeader(
            entityId = entityId,
            entityValue = entityValue,
            entityHeading = entityHeading,
            entityType = entityType
        )
        // The toolbar title comes from the "category" argument, which may be null.
        setToolbarTitle(requireArguments().getString("category"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the root is returned as this fragment's view.
        binding = TemplateListBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views while the fragment
        // instance may stay alive on the back stack.
        binding = null
    }
}
