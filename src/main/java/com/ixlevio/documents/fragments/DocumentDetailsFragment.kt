/*
 * Shows one document's typed fields and attachments, and lets the user create, edit or delete that
 * document. The "open_details_type" argument picks the path. "create_document" loads the field
 * definitions and renders empty fields. "show_document" loads the definitions, then the stored
 * values and attachments, and merges them before rendering. Saving validates the adapter's value
 * map, sends a create or update request, reloads the saved document, and then attaches a pending
 * reminder or navigates back. Field state is parked in documentViewModel, and the reminder in the
 * activity-scoped reminderViewModel, so both survive a trip to the reminder screen and back.
 */
package com.ixlevio.documents.fragments

import app.access.PermissionsManager
import app.documents.DocumentFieldsAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AppActivity
import app.base.BaseNavigationFragment
import app.base.FilePickerBaseActivity
import com.ixlevio.R
import com.ixlevio.common.widget.imageSelector.FileSelectorFragment
import com.ixlevio.documents.models.DeleteDocumentEventModel
import com.ixlevio.documents.models.Document
import com.ixlevio.documents.models.DocumentDetailsField
import com.ixlevio.documents.models.DocumentDetailsFieldValues
import com.ixlevio.documents.models.DocumentDetailsFieldsWithValues
import com.ixlevio.documents.models.DocumentDetailsRequest
import com.ixlevio.documents.models.DocumentValueObject
import app.common.PermissionUtils
import app.common.ToastUtils
import app.viewbinding.FragmentDocumentDetailsBinding
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import documents.DocumentDataManager
import documents.DocumentListEvent
import documents.PartyLabels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dashboard.callbacks.FilterCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import reminders.DocumentBundleFactory
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import app.documents.viewmodel.DocumentDetailsViewModel
import app.documents.viewmodel.ValraVexViewModel
import utils.ViewUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Relies on the host activity being a FilePickerBaseActivity; the file selector child fragment is
 * found through it.
 */
class DocumentDetailsFragment : BaseNavigationFragment() {

    /**
     * Cleared in onDestroyView; every use goes through ?., so late callbacks after the view is
     * gone touch no views.
     */
    private var binding: FragmentDocumentDetailsBinding? = null
    /**
     * Assigned only in renderFields, so it stays null until the first field list is rendered.
     */
    var adapter: DocumentFieldsAdapter? = null
        private set
    /**
     * Turned on only by the Edit menu item; it makes Save call update instead of create and hides
     * the Edit item.
     */
    private var isEditMode: Boolean = false
    /**
     * These lateinit values are filled by loadDocument; create, update, delete and handleBack read
     * them, so loadDocument must have run first.
     */
    private lateinit var entityId: String
    private lateinit var entityType: String
    private lateinit var documentTypeId: String
    private lateinit var entityValue: String
    private lateinit var entityHeading: String
    private lateinit var templateName: String
    /**
     * True while the attachment grid shows up to 50 items, false while it shows 6.
     */
    private var isExpanded: Boolean = false
    private var attachments: ArrayList<Attachment>? = null
    // Ids of attachments taken out of the list; sent with the update request and hidden from the selector
    private val selectedAttachmentIds = ArrayList<Int>()
    /**
     * Both lists are kept after loading so the Edit action can rebuild the field list with
     * additional fields.
     */
    private var documentFieldValues: List<DocumentDetailsFieldValues>? = null
    private var documentFields: List<DocumentDetailsField>? = null
    private val documentViewModel by viewModels<DocumentDetailsViewModel>()
    /**
     * Activity-scoped, so a reminder set on the reminder screen is still here when this fragment
     * is shown again.
     */
    private val reminderViewModel by activityViewModels<ValraVexViewModel>()

    /**
     * Passes this fragment's own arguments on. It then drops the pending reminder so a later
     * document does not pick it up.
     */
    private fun navigateBack() {
        navigateTo(
            R.id.action_documentDetailsFragment_to_perTemplateDocumentsListFragment,
            requireArguments()
        )
        reminderViewModel.reminder = null
    }

    private fun attachFiles(position: Int) {
        // Takes a snapshot of the selector's current attachments and opens the viewer at the
        // tapped position, editable only in edit mode.
        attachments = (getFileSelectorFragment()?.getAttachments()) as ArrayList<Attachment>
        (requireActivity() as? AppActivity)?.activityNavigator?.openDocumentAttachment(
            attachments!!,
            isEditable = isEditMode,
            context = requireContext(),
            position = position
        )
    }


