package com.ixlevio.solsaRel.framgents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import alerts.viewmodel.CreateSubscriptionViewModel
import alerts.viewmodel.SubscriptionFieldUtils
import alerts.viewmodel.SubscriptionResponseViewModel
import alertsdata.InputType
import app.base.BaseNavigationFragment
import app.common.ToastUtils
import app.viewbinding.FragmentSubscriptionDetailsBinding
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.solsaRel.controller.DayWiseTimeRangeViewController
import com.ixlevio.solsaRel.model.AlertFilterType
import com.ixlevio.solsaRel.model.SubscriptionFieldsModel
import databinding.DayWiseTimeRangeItemBinding
import extensions.setVisible
import utils.ViewUtils
import viewbinding.SpinnerFieldBinding

/**
 * The details step of a subscription: the form of the picked alert type (the subscription's own
 * form when editing), one input per field; Continue stores the time ranges and moves to the
 * recipients. Fields with notification settings are shown on the recipients step instead.
 */
class CreateSubscriptionEnterDetailsFragment : BaseNavigationFragment() {
    private var binding: FragmentSubscriptionDetailsBinding? = null

    /** Shared by every step of the create-subscription graph. */
    private val navViewModel: CreateSubscriptionViewModel by navGraphViewModels(R.id.nav_graph_create_subscription)
    private val responseViewModel: SubscriptionResponseViewModel by viewModels()

    /** The day-wise time range inputs, by field key; their ranges are read on Continue. */
    private val timeRangeControllers = HashMap<String?, DayWiseTimeRangeViewController>()
    private var timeRangesValid = true

    private val continueListener = View.OnClickListener { onContinue() }

    private val hostFragment: CreateSubscriptionFragment?
        get() = (requireParentFragment() as? NavHostFragment)?.requireParentFragment() as? CreateSubscriptionFragment

    override val screenTitle: String = "Create subscription enter details"

    override fun setupCreatedViews() {
        hostFragment?.let {
            setToolbarTitle(it.getToolbarTitle())
            it.setStepperVisible(true)
        }
        // Back from the recipients or an entity list shows the form already loaded, with its values.
        if (navViewModel.selectedAlertFilter != null) showFields() else loadForm()
    }

    private fun loadForm() {
        binding?.loader?.setVisible(true)
        binding?.continueButton?.let { ViewUtils.setButtonEnabled(it, false, null) }
        val editMode = navViewModel.isEditMode()
        val id = if (editMode) requireArguments().getLong("key_subscription_id") else navViewModel.getAlertFilter()?.id ?: 0L
        responseViewModel.getSubscriptionResponses(id.toInt(), editMode).observe(viewLifecycleOwner) { result ->
            binding?.loader?.setVisible(false)
            result.value?.let { form ->
                navViewModel.selectedAlertFilter = form
                // An edited subscription's recipients are shown on the next step.
                form.notifications?.let { navViewModel.setNotifications(it) }
                showFields()
            }
            result.error?.message?.let { ToastUtils.postShortToast(it) }
        }
    }

    private fun showFields() {
        val container = binding?.fieldsLayout ?: return
        container.removeAllViews()
        timeRangeControllers.clear()
        timeRangesValid = true
        navViewModel.subscriptionFields.filter { it.notificationSettings != true }.forEach { field ->
            container.addView(
                when (field.fieldType) {
                    InputType.CLICKABLE_SPINNER.value -> entityField(field)
                    InputType.DAY_WISE_TIME_RANGE.value -> timeRangeField(field)
                    else -> textField(field)
                }
            )
        }
        validate()
    }

    /** The field as the form holds it now (a picked entity reloads the form). */
    private fun fieldOf(key: String?) = navViewModel.subscriptionFields.firstOrNull { it.fieldKey == key }

