/*
 * Lets the user edit a reminder's schedule as rows of day counts: rows in scheduleLayout become
 * IN_ADVANCE conditions, and rows in any other layout become AFTER_DUE_DATE conditions. Each row's
 * condition lives both in the row's view tag and in viewModel.reminder's condition list.
 * setupCreatedViews rebuilds that list from the conditions already on the reminder, with one row
 * per IN_ADVANCE condition and a default top row when no active one exists. Every text edit, add
 * or remove reruns validation over all rows of the layout and writes isCurrentlyValid onto the
 * conditions, and the Continue button is then enabled or disabled from those flags.
 */
package com.ixlevio.valraVex.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.common.DateUtils
import app.steps.StepListener
import utils.ViewUtils
import viewbinding.FragmentSetScheduleDocumentReminderBinding
import viewbinding.ScheduleItemAdvanceBinding
import com.ixlevio.R
import com.ixlevio.common.widget.LocoTextInputEditText
import com.ixlevio.common.widget.LocoTextInputLayout
import com.ixlevio.valraVex.models.ValraVexCondition
import com.ixlevio.valraVex.models.ValraVexConditionKindEnum
import valravex.viewmodel.ValraVexViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetScheduleValraVexFragment : ValraVexBaseFragment() {

    /** View Binding object */
    private var binding: FragmentSetScheduleDocumentReminderBinding? = null

    /**
     * Resolved only on first use, because the navigation controller and the
     * nav_graph_document_reminder entry can be looked up only once this fragment sits in the
     * navigation host; that graph entry must be on the back stack.
     */
    private val backStackEntry by lazy {
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.nav_graph_document_reminder)
    }

    /**
     * Shares ValraVexViewModel with the document reminder navigation graph.
     */
    private val viewModelLazy = createViewModelLazy(
        ValraVexViewModel::class,
        {
            // Store, extras and factory all come from the graph's back stack entry, so every
            // fragment scoped to that entry shares the same ValraVexViewModel and its reminder.
            backStackEntry.viewModelStore
        },
        {
            backStackEntry.defaultViewModelCreationExtras
        },
        {
            backStackEntry.defaultViewModelProviderFactory
        }
    )

    internal val viewModel: ValraVexViewModel
        get() = viewModelLazy.value

    /**
     * Set by the first IN_ADVANCE condition that asks through tryClaimAdvance, so only that row
     * shows add more; setScheduleViews resets it before each rebuild.
     */
    private var advanceConditionAdded: Boolean = false
    private var conditionsLoaded = false

    /**
     * Adds the condition to the reminder and, if it is active, inflates its schedule view into the layout
     */
    private suspend fun addAndInitialiseScheduleViewInLayout(
        layout: LinearLayoutCompat?,
        isLast: Boolean?,
        condition: ValraVexCondition? = defaultCondition(isLast)
    ) = withContext(Dispatchers.Main) {
        // The condition joins the reminder list even when inactive, so saved inactive conditions
        // are kept. Only conditions not marked isDestroy (removed) get a view.
        applyConditionToReminder(layout, condition)

        // Conditions marked isDestroy keep their place in the list but get no row.
        if (!ViewUtils.isTrue(condition?.isDestroy)) {
            // An explicit isLast decides the top row; null, used while loading saved conditions,
            // lets the first IN_ADVANCE condition claim it.
            val isTopView = isLast ?: tryClaimAdvance(condition)

            val timeIntervalView: ScheduleItemAdvanceBinding = ScheduleItemAdvanceBinding.inflate(layoutInflater)
            // The row keeps its own condition, so validation judges each row by it.
            timeIntervalView.root.tag = condition
            // Listeners go on before initialiseConditionDataInViews sets the text, so that setText
            // also fires afterTextChanged and validation.
            setScheduleViewListeners(timeIntervalView, condition, layout)

            layout?.addView(timeIntervalView.root)

            initialiseConditionDataInViews(timeIntervalView, condition, isTopView, layout)
        }
    }

    /**
     * IN_ADVANCE conditions are added through addAdvanceConditionIfNeeded with a row each; every
     * other kind goes back into the list without a view. If none is an active IN_ADVANCE
     * condition, a default top row is appended, so a list holding only one destroyed IN_ADVANCE
     * condition still gets a row with add more.
     */
    private suspend fun addScheduleViewsFromConditionList(conditions: List<ValraVexCondition>) {

        var isAdvanceConditionFound = false

        for (condition in conditions) {
            addAdvanceConditionIfNeeded(condition)
            // IN_ADVANCE conditions were already added by applyConditionToReminder, so adding them
            // here too would double them.
            if (condition.kind != ValraVexConditionKindEnum.IN_ADVANCE.enumValue) {
                viewModel.reminder?.reminderConditions?.add(condition)
            }
            if (condition.kind == ValraVexConditionKindEnum.IN_ADVANCE.enumValue && !isAdvanceConditionFound && !ViewUtils.isTrue(condition.isDestroy)) {
                isAdvanceConditionFound = true
            }
        }

        if (isAdvanceConditionFound) return
        addAndInitialiseScheduleViewInLayout(binding?.scheduleLayout, true)
    }

    private fun tryClaimAdvance(condition: ValraVexCondition?): Boolean {
        if (condition?.kind == ValraVexConditionKindEnum.IN_ADVANCE.enumValue) {
            if (!advanceConditionAdded) {
                advanceConditionAdded = true
                return true
            }
        }
        return false
    }

    /**
     * Order matters: the view model settles the condition list before the parent step is told the
     * step ended and before navigation.
     */
    private fun onContinueClick(view: View) {
        /** modify and update viewModel during continue click */
        viewModel.modifyConditionListWithValidatedData()

        (requireParentFragment() as? NavHostFragment)?.requireParentFragment()?.let { (it as? StepListener)?.onStepEnd() }

        val bundle = Bundle()
        // The flag goes into the bundle only when loaded is non-null; otherwise the next screen
        // finds no such key.
        viewModel.loaded?.let { bundle.putBoolean("is_select_recipient_editable", it) }

        navigateTo(R.id.action_setScheduleValraVexFragment_to_addScheduleSelectRecipientsFragment, bundle)
    }

    private suspend fun enableOrDisableContinueButton() {
        binding?.continueButton?.apply {
            val areAllConditionsValid = validateAllConditions()
            ViewUtils.setEnabled(this, areAllConditionsValid, continueClickListener)
        }

    }

    /**
     * Runs the scan on Dispatchers.Default and waits for it. Only an explicit false fails: a
     * still-null isCurrentlyValid counts as valid and destroyed conditions are ignored, so [valid,
     * null, destroyed and invalid] passes.
     */
    private suspend fun validateAllConditions(): Boolean {
        return lifecycleScope.async(Dispatchers.Default) {
            // any active condition marked invalid fails the validation
            viewModel.reminder?.reminderConditions?.forEach { condition ->
                if (!ViewUtils.isTrue(condition.isDestroy) && condition.isCurrentlyValid == false) {
                    return@async false
                }
            }
            return@async true
        }.await()
    }

    /**
     * For a top row the default value is the whole days to the due date, capped at 30; other rows
     * start with no value and an empty field.
     */
    private fun defaultCondition(isLast: Boolean?): ValraVexCondition {
        var daysLeftForTopView: Int? = null

        if (isLast == true) { // top view of add more
            daysLeftForTopView = viewModel.reminder?.dueDate?.let { daysUntil(it) }
        }

        return ValraVexCondition(value = daysLeftForTopView)
    }

    private fun applyConditionToReminder(layout: LinearLayoutCompat?, condition: ValraVexCondition?) {
        // The kind follows the layout by identity: scheduleLayout gives IN_ADVANCE, any other
        // layout gives AFTER_DUE_DATE, overriding whatever kind the condition carried.
        condition?.kind = when (layout) {
            binding?.scheduleLayout -> ValraVexConditionKindEnum.IN_ADVANCE.enumValue
            else -> ValraVexConditionKindEnum.AFTER_DUE_DATE.enumValue
        }

        // With no reminder id yet, the condition id is cleared, so onRemoveClick treats the row as
        // unsaved and drops it from the list instead of flagging it.
        if (viewModel.reminder?.id == null) {
            condition?.id = null
        }

        condition?.let { viewModel.reminder?.reminderConditions?.add(it) }
    }

    /**
     * Truncates the gap between epoch and now to whole days, then caps it at 30: 45.7 days ahead
     * gives 30, 10.5 days gives 10. No lower bound is applied, so a due date already passed yields
     * 0 or a negative count.
     */
    private fun daysUntil(epoch: Long): Int {
        val millis = Calendar.getInstance().timeInMillis.let {
            epoch - it
        }
        return TimeUnit.MILLISECONDS.toDays(millis)
            .let { if (it < 30L) it.toInt() else 30 }
    }

    private suspend fun initialiseConditionDataInViews(
        timeIntervalView: ScheduleItemAdvanceBinding,
        condition: ValraVexCondition?,
        isTopView: Boolean,
        layout: LinearLayoutCompat?
    ) {

        // only the top view shows add more, the other views show remove
        ViewUtils.setVisible(timeIntervalView.addMoreTv, isTopView)
        ViewUtils.setVisible(timeIntervalView.removeTv, !isTopView)

        // if condition.value is not null, set default text for edit_text as condition.value
        val conditionValue = condition?.value
        // setText fires the TextWatcher, which stores the parsed value back on the condition; the
        // direct call then rechecks every row in the layout.
        if (condition != null && conditionValue != null) {
            timeIntervalView.timeIntervalEt.setText(conditionValue.toString())
            validateAllViewsConditions(condition, layout)
        } else {
            // With no value the field is cleared, and this row is not validated here.
            timeIntervalView.timeIntervalEt.text?.clear()
        }
    }

    /** add more click listener */
    private fun onAddClick(layout: LinearLayoutCompat?, view: View) {
        // The new row is never a top row, so it shows remove, and defaultCondition gives it no
        // value.
        lifecycleScope.launchWhenCreated {
            addAndInitialiseScheduleViewInLayout(layout, false)
        }
    }

    /** remove cross click listener */
    private fun onRemoveClick(
        condition: ValraVexCondition?,
        layout: LinearLayoutCompat?,
        timeIntervalView: ScheduleItemAdvanceBinding,
        view: View
    ) {
        // saved conditions are marked destroyed, unsaved ones are dropped from the reminder
        val uninitialisedCondition = {
            if (condition != null && condition.id != null) {
                condition.id
                // A saved condition stays in the list with isDestroy set; validation and duplicate
                // counts skip it from now on.
                condition.isDestroy = true
            } else {
                viewModel.reminder?.reminderConditions?.remove(condition)
            }
        }

        uninitialisedCondition()
        // The condition is flagged or dropped before revalidating, so rows left with the same
        // value no longer count it as a duplicate.
        validateAllConditionsAndEnableDisableContinueButton(condition, layout)

        layout?.removeView(timeIntervalView.root)

    }

    private fun setScheduleViews(conditions: List<ValraVexCondition>?) {
        advanceConditionAdded = false
        conditionsLoaded = false
        // The caller's conditions still refer to the previous list, so the loop below reads the
        // old list while conditions are added to this new one.
        viewModel.reminder?.reminderConditions = arrayListOf() // init
        lifecycleScope.launchWhenCreated {
            if (conditions.isNullOrEmpty()) { // condition is null then add dummy top schedule view to init reminder
                addAndInitialiseScheduleViewInLayout(binding?.scheduleLayout, true /*because this is last view*/)
            } else {
                addScheduleViewsFromConditionList(conditions)
                enableOrDisableContinueButton()
            }
        }
    }

    /** listeners set for time interval editText to validate text and for cross and add more link click */
    private fun setScheduleViewListeners(
        timeIntervalView: ScheduleItemAdvanceBinding,
        condition: ValraVexCondition?,
        layout: LinearLayoutCompat?,
    ) {
        timeIntervalView.addMoreTv.setOnClickListener { onAddClick(layout, it) }
        timeIntervalView.removeTv.setOnClickListener { onRemoveClick(condition, layout, timeIntervalView, it) }
        timeIntervalView.timeIntervalEt.addTextChangedListener(object : TextWatcher {
            // Empty text sets the value to null; otherwise the text is parsed with toInt, so the
            // field is expected to hold only digits. The value is stored before validation because
            // duplicate checks compare condition values with this text.
            override fun afterTextChanged(s: Editable?) {
                // update value
                condition?.value = if (s == null || s.length == 0) {
                    null
                } else {
                    s.toString().toInt()
                }

                validateAllConditionsAndEnableDisableContinueButton(condition, layout)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

    }

    /**
     * Launched on the lifecycle scope, so callers such as the TextWatcher return at once; every
     * row of the layout is rechecked, then Continue is updated from the flags just written.
     */
    private fun validateAllConditionsAndEnableDisableContinueButton(condition: ValraVexCondition?, layout: LinearLayoutCompat?) {
        lifecycleScope.launch {
            validateAllViewsConditions(condition, layout)
            enableOrDisableContinueButton()
        }
    }

    private suspend fun validateAllViewsConditions(condition: ValraVexCondition?, layout: LinearLayoutCompat?) {
        val scheduleLayout = layout ?: return
        val count = scheduleLayout.childCount

        // Each row is expected to be a ConstraintLayout whose first child is the
        // LocoTextInputLayout; a row of another shape passes null text and layout, which validates
        // as empty and shows no error.
        for (i in 0 until count) {
            scheduleLayout.getChildAt(i).let {
                val timeIntervalLayout = (it as? ConstraintLayout)?.getChildAt(0) as? LocoTextInputLayout
                val edittext = timeIntervalLayout?.editText as? LocoTextInputEditText
                val text = edittext?.text

                // Each row is checked against its own condition.
                validateTextAndSetError(text, timeIntervalLayout, it.tag as? ValraVexCondition)
            }
        }
    }

    /**
     * IN_ADVANCE rows need a due date, else nothing is touched; they fail on a date that is too
     * early or on a duplicate, and the duplicate message wins when both hold. AFTER_DUE_DATE rows
     * fail only on duplicates. A null condition or any other kind is left unchanged.
     */
    private suspend fun validateTextAndSetError(text: Editable?, textInputLayout: LocoTextInputLayout?, condition: ValraVexCondition?) {
        if (condition?.kind == ValraVexConditionKindEnum.IN_ADVANCE.enumValue) {
            val dueDate = viewModel.reminder?.dueDate ?: return

            val valid = isDateAllowed(text, dueDate)
            val duplicate = isConditionDuplicate(text, condition)
            condition.isCurrentlyValid = valid && !duplicate

            // Writing the result onto every matching condition keeps rows that share a value in
            // the same state, so both of two rows holding 5 turn invalid.
            setIsCurrentlyValidForDuplicateConditions(text, condition)

            when {
                valid && !duplicate -> textInputLayout?.isErrorEnabled = false
                duplicate -> textInputLayout?.let { it.error = getString(R.string.doc_reminder_duplicate_interval) }
                else -> textInputLayout?.let { it.error = getString(R.string.doc_reminder_invalid_interval) }
            }
        } else if (condition?.kind == ValraVexConditionKindEnum.AFTER_DUE_DATE.enumValue) {
            val duplicate = isConditionDuplicate(text, condition)
            condition.isCurrentlyValid = !duplicate
            setIsCurrentlyValidForDuplicateConditions(text, condition)

            if (!duplicate) {
                textInputLayout?.isErrorEnabled = false
            } else {
                textInputLayout?.let { it.error = getString(R.string.doc_reminder_duplicate_interval) }
            }
        }
    }

    /**
     * The row's own condition is in the list with this value, so a count above 1 means another
     * active row of the same kind shares it: rows 5, 5, 7 give 2 for 5, a duplicate, and 1 for 7.
     * Empty or null text always counts 0.
     */
    private suspend fun isConditionDuplicate(text: Editable?, condition: ValraVexCondition?): Boolean {
        return lifecycleScope.async {
            var count = 0

            // find count of conditions having same value.
            viewModel.reminder?.reminderConditions?.forEach {
                if (it.kind == condition?.kind && text != null && text.isNotEmpty() && !ViewUtils.isTrue(
                        it.isDestroy
                    ) && it.value == "$text".toInt()
                ) {
                    count++
                }
            }

            count > 1
        }.await()
    }

    private fun setIsCurrentlyValidForDuplicateConditions(text: Editable?, condition: ValraVexCondition?) {
        // Launched on Dispatchers.Default and not awaited by the caller.
        lifecycleScope.launch(Dispatchers.Default) {
            // copy the validity to active conditions of the same kind and value

            viewModel.reminder?.reminderConditions?.forEach {
                if (it.kind == condition?.kind && text != null && text.isNotEmpty() && !ViewUtils.isTrue(
                        it.isDestroy
                    ) && it.value == "$text".toInt()
                ) {
                    it.isCurrentlyValid = condition?.isCurrentlyValid
                }
            }
        }
    }

    /**
     * Empty text is allowed. Otherwise the due date moved back by the entered number of days must
     * not be earlier than DateUtils.getNextDayBeginningTime(); with 0 the due date itself is
     * compared.
     */
    private fun isDateAllowed(text: Editable?, dueDate: Long): Boolean {
        // allows only future dates
        return if (text == null || text.isEmpty()) {
            true
        } else if (DateUtils.addDays(dueDate, -"$text".toInt()) >= DateUtils.getNextDayBeginningTime()) true else false

    }

    /**
     * Passes isLast as null so tryClaimAdvance picks the top row among saved conditions.
     */
    private suspend fun addAdvanceConditionIfNeeded(condition: ValraVexCondition?) {
        if (condition?.kind == ValraVexConditionKindEnum.IN_ADVANCE.enumValue) {
            addAndInitialiseScheduleViewInLayout(binding?.scheduleLayout, null, condition)
        }
    }

    /**
     * This listener is set once here, and ViewUtils.setEnabled receives the same listener whenever
     * validation toggles the button.
     */
    override fun setupCreatedViews() {

        val conditions = viewModel.reminder?.reminderConditions // generate dynamic layouts and fill data
        setScheduleViews(conditions)

        // continue button click listener listens to click/no click based on validation
        binding?.continueButton?.setOnClickListener(continueClickListener)
    }

    /**
     * One instance, so the same listener goes to every enable or disable call.
     */
    private val continueClickListener = View.OnClickListener { onContinueClick(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetScheduleDocumentReminderBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so coroutines finishing after the view is gone reach no views; their binding?.
        // calls then do nothing.
        binding = null
    }

    override val screenTitle: String get() = "Document Reminder Set Schedule Fragment"

}
