/*
 * Lets the user pick an issue category and then a sub category, and sends them either to an FAQ
 * sheet or to the details step. Both choices live in a view model scoped to the support ticket nav
 * graph, so they persist while the view is destroyed and rebuilt. Observers update the drop downs
 * on each change, and onResume reapplies the stored values. The primary button checks the
 * selection before moving on.
 */
package com.ixlevio.helpdesk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import app.base.BaseNavigationFragment
import app.helpdesk.HelpdeskNavGraphViewModel
import app.helpdesk.faq.FaqBottomSheetFragment
import app.steps.StepListener
import databinding.SelectAnIssueBinding
import com.ixlevio.R
import com.ixlevio.helpdesk.models.IssueCategoryModel
import dashboard.listeners.ConfirmListener
import utils.ViewUtils

/**
 * Select an issue fragment to let the user select a category and sub category if any
 */
class SelectAnIssueFragment : BaseNavigationFragment() {

    private var binding: SelectAnIssueBinding? = null

    private val viewModel: HelpdeskNavGraphViewModel by navGraphViewModels(R.id.nav_graph_support_ticket_host)

    /**
     * Checks the issue category first and looks at the sub category only when the issue category
     * is set, so one click shows at most one error.
     */
    private fun validateSelection(): Boolean {
        var isValid = true
        if (viewModel.issueCategories.value?.categoryId == null) {
            isValid = false
            binding?.issueCategoryDropDown?.error = getString(R.string.please_select_issue_category)
        } else if (viewModel.ticketCategories.value?.categoryId == null) {
            isValid = false
            binding?.subCategoryDropDown?.error = getString(R.string.please_select_sub_category)
        }
        return isValid
    }

    private fun navigateToAddDetails() {
        // When this fragment sits in a NavHostFragment, the fragment above that host is told the
        // step ended if it is a StepListener, which moves its stepper forward.
        if (requireParentFragment() is NavHostFragment) {
            (requireParentFragment() as NavHostFragment).requireParentFragment().run {
                if (this is StepListener) {
                    onStepEnd()
                }
            }
        }

        // Writes into this fragment's own argument bundle and passes that same bundle on; a
        // missing sub category, or one with no flag, gives false.
        requireArguments().run {
            putBoolean("is_vehicle_field_mandatory", viewModel.ticketCategories.value?.isVehicleMandatory ?: false)
            navigateTo(R.id.action_selectAnIssueFragment_to_addDetailsSupportTicketFragment, this)
        }
    }

    private fun showPickerDialog(tag: String) {
        // A dialog already shown under this tag stops a second copy from opening on repeated taps.
        childFragmentManager.findFragmentByTag(tag)?.let {
            return@showPickerDialog
        }

        // Both tags create the same dialog; the tag only keeps the duplicate check separate for
        // each drop down.
        val selectCategoryBottomSheetDialog = SelectCategoryBottomSheetDialog.create()
        selectCategoryBottomSheetDialog.show(childFragmentManager, tag)
    }

    private fun bindClickListeners() {
        binding?.issueCategoryDropDown?.setOnClickListener { showPickerDialog("SELECT_ISSUE_CATEGORY_TAG") }
        binding?.subCategoryDropDown?.setOnClickListener { showPickerDialog("SELECT_ISSUE_SUB_CATEGORY_TAG") }
        binding?.actionButtons?.run {
            primaryButton?.setOnClickListener {
                if (validateSelection()) {
                    onNextClicked()
                }
            }
            secondaryButton?.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    /**
     * Runs on each resume to reapply values already held in the view model, which may have been
     * chosen while this view was not showing.
     */
    private fun refreshDropDowns() {
        val issueCategoryName = viewModel.issueCategories.value?.categoryName
        if (!issueCategoryName.isNullOrBlank()) {
            binding?.issueCategoryDropDown?.setText(viewModel.issueCategories.value?.categoryName)
            binding?.issueCategoryDropDown?.clearError()
            // Refreshing on resume shows the sub category field once an issue category has a name,
            // as the observer below does whenever a category is set.
            binding?.subCategoryDropDown?.let(ViewUtils::show)
        } else {
            binding?.subCategoryDropDown?.let(ViewUtils::hide)
        }

        viewModel.ticketCategories.value?.categoryName?.let {
            if (it.isNotBlank()) {
                binding?.subCategoryDropDown?.setText(viewModel.ticketCategories.value?.categoryName)
                binding?.subCategoryDropDown?.clearError()
            }
        }
    }

    private fun observeCategories() {
        // Skips registering when an observer is already attached. Observers bound to
        // viewLifecycleOwner go away with the view, so a rebuilt view registers again.
        viewModel.issueCategories.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) { category ->
                    category?.let {
                        binding?.issueCategoryDropDown?.setText(it.categoryName)
                        binding?.issueCategoryDropDown?.clearError()
                    }

                    // A null issue category hides the sub category drop down and any other value
                    // shows it.
                    binding?.subCategoryDropDown?.let { dropDown ->
                        ViewUtils.setVisible(dropDown, category != null)
                    }
                }
            }
        }

        viewModel.ticketCategories.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner)
                {
                    // A null sub category passes null text into the drop down.
                    binding?.subCategoryDropDown?.setText(it?.categoryName)
                }
            }
        }
    }

    private fun onNextClicked() {
        // A null category or a null flag counts as false and goes straight to the details step.
        if (viewModel.issueCategories.value?.isFAQAvailable == true) {
            showFaqSheet()
        } else {
            navigateToAddDetails()
        }
    }

    private fun showFaqSheet() {
        val faqArgumentCategoryName = viewModel.issueCategories.value?.categoryName
        val faqSheet = FaqBottomSheetFragment.newInstance(faqArgumentCategoryName)
        faqSheet.setListener(object : ConfirmListener {
            override fun onConfirm() {
                navigateToAddDetails()
            }

            override fun onCancel() {
                (faqSheet.parentFragment?.parentFragment?.parentFragment as? SupportTicketFragment)?.closeTicketFlow()
            }
        })

        faqSheet.show(childFragmentManager, "SUPPORT_FAQ_BOTTOM_SHEET")
    }

    override fun setupCreatedViews() {
        bindClickListeners()
        observeCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectAnIssueBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Clearing the binding here is why every view access above goes through a safe call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        refreshDropDowns()
    }

    /**
     * Returning false lets the host fall back to its own back handling.
     */
    override fun handleBackPressed(): Boolean = false

    override val screenTitle: String get() = "Select An Issue Fragment"
}