    private fun entityField(field: SubscriptionFieldsModel): View {
        val spinner = SpinnerFieldBinding.inflate(layoutInflater)
        spinner.label.text = getString(R.string.select_entity, field.displayName)
        spinner.value.text = SubscriptionFieldUtils.getFieldDisplayText(field, navViewModel, requireContext())
        // Saved ids show by name once their entity list is loaded.
        if (field.fieldValue != null && !navViewModel.autoCompleteMap.containsKey(field.autoCompleteId)) {
            navViewModel.loadFilterList(field.autoCompleteId) {
                spinner.value.text = SubscriptionFieldUtils.getFieldDisplayText(fieldOf(field.fieldKey), navViewModel, spinner.root.context)
            }
        }
        spinner.root.setOnClickListener { openEntityList(field) }
        return spinner.root
    }

    /** The entity list; the stepper is hidden while it is shown, as the recipients step does. */
    private fun openEntityList(field: SubscriptionFieldsModel) {
        timeRangeControllers.forEach { (key, controller) -> fieldOf(key)?.fieldValue = controller.getTimeRanges() }
        navViewModel.setOptionValues(field.optionValues)
        hostFragment?.setStepperVisible(false)
        navigateTo(
            R.id.action_createSubscriptionEnterDetailsFragment_to_alertFilterSearchFragment,
            Bundle().apply {
                putString("display_name", field.displayName)
                putString("autocomplete_id", field.autoCompleteId)
                putSerializable("filter_type", AlertFilterType.ALERT_SUBSCRIPTION_ENTITY)
                putBoolean("is_multi_select", field.multipleAllowed ?: true)
                putString("filtering_id", field.fieldKey)
            }
        )
    }

    private fun timeRangeField(field: SubscriptionFieldsModel): View {
        val item = DayWiseTimeRangeItemBinding.inflate(layoutInflater)
        val controller = DayWiseTimeRangeViewController(item, field.fieldValue, childFragmentManager, navViewModel) { valid ->
            timeRangesValid = valid
            validate()
        }
        viewLifecycleOwner.lifecycle.addObserver(controller)
        timeRangeControllers[field.fieldKey] = controller
        return item.root
    }

    private fun textField(field: SubscriptionFieldsModel): View = LocoEditTextView(requireContext()).apply {
        setTitleText(field.displayName)
        with(SubscriptionFieldUtils) { setViewInputType(field.fieldType) }
        field.fieldValue?.let { setText(it.toString()) }
        setTextChangeListener { text ->
            fieldOf(field.fieldKey)?.fieldValue = text?.takeIf { it.isNotBlank() }
            setError(if (isInRange(field, text)) null else getString(R.string.number_range_error, field.min ?: 0, field.max ?: Int.MAX_VALUE))
            validate()
        }
    }

    private fun isInRange(field: SubscriptionFieldsModel, text: String?) =
        field.fieldType != InputType.NUMBER.value || SubscriptionFieldUtils.isValidNumberInRange(text, field.min, field.max)

    /** Continue is enabled while every required field has a value, numbers are in range and the time ranges are valid. */
    private fun validate() {
        val valid = timeRangesValid && navViewModel.subscriptionFields
            .filter { it.notificationSettings != true && it.fieldType != InputType.DAY_WISE_TIME_RANGE.value }
            .all { field ->
                val value = field.fieldValue
                val filled = value != null && (value as? List<*>)?.isNotEmpty() != false
                (field.required != true || filled) && isInRange(field, value?.toString())
            }
        binding?.continueButton?.let { ViewUtils.setButtonEnabled(it, valid, continueListener) }
    }

    private fun onContinue() {
        timeRangeControllers.forEach { (key, controller) -> fieldOf(key)?.fieldValue = controller.getTimeRanges() }
        hostFragment?.onStepEnd()
        navigateTo(
            R.id.action_createSubscriptionEnterDetailsFragment_to_subscriptionSelectRecipientsFragment,
            Bundle().apply { putBoolean("is_select_recipient_editable", navViewModel.isEditMode()) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubscriptionDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        timeRangeControllers.clear()
    }
}
