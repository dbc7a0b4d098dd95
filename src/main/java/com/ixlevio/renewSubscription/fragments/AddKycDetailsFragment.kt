/*
 * Collects KYC details for a billing profile, choosing between a GST mode and a document-type mode
 * from the GST number held in the nav-graph-scoped billing view model. On setup it observes the
 * document-type and billing-address LiveData of its own view model, then fetches the document
 * types behind a loading layout. A successful fetch builds the form: in GST mode a single
 * certificate upload, otherwise a document-type picker that rebuilds an identification field and
 * one UploadAttachmentFragment per file option. submitKycDetails validates the form, then passes
 * the billing fields, the collected attachments and the chosen document to the view model. A
 * non-null billing address result is broadcast on EventBus.
 */
package com.ixlevio.renewSubscription.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import attachment.upload.UploadAttachmentInstanceRequestModel
import app.base.BaseNavigationFragment
import app.billing.email.AddKycDetailsViewModel
import app.billing.email.LocationSelectionViewModel
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SingleSelectListener
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.common.newWidgets.uploadAttachments.UploadAttachmentFragment
import com.ixlevio.renewSubscription.dataModels.AdditionalKycDetails
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentFileOptions
import com.ixlevio.renewSubscription.dataModels.KycDocumentModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentTypeResponse
import databinding.AddKycDetailsBinding
import app.messages.MessageEvent
import renewsubscription.fragments.KycDocumentAttachment
import app.common.ToastUtils
import org.greenrobot.eventbus.EventBus
import extensions.hide
import extensions.setVisible
import extensions.show

class AddKycDetailsFragment : BaseNavigationFragment() {
  /**
   * Holds a value only between onCreateView and onDestroyView, so every view access goes through a
   * safe call.
   */
  private var binding: AddKycDetailsBinding? = null
  /**
   * Scoped to the add-billing-profile navigation graph, so it holds the billing fields shared with
   * the other destinations of that graph; this screen only reads them.
   */
  private val billingViewModel by navGraphViewModels<LocationSelectionViewModel>(R.id.nav_graph_add_billing_profile)
  /**
   * Scoped to this fragment; it keeps the fetched document list and the current selection.
   */
  private val kycViewModel by viewModels<AddKycDetailsViewModel>()
  /**
   * Fragment tag of the GST certificate upload, which collectAttachmentFiles copies onto each file
   * from it.
   */
  private val gstCertificationTag = "gst_certification"

  /**
   * The observers are registered before the fetch starts, so the response reaches the handler that
   * builds the form.
   */
  override fun setupCreatedViews() {
    observeDocumentTypes()
    observeBillingProfile()
    loadInitialData()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = AddKycDetailsBinding.inflate(inflater)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops the view model's pending work together with the view, before the binding is released.
    kycViewModel.cancelJob()
    binding = null
  }

  override val screenTitle: String get() = "Add KYC Details Fragment"

  private fun loadInitialData() {
    setLoading(true)
    kycViewModel.fetchDocumentTypes()
  }

  private fun observeDocumentTypes() {
    val documentTypes = kycViewModel.documentTypes
    // Register the observer only once, the views may be set up again
    if (!documentTypes.hasObservers()) {
      // The fragment itself is the lifecycle owner, so this observer lasts beyond a single view;
      // the hasObservers check keeps a rebuilt view from adding a second one.
      documentTypes.observe(this, Observer<KycDocumentTypeResponse?> {
        // A failed or null response hides the loading layout and shows an error.
        if (it?.success == true) {
          // Stored before the form is built, because the document-type picker reads the list from
          // the view model.
          kycViewModel.kycDocuments = it.data?.kycDocumentTypes
          setLoading(false)
          updateBillingProfileView()
        } else {
          setLoading(false)
          ToastUtils.postToastResource(R.string.something_went_wrong)
        }
      })
    }
  }

  private fun observeBillingProfile() {
    val billingAddress = kycViewModel.billingAddress
    // Register the observer only once, the views may be set up again
    if (!billingAddress.hasObservers()) {
      billingAddress.observe(this, Observer<BillingAddressModel?> {
        // Null values are ignored, so only an actual address is broadcast.
        if (it == null) return@Observer
        EventBus.getDefault()
          .post(MessageEvent("ON_BILLING_PROFILE_CHANGED", it))
        // Runs after the event is posted, ending the view model's job once its result has been
        // handed on.
        kycViewModel.cancelJob()
      })
    }
  }