    /**
     * Prefers the field list saved in documentViewModel over the given list. This way, values
     * typed before leaving for the reminder screen come back instead of the freshly loaded ones.
     */
    private fun renderFields(list: List<DocumentDetailsFieldsWithValues>) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val fieldsWithValues = documentViewModel.fieldsWithValues ?: list
        adapter = DocumentFieldsAdapter(
            fieldsWithValues,
            requireArguments().getString(Document.DOCUMENT_ID, null),
            object : FilterCallback {
                // Called by the adapter with reminder details; the current field values are saved
                // before navigating to the reminder screen with a bundle of entity and reminder
                // data.
                override fun onFilterChanged(
                    documentId: String?,
                    reminderId: String?,
                    expiryDate: Long?,
                    dueDate: Long?,
                    isEdit: Boolean?
                ) {
                    // Must be saved before navigateTo, because the view and this adapter are
                    // rebuilt on return and renderFields restores from these two properties.
                    documentViewModel.fieldsWithValues = adapter?.getFieldsWithValues()
                    documentViewModel.valueMap = adapter?.getValueMap() as? HashMap<Int, DocumentValueObject>
                    val bundle = DocumentBundleFactory.createBundle(
                        entityValue = entityValue,
                        entityHeading = entityHeading,
                        templateName = templateName,
                        documentId = documentId,
                        reminderId = reminderId,
                        expiryDate = expiryDate,
                        dueDate = dueDate,
                        isEdit = isEdit
                    )
                    navigateTo(
                        R.id.action_documentDetailsFragment_to_valraVexFragment,
                        bundle
                    )
                }

                // Sorting does not apply on this screen and is ignored.
                override fun onSortChanged(sort: Int?, isSortingShow: Boolean?, isPerson: Boolean?) {
                }
            })
        // Restores a reminder and typed values kept from an earlier visit into the new adapter.
        reminderViewModel.reminder?.let {
            adapter?.setReminder(it)
        }
        documentViewModel.valueMap?.let {
            adapter?.setValueMap(it)
        }
        // Fields are editable when creating, or after Edit was chosen; in plain "show_document"
        // they are read-only.
        adapter?.setEditMode(requireArguments().getString("open_details_type") == "create_document" || isEditMode)
        binding?.recyclerView?.adapter = adapter
    }

    private fun onSaveClick(view: View) {
        if (isEditMode) {
            updateDocument()
        } else {
            createDocument()
        }
    }

    private fun onViewToggleClick(view: View) {
        // Flips between a collapsed grid of 6 with a "view all" label and an expanded grid of 50
        // with a "view less" label.
        if (isExpanded) {
            toggleAttachmentsView(
                6,
                getString(R.string.view_all)
            )
        } else {
            toggleAttachmentsView(
                50,
                getString(R.string.view_less)
            )
        }
    }

    private fun toggleAttachmentsView(visibleLimit: Int, text: String) {
        getFileSelectorFragment()?.setVisibleLimit(visibleLimit)
        binding?.attachmentViewMoreTv?.text = text
        // The flag is flipped after the limit is applied, so the next tap takes the other branch.
        isExpanded = !isExpanded
    }

    /**
     * Each value comes from the Document when one is given, otherwise from the fragment arguments,
     * otherwise "". For example, in create mode the document is null, so all six values come from
     * the arguments.
     */
    private fun loadDocument(callback: (() -> Unit)?, document: Document?) {
        entityId = document?.entityId?.toString() ?: requireArguments().getString(Document.ENTITY_ID, "")
        entityType = document?.entityType ?: requireArguments().getString(Document.ENTITY_TYPE, "")
        documentTypeId = document?.documentTypeId?.toString() ?: requireArguments().getString("document_type_id", "")
        entityValue = document?.name ?: requireArguments().getString(Document.ENTITY_VALUE, "")
        entityHeading = PartyLabels.getPartyName(document?.entityType)
            ?: requireArguments().getString(
                Document.ENTITY_HEADING, ""
            )
        templateName = document?.documentTypeName ?: requireArguments().getString(Document.TEMPLATE_NAME, "")
        setToolbarTitle(templateName)
        // Empty entity text hides its label instead of showing a blank line or a lone colon.
        binding?.entityValueTv?.let { ViewUtils.setVisible(it, entityValue.isNotEmpty()) }
        binding?.entityValueTv?.text = entityValue
        binding?.entityHeadingTv?.let { ViewUtils.setVisible(it, entityHeading.isNotEmpty()) }
        binding?.entityHeadingTv?.text = String.format(getString(R.string.str_colon), entityHeading)
        // A new document has no stored attachments, so the "view more" toggle is hidden and only
        // the field definitions are loaded.
        if (requireArguments().getString("open_details_type") == "create_document") {
            binding?.attachmentViewMoreTv?.let { ViewUtils.hide(it) }
            loadDocumentFieldDefinitions(callback)
        } else {
            showDetailsLayout(callback)
        }
    }

    private fun showDeleteDialog() {
        // The dialog has an empty title; only confirming starts the delete.
        AlertDialogHelper(
            requireContext(),
            "",
            getString(R.string.delete_document_message),
            getString(R.string.delete),
            getString(R.string.cancel_text).uppercase(),
            object : AssignDialogListener {
                override fun onConfirm() {
                    deleteDocument()
                }

                override fun onCancel() {
                }
            })
    }

    private fun showDetailsLayout(callback: (() -> Unit)?) {
        // Save is shown only in edit mode; in create mode its visibility is left as the layout
        // sets it.
        binding?.saveButton?.let { ViewUtils.setVisible(it, isEditMode) }
        loadDocumentFieldDefinitions(callback)
    }

    private fun updateDocument() {
        // The loader is shown before validation, so a failed validation must hide it again before
        // returning.
        binding?.loader?.llLoader?.let { ViewUtils.show(it) }
        val fieldsValues = collectFieldsWithValues()
        if (fieldsValues == null) {
            binding?.loader?.llLoader?.let { ViewUtils.hide(it) }
            return
        }
        val attachments = getFileSelectorFragment()?.getAttachments()
        CoroutineScope(Dispatchers.Main).launch {
            // Besides the fields and current attachments, the update carries the ids of removed
            // attachments so they can be deleted with the same request.
            val data = documentViewModel.updateDocument(
                entityType,
                entityId,
                requireArguments().getString(Document.DOCUMENT_ID, ""),
                DocumentDetailsRequest(
                    documentTypeId.toInt(),
                    collectFieldsWithValues(),
                    attachments,
                    selectedAttachmentIds.toList()
                )
            )
            val owner = viewLifecycleOwner
            // If the view model hands back a LiveData that already has an observer, no second
            // observer is added, so one result is not handled twice.
            if (!data.hasObservers()) {
                data.observe(owner) {
                    it.value?.let {
                        // On success the saved document is fetched again by its id;
                        // loadSavedDocument hides the loader and leaves the screen.
                        loadSavedDocument(it.id)
                    }
                    it.error?.let {
                        binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                        ToastUtils.postShortToast(it.message)
                    }
                }
            }
        }
    }

    private fun deleteDocument() {
        // On success the loader is hidden and the screen is left with a back press; on error a
        // toast shows the message.
        binding?.loader?.llLoader?.let { ViewUtils.show(it) }
        val data = documentViewModel.deleteDocument(
            entityType,
            entityId,
            requireArguments().getString(Document.DOCUMENT_ID, "")
        )
        val owner = viewLifecycleOwner
        if (!data.hasObservers()) {
            data.observe(owner) {
                it.value?.let {
                    binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                    requireActivity().onBackPressed()
                }
                it.error?.let {
                    binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                    ToastUtils.postShortToast(it.message)
                }
            }
        }
    }

    /**
     * Received on the main thread while the view exists. Registration happens in onCreateView and
     * unregistration in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedDocumentEvent(documentEvent: DocumentListEvent) {
        // Only delete-position events are handled; the position is converted to Int and that item
        // is removed from the file selector.
        if (documentEvent.message == "document_delete_position") {
            val eventModel = documentEvent.`object` as? DeleteDocumentEventModel
            eventModel?.position?.let {
                getFileSelectorFragment()?.removeAttachment(it.toInt())
            }
        }
    }

    private fun createDocument() {
        // Same flow as updateDocument, but without removed-attachment ids, since a new document
        // has no stored attachments.
        binding?.loader?.llLoader?.let { ViewUtils.show(it) }
        val fieldsValues = collectFieldsWithValues()
        if(fieldsValues == null){
            binding?.loader?.llLoader?.let { ViewUtils.hide(it) }
            return
        }
        val attachments = getFileSelectorFragment()?.getAttachments()


        CoroutineScope(Dispatchers.Main).launch {
            val data = documentViewModel.createDocument(
                entityType,
                entityId,
                DocumentDetailsRequest(
                    documentTypeId.toInt(),
                    collectFieldsWithValues(),
                    attachments
                )
            )
            val owner = viewLifecycleOwner
            if (!data.hasObservers()) {
                data.observe(owner) {
                    it.value?.let {
                        loadSavedDocument(it.id)
                    }
                    it.error?.let {
                        binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                        ToastUtils.postShortToast(it.message)
                    }
                }
            }
        }
    }

    /**
     * Stamps the new document id on the pending reminder, then saves it through loadReminder. The
     * screen is left only when that call emits a non-null value.
     */
    private fun observeReminder(documentId: Int?) {
        reminderViewModel.reminder?.documentId = documentId
        reminderViewModel.loadReminder(documentId)?.let { data ->
            val owner = viewLifecycleOwner
            if (!data.hasObservers()) {
                data.observe(owner) {
                    if (it.value != null) {
                        handleBack()
                    }
                }
            }
        }
    }


    /**
     * Loads stored values for the document named in the arguments. documentFields must already be
     * set by loadDocumentFieldDefinitions, because both are merged here.
     */
    private fun loadDocumentDetail(callback: (() -> Unit)?) {
        binding?.loader?.llLoader?.let { ViewUtils.show(it) }
        val data = documentViewModel.getDocumentDetailByEntity(
            entityType,
            entityId,
            requireArguments().getString(Document.DOCUMENT_ID, "")
        )
        val owner = viewLifecycleOwner
        if (!data.hasObservers()) {
            data.observe(owner) {
                if (it.value != null) {
                    // The options menu (Edit and Delete) is enabled only once the document detail
                    // has loaded.
                    setHasOptionsMenu(true)
                }
                // Runs on every emission, error included, so the caller's callback and the loader
                // hiding do not depend on success.
                callback?.invoke()
                binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                it.value?.fields?.let { fieldValues ->
                    documentFieldValues = fieldValues
                    CoroutineScope(Dispatchers.Main).launch {
                        renderFields(
                            documentViewModel.createDocumentDetailsFieldsWithValuesAsync(documentFields, documentFieldValues)
                                .await()
                        )
                    }
                }
                // Attachment count decides the header. With 0, the heading and the toggle are
                // hidden. With 1 to 5, only the toggle is hidden. With 6 or more, both stay. For 4
                // attachments the heading shows the attachments label with 4.
                it.value?.attachments?.let { attachmentList ->
                    if (attachmentList.isEmpty()) {
                        binding?.attachmentHeadingTv?.let { view -> ViewUtils.hide(view) }
                        binding?.attachmentViewMoreTv?.let { view -> ViewUtils.hide(view) }
                    } else if (attachmentList.size < 6) {
                        binding?.attachmentViewMoreTv?.let { view -> ViewUtils.hide(view) }
                    }
                    binding?.attachmentHeadingTv?.text = String.format(
                        getString(R.string.str_braces),
                        getString(R.string.attachments),
                        attachmentList.size
                    )
                    // Built off the main thread. Attachments already shown in the selector
                    // (matched by id) and ones the user removed are skipped, so a repeated
                    // emission adds no duplicates and removed items do not come back.
                    lifecycleScope.launch(Dispatchers.Default) {
                        val newAttachments = ArrayList<Attachment>()
                        val shownAttachments = HashMap<Int?, Attachment>()
                        getFileSelectorFragment()?.getAttachments()?.forEach { shown ->
                            shownAttachments[shown.id] = shown
                        }
                        attachmentList.forEach { attachment ->
                            if (!shownAttachments.containsKey(attachment.id)
                                && !selectedAttachmentIds.contains(attachment.id)
                            ) {
                                // Any URL that ShareHelper does not report as a PDF is treated as
                                // an image.
                                val type = if (ShareHelper.isPdfUrl(attachment.url)) "pdf" else "jpg"
                                newAttachments.add(Attachment(attachment.url, type, attachment.id))
                            }
                        }
                        // Selector updates go back to the main thread; the grid starts collapsed
                        // at 6 and is editable only in edit mode.
                        withContext(Dispatchers.Main) {
                            val fileSelector = getFileSelectorFragment()
                            fileSelector?.setAttachments(newAttachments)
                            fileSelector?.setEditable(isEditMode)
                            fileSelector?.setVisibleLimit(6)
                        }
                    }
                }
            }
        }
    }

    private fun getFileSelectorFragment(): FileSelectorFragment? {
        // Hard cast: hosting this fragment in an activity that is not a FilePickerBaseActivity
        // throws ClassCastException.
        return (requireActivity() as FilePickerBaseActivity).findFileSelectorFragment(
            childFragmentManager,
            getString(R.string.add_document_tag)
        )
    }

    /**
     * Loads the definitions for documentTypeId. In "show_document" they are stored and the detail
     * load is chained. Any other mode renders them directly as empty create-mode fields.
     */
    private fun loadDocumentFieldDefinitions(callback: (() -> Unit)?) {
        binding?.loader?.llLoader?.let { ViewUtils.show(it) }
        val data = documentViewModel.getDocumentFields(documentTypeId)
        val owner = viewLifecycleOwner
        if (!data.hasObservers()) {
            data.observe(owner) {
                callback?.invoke()
                binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                it.value?.let { list ->
                    if (requireArguments().getString("open_details_type") == "show_document") {
                        // Stored before loadDocumentDetail runs, since that method merges these
                        // definitions with the loaded values.
                        documentFields = list
                        loadDocumentDetail(callback)
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            renderFields(
                                documentViewModel.getFieldsForCreateDocumentAsync(list).await().orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs after a successful create or update; a null id does nothing.
     */
    private fun loadSavedDocument(documentId: Int?) {
        documentId?.let {
            val data = documentViewModel.getDocument(documentId)
            val owner = viewLifecycleOwner
            if (!data.hasObservers()) {
                data.observe(owner) { document ->
                    document.value?.let {
                        ToastUtils.postShortToast(String.format(getString(R.string.str_s_str), templateName, getString(R.string.document_saved)))
                        // After an edit, the removed-attachment ids are cleared because the server
                        // already has them, and the screen is left. After a create, a pending
                        // reminder is saved first, otherwise the screen is left at once.
                        if (isEditMode){
                            binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                            selectedAttachmentIds.clear()
                            requireActivity().onBackPressed()
                        } else {
                            if(reminderViewModel.reminder != null){
                                observeReminder(documentId)
                            } else {
                                handleBack()
                            }
                        }
                    }
                    document.error?.let {
                        binding?.loader?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                        ToastUtils.postShortToast(it.message)
                    }
                }
            }
        }
    }

    // Returns null after a toast when a mandatory field is left blank
    private fun collectFieldsWithValues(): List<DocumentDetailsFieldsWithValues>? {
        // Walks the adapter's value map, keyed by field type id. A required value that is null or
        // blank stops the save. Optional empty strings become null, but a whitespace-only optional
        // value such as "  " is sent as is. With no adapter the result is an empty list, not null,
        // so the save goes ahead with no fields.
        val map = adapter?.getValueMap()
        val list = ArrayList<DocumentDetailsFieldsWithValues>()
        map?.entries?.forEach { entry ->
            if (entry.value.isRequired == true && entry.value.value.isNullOrBlank()) {
                ToastUtils.postShortToast(String.format(getString(
                    R.string.field_cannot_be_empty),
                    entry.value.fieldLabel
                ))
                return null
            }
            list.add(
                DocumentDetailsFieldsWithValues(
                    documentFieldTypeId = entry.key,
                    value = if (entry.value.value.isNullOrEmpty()) null else entry.value.value,
                    valueId = entry.value.id
                )
            )
        }
        // Returns a read-only copy, so later changes to the adapter map do not affect the request.
        return list.toList()
    }

    private fun handleBack() {
        binding?.loader?.llLoader?.let { ViewUtils.hide(it) }
        // "others" documents return through the back stack; every other entity type goes to the
        // per-template document list.
        if (entityType == "others") {
            requireActivity().onBackPressed()
        } else {
            navigateBack()
        }
    }

    /**
     * For an existing document, the copy cached in DocumentDataManager is used first; only when
     * that misses is it fetched by id. A non-numeric id makes toInt throw, and a missing id loads
     * nothing.
     */
    private fun loadDocumentData() {
        if (requireArguments().getString("open_details_type") == "create_document") {
            loadDocument(null, null)
        } else {
            val document = requireArguments().getString(Document.DOCUMENT_ID)?.let {
                DocumentDataManager.getInstance().getDocument(it)
            }
            if (document == null) {
                requireArguments().getString(Document.DOCUMENT_ID)?.let { documentId ->
                    val data = documentViewModel.getDocument(documentId.toInt())
                    val owner = viewLifecycleOwner
                    if (!data.hasObservers()) {
                        data.observe(owner) { response ->
                            response.value?.let {
                                loadDocument(null, it)
                            }
                        }
                    }
                }
            } else {
                loadDocument(null, document)
            }
        }
    }

    override fun onEntitySelected(
        entityId: String,
        entity: String,
        callback: (() -> Unit)?
    ) {
        // Reloads the document for the newly selected entity and passes the caller's callback
        // through to run once data arrives.
        super.onEntitySelected(entityId, entity, callback)
        loadDocument(callback, null)
    }

    override fun setupCreatedViews() {
        loadDocumentData()
        // Adding files needs storage permission. Without it, the permission request's result is
        // observed and the picker opens on its emission. Old observers are removed first so
        // repeated taps do not stack them.
        getFileSelectorFragment()?.setOnAddClickListener { _: Uri, _: Attachment, position: Int ->
            if (PermissionUtils.hasStoragePermission(requireContext())) {
                attachFiles(position)
            } else {
                (requireActivity() as? FilePickerBaseActivity)?.requestStoragePermission()
                    ?.let { data ->
                        data.removeObservers(this@DocumentDetailsFragment)
                        data.observe(
                            this@DocumentDetailsFragment
                        ) {
                            attachFiles(position)
                        }
                    }
            }
        }
        // Removing an attachment records its id; attachments without an id are not recorded.
        getFileSelectorFragment()?.setOnAttachmentSelectedListener { attachment: Attachment ->
            attachment.id?.let { selectedAttachmentIds.add(it) }
        }
        binding?.saveButton?.setOnClickListener {
            onSaveClick(it)
        }

        binding?.attachmentViewMoreTv?.setOnClickListener {
            onViewToggleClick(it)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        menu.clear()
        inflater.inflate(R.menu.menu_document_detail, menu)
        // Delete and Edit are shown only when the documents permission is writable; any other or
        // missing permission hides both.
        menu.findItem(R.id.delete)?.isVisible =
            PermissionsManager.documentsPermissions?.isWritable == true
        menu.findItem(R.id.edit)?.isVisible =
            PermissionsManager.documentsPermissions?.isWritable == true

    }

    override val screenTitle: String get() {
        return "Document Details Fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Event bus registration here is paired with the unregistration in onDestroyView.
        binding = FragmentDocumentDetailsBinding.inflate(inflater)
        ViewUtils.registerEventBus(this)
        return binding?.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared reminder is dropped only when the fragment itself is destroyed, not when its
        // view is, so it survives navigation to the reminder screen.
        reminderViewModel.reminder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
        // Releases the binding so views of a destroyed layout are not kept.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                showDeleteDialog()
            }

            R.id.edit -> {
                // Edit turns the adapter editable, then swaps in fields rebuilt with the
                // additional fields and the loaded values.
                adapter?.setEditMode(true)
                lifecycleScope.launch {
                    adapter?.let { adapter ->
                        val fieldsWithValues =
                            documentViewModel.createDocumentDetailsFieldsWithValuesWithAdditionalFieldsAsync(
                                documentFields,
                                documentFieldValues
                            )
                                .await()
                        adapter.setFields(fieldsWithValues)
                    }
                    isEditMode = true
                    // Invalidating the menu makes onPrepareOptionsMenu run, which removes Edit now
                    // that isEditMode is true.
                    requireActivity().invalidateOptionsMenu()
                    binding?.saveButton?.let { ViewUtils.setVisible(it, isEditMode) }
                    binding?.attachmentHeadingTv?.let { ViewUtils.show(it) }
                    binding?.attachmentHeadingTv?.text = getString(R.string.attachments)
                    binding?.attachmentViewMoreTv?.let { ViewUtils.hide(it) }
                    val fileSelector = getFileSelectorFragment()
                    fileSelector?.setEditable(isEditMode)
                    // In edit mode all attachments, up to 50, are shown with the heading and no
                    // toggle, so removal and adding work on the full list.
                    fileSelector?.setVisibleLimit(50)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        // Every item is reported as handled, including ids this method does not match.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Edit is removed rather than hidden, since edit mode cannot be left on this screen.
        if (isEditMode) {
            menu.removeItem(R.id.edit)
        }
    }
}