  private fun updateBillingProfileView() {
    // GST mode shows the GST number read-only with one certificate upload; otherwise the user
    // picks a document type, which drives the rest of the form.
    if (isGstNumberEntered()) {
      binding?.documentType?.hide()
      binding?.gstLabel?.show()
      binding?.gstNumber?.show()
      binding?.gstNumber?.setText(billingViewModel.gstNumber)
      binding?.attachmentsContainer?.show()
      // Views are removed here, and attachment fragments already added to childFragmentManager
      // are removed with them, so calling this again leaves a single GST fragment.
      binding?.attachmentsContainer?.removeAllViews()
      removeAttachmentFragments()
      addAttachmentFragment(getString(R.string.gst_certificate), true, gstCertificationTag)
      binding?.attachmentsLabel?.show()
    } else {
      binding?.documentType?.show()
      binding?.gstLabel?.hide()
      binding?.gstNumber?.hide()
      binding?.documentType?.setOnClickListener {
        showDocumentTypeSheet(
          kycViewModel.kycDocuments,
          kycViewModel.kycDocument
        ) { selected ->
          kycViewModel.kycDocuments?.find { it == kycViewModel.kycDocument }?.isSelected = false
          binding?.documentType?.setText(selected.kycDocumentLabel)
          kycViewModel.kycDocument = selected
          // Both sections are rebuilt on every pick, so switching types drops the old field and
          // uploads.
          renderAdditionalDetails(selected.kycAdditionalDetails)
          renderFileOptions(selected.kycDocumentFileOptions)
        }
      }
    }
  }

  private fun renderAdditionalDetails(details: AdditionalKycDetails?) {
    if (details == null) {
      binding?.additionDetailsLl?.hide()
      binding?.additionDetailsLl?.removeAllViews()
      return
    }
    binding?.additionDetailsLl?.show()
    binding?.additionDetailsLl?.removeAllViews()
    // The single text field whose value submitKycDetails sends as the identification number.
    val additionalDetailView = LocoEditTextView(requireContext()).apply {
      setTitleText(details.kycFieldTitle)
      setHintText(details.kycFieldHint)
      setIsOptional(false)
    }
    binding?.additionDetailsLl?.addView(additionalDetailView)
  }

  private fun renderFileOptions(list: List<KycDocumentFileOptions>?) {
    removeAttachmentFragments()
    if (list.isNullOrEmpty()) {
      binding?.attachmentsContainer?.hide()
      binding?.attachmentsLabel?.hide()
      binding?.attachmentsContainer?.removeAllViews()
      return
    }
    binding?.attachmentsContainer?.show()
    // Old views are removed, and earlier attachment fragments were removed from
    // childFragmentManager above, so collectAttachmentFiles and validateInputs see only the new
    // fragments.
    binding?.attachmentsContainer?.removeAllViews()
    list.forEach {
      addAttachmentFragment(it.kycDocumentFileLabel, it.isKycFileMandatory, it.kycDocumentFileKind)
    }
    binding?.attachmentsLabel?.show()
  }

  /**
   * The mandatory flag maps onto isOptional and the tag is kept for collectAttachmentFiles. The
   * transaction uses commit, so the fragment is attached asynchronously, after this method
   * returns.
   */
  private fun addAttachmentFragment(label: String?, mandatory: Boolean?, tag: String?) {
    val transaction = childFragmentManager.beginTransaction()
    val fragment = UploadAttachmentFragment.newInstance(
      UploadAttachmentInstanceRequestModel(
        addViewTitle = label,
        maxFileCount = 1,
        openSource = 3,
        isMultipleSelectionAllowed = false,
        isImageCroppingAllowed = false,
        isOptional = mandatory == false,
        isAttachmentDescriptionAdded = false
      )
    )

    // With no binding, nothing is added, and the transaction is committed empty.
    binding?.attachmentsContainer?.let {
      transaction.add(it.id, fragment, tag)
    }
    transaction.commit()
  }

  private fun removeAttachmentFragments() {
    val transaction = childFragmentManager.beginTransaction()
    childFragmentManager.fragments.filterIsInstance<UploadAttachmentFragment>()
      .forEach { transaction.remove(it) }
    // commitNow removes the old fragments at once, so the additions queued right after it cannot
    // be removed by this transaction.
    transaction.commitNow()
  }

  private fun showDocumentTypeSheet(
    list: List<KycDocumentModel>?,
    selected: KycDocumentModel?,
    onSelected: (KycDocumentModel) -> Unit
  ) {
    val sheet = LocoSingleSelectBottomSheet(list, object : SingleSelectListener<KycDocumentModel> {
      // Forwards the picked item to the caller's callback unchanged.
      override fun onItemSelected(selectedItem: KycDocumentModel) = onSelected(selectedItem)
    }, selected, getString(R.string.document_type))
    sheet.show(childFragmentManager, "LOCO_SINGLE_SELECT_BOTTOM_SHEET")
  }

  private fun setLoading(loading: Boolean) {
    // The loading layout and the content are always shown one at a time.
    binding?.loadingLayout?.root?.setVisible(loading)
    binding?.contentLayout?.setVisible(!loading)
  }

  /**
   * Invalid input does not submit; the view model is told instead, so it can report the creation
   * failure.
   */
  fun submitKycDetails() {
    if (validateInputs()) {
      kycViewModel.submitBillingProfile(
        name = billingViewModel.billingName,
        email = billingViewModel.email,
        phoneNumber = billingViewModel.phoneNumber,
        countryCode = billingViewModel.countryCode,
        addressLine1 = billingViewModel.addressLine1,
        addressLine2 = billingViewModel.addressLine2,
        pinCode = billingViewModel.pinCode?.pinCode,
        cityName = billingViewModel.cityOptions.value,
        gstNumber = billingViewModel.gstNumber,
        gstinValidation = isGstNumberEntered(),
        attachments = collectAttachmentFiles(),
        kycDocument = kycViewModel.kycDocument,
        identificationNumber = getFirstAdditionalFieldValue()
      )
    } else {
      kycViewModel.notifyBillingProfileCreationFailure()
    }
  }

  private fun getFirstAdditionalFieldValue(): String? {
    // Returns null when the section is empty or its first child is not a LocoEditTextView, as when
    // the selected document has no additional details.
    return (binding?.additionDetailsLl?.children?.firstOrNull() as? LocoEditTextView)?.getText()
  }

  private fun collectAttachmentFiles(): ArrayList<KycDocumentAttachment> {
    val files = arrayListOf<KycDocumentAttachment>()
    childFragmentManager.fragments.forEach { fragment ->
      if (fragment is UploadAttachmentFragment) {
        fragment.selectedFiles?.forEach {
          // Every selected file becomes its own entry carrying its fragment's tag, so a fragment
          // with two files gives two entries with the same tag.
          files.add(KycDocumentAttachment(attachment = it, tag = fragment.tag))
        }
      }
    }
    return files
  }

  private fun validateInputs(): Boolean {
    if (isGstNumberEntered()) {
      // In GST mode every upload fragment must hold at least one file; the first empty one stops
      // validation with a toast.
      if (billingViewModel.gstNumber.isNullOrBlank()) {
        ToastUtils.postShortToast(
          getString(
            R.string.please_enter_valid_entity,
            getString(R.string.gst_number)
          )
        )
        return false
      }
      childFragmentManager.fragments.forEach { fragment ->
        if (fragment is UploadAttachmentFragment) {
          val fileList = fragment.selectedFiles

          if (fileList.isNullOrEmpty()) {
            ToastUtils.postShortToast(
              getString(
                R.string.please_enter_valid_entity,
                getString(R.string.attachments)
              )
            )
            return false
          }
        }
      }

    } else {
      // Document-type mode requires a chosen type, then a non-blank value in each additional
      // field, then files for each mandatory option.
      if (binding?.documentType?.getText().isNullOrBlank()) {
        binding?.documentType?.setError(
          getString(
            R.string.please_enter_valid_entity,
            getString(R.string.document_type)
          )
        )
        return false
      }
      if (kycViewModel.kycDocument?.kycAdditionalDetails != null) {
        binding?.additionDetailsLl?.children?.iterator()?.forEach { view ->
          if (view is LocoEditTextView) {
            if (view.getText().isBlank()) {
              view.setError(getString(R.string.please_enter_valid_entity, view.getTitleText()))
              return false
            }
          }
        }
      }
      // Attachment fragments are added in the same order as the file options
      kycViewModel.kycDocument?.kycDocumentFileOptions?.forEachIndexed { index, item ->
        if (item.isKycFileMandatory == true) {
          // Maps each mandatory option to the attachment fragment at the same index, in the order
          // they were added. Other child fragments, such as the bottom sheet, are skipped.
          childFragmentManager.fragments.filterIsInstance<UploadAttachmentFragment>().getOrNull(index)
            ?.let { fragment ->
              if (fragment is UploadAttachmentFragment) {
                val fileList = fragment.selectedFiles
                if (fileList.isNullOrEmpty()) {
                  ToastUtils.postShortToast(
                    getString(
                      R.string.please_enter_valid_entity,
                      getString(R.string.attachments)
                    )
                  )
                  return false
                }
              }
            }
        }
      }
    }
    // Reached only when every check passes, so errors set by an earlier failed attempt stay on
    // screen until a later submit succeeds.
    binding?.documentType?.clearError()
    binding?.additionDetailsLl?.children?.iterator()?.forEach { view ->
      if (view is LocoEditTextView) {
        view.clearError()
      }
    }
    return true
  }

  /**
   * A non-blank GST number in the shared billing view model puts the whole screen into GST mode,
   * both for building the form and for validating it.
   */
  private fun isGstNumberEntered() = !billingViewModel.gstNumber.isNullOrBlank()
}
