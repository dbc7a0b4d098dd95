/*
 * Lets the user confirm or pick a due date for a reminder kept in a navigation-graph-scoped view
 * model, then moves on to the schedule step. setupCreatedViews decides where the reminder comes
 * from: the shared view model, a fetch by document and reminder ids, the activity view model, or a
 * fresh ValraVex. updateDueDateUi then shows the reminder's date or seeds one from the arguments.
 * Every chosen date goes through applyDueDate. The continue button stays disabled until a date is
 * in place.
 */
package com.ixlevio.valraVex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import com.google.android.material.datepicker.DateValidatorPointForward
import com.ixlevio.R
import com.ixlevio.valraVex.models.ValraVex
import com.ixlevio.valraVex.models.ValraVexCondition
import databinding.SelectDueDateBinding
import valravex.viewmodel.ValraVexViewModel
import extensions.hide
import extensions.setEnabled
import extensions.setVisible
import extensions.show
import app.format.DateFormats
import app.steps.StepListener
import app.common.DatePickerLauncher
import app.common.DateUtils
import java.util.Calendar
import java.util.Date

class SelectDueDateValraVexFragment : ValraVexBaseFragment() {

    private var binding: SelectDueDateBinding? = null
    override val screenTitle: String
        get() = "Document Reminder Select Due Date Fragment"

    /**
     * Scoped to the navigation graph, so every fragment in that graph sees the same reminder while
     * the graph stays on the back stack.
     */
    private val reminderViewModel: ValraVexViewModel by navGraphViewModels<ValraVexViewModel>(R.id.nav_graph_document_reminder)

    private val activityViewModel: app.documents.viewmodel.ValraVexViewModel by activityViewModels()

    /**
     * Reports the step's end to the fragment above the NavHostFragment, then navigates. If either
     * parent cast fails, the notification is skipped but navigation still happens.
     */
    private val continueClickListener = View.OnClickListener {
        val parentFragment = (requireParentFragment() as? NavHostFragment)?.requireParentFragment()
        (parentFragment as? StepListener)?.onStepEnd()
        navigateTo(
            R.id.action_selectDueDateValraVexFragment_to_setScheduleValraVexFragment
        )
    }


    override fun setupCreatedViews() {
        // Starts disabled with no listener. updateDueDateUi and the date picker callback enable it
        // once a date is applied.
        binding?.continueButton?.let { it.setEnabled(false, null) }
        reminderViewModel.loaded = requireArguments().getBoolean("is_edit")

        // An existing due date in the shared view model takes priority. The arguments are
        // consulted only when it is null.
        if (reminderViewModel.reminder?.dueDate != null) {
            // Do we have the due date? follow forward
            updateDueDateUi()
        } else {
            if (requireArguments().getBoolean("is_edit")) {
                // Edit with a document id means the reminder must be fetched. If reminder_id is
                // missing, nothing loads and the button stays disabled.
                if (requireArguments().getString("document_id") != null) {
                    // We have only id for the reminder :( , fetch reminder and then move forward
                    val docId = requireArguments().getString("document_id")
                    val reminderId = requireArguments().getString("reminder_id")
                    if (docId != null && reminderId != null) {
                        binding?.loader?.llLoader?.let { it.show() }

                        // Both ids are parsed with toInt, so a non-numeric string throws
                        // NumberFormatException.
                        val reminderData = reminderViewModel.fetchReminder(
                            docId.toInt(),
                            reminderId.toInt()
                        )
                        // Skips observing when the returned LiveData already has an observer, so
                        // running setup again does not register a second one.
                        if (!reminderData.hasObservers()) {
                            reminderData.observe(viewLifecycleOwner, { reminder ->
                                binding?.loader?.llLoader?.let { it.hide() }
                                // The loader hides on every emission. An emission whose value is
                                // null leaves the UI without a date and the button disabled.
                                reminder.value?.let {
                                    reminderViewModel.reminder = it
                                    updateDueDateUi()
                                }
                            })
                        }
                    }
                } else {
                    // We have the reminder :) accept that and move forward
                    activityViewModel.reminder?.let {
                        // If the activity view model has no reminder, nothing is set and the
                        // button stays disabled.
                        reminderViewModel.reminder = it
                        updateDueDateUi()
                    }
                }
            } else {
                // We are creating a new reminder, create a new object and move forward
                reminderViewModel.reminder = ValraVex()
                updateDueDateUi()
            }
        }


        binding?.entityHeading?.let {
            // Falls back to the generic heading when entity_heading is null or empty.
            it.text = if (requireArguments().getString("entity_heading").isNullOrEmpty()) getString(R.string.other_document)
            else requireArguments().getString("entity_heading")
        }
        if (!requireArguments().getString("entity_value").isNullOrEmpty()) {
            binding?.entityValue?.let { it.show() }
            binding?.entityValue?.text = requireArguments().getString("entity_value")
        } else {
            binding?.entityValue?.let { it.hide() }
        }

        binding?.templateName?.text = requireArguments().getString("template_name")
        // Bundle.getLong returns 0 for an absent key, so 0 is treated as "no expiry date".
        if (requireArguments().getLong("expiry_date") != 0L) {
            binding?.expiryDate?.text = String.format(
                getString(R.string.expiry_date_value),
                DateFormats.formatShortDate().format(Date(requireArguments().getLong("expiry_date")))
            )
        } else {
            binding?.expiryDate?.text = getString(R.string.document_no_expiry_date)
        }
        binding?.dueDateValue?.setOnClickListener { showDatePicker() }
    }

    /**
     * Shows the reminder's own due date if set. Otherwise it uses the due_date argument, or
     * expiry_date only when due_date is 0. A past due_date is ignored without falling through to
     * expiry_date. For example, a due_date of yesterday plus an expiry date next month leaves the
     * button disabled.
     */
    private fun updateDueDateUi() {
        reminderViewModel.reminder?.dueDate?.let { dueDate ->
            binding?.dueDateValue?.text = DateFormats.formatShortDate().format(Date(dueDate))
            binding?.continueButton?.let { it.setEnabled(true, continueClickListener) }
        } ?: run {
            // No due date on the reminder: use a future due date or expiry date from the arguments
            if (requireArguments().getLong("due_date") != 0L) {
                // Base it on due date first
                val currentTime = Calendar.getInstance().timeInMillis
                // Dates equal to or later than now are accepted, so a due_date one hour ahead is
                // applied and enables continue.
                if (requireArguments().getLong("due_date") >= currentTime) {
                    applyDueDate(requireArguments().getLong("due_date"))
                    binding?.continueButton?.let {
                        it.setEnabled(
                            true,
                            continueClickListener
                        )
                    }
                }
            } else if (requireArguments().getLong("expiry_date") != 0L) {
                // Base it on expiry date if no due date
                val currentTime = Calendar.getInstance().timeInMillis
                if (requireArguments().getLong("expiry_date") >= currentTime) {
                    applyDueDate(requireArguments().getLong("expiry_date"))
                    // The expiry-based note is shown only when creating, not when editing.
                    binding?.expiryNoteTv?.let { it.setVisible(!requireArguments().getBoolean("is_edit")) }
                    binding?.continueButton?.let {
                        it.setEnabled(
                            true,
                            continueClickListener
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the picker preset to now plus one day. DateValidatorPointForward from the start of the
     * next day blocks today and every earlier date.
     */
    private fun showDatePicker() {
        val dueDate = Calendar.getInstance()
        DatePickerLauncher.showDatePicker(
            parentFragmentManager,
            DateUtils.addDays(dueDate.timeInMillis, 1),
            mutableListOf(DateValidatorPointForward.from(DateUtils.getNextDayBeginningTime())),
            { selection ->
                applyDueDate(selection)
                binding?.continueButton?.let { it.setEnabled(true, continueClickListener) }
            }
        )
    }

    /**
     * When the new date differs from the stored one, the condition list is rebuilt. Only
     * conditions with an id are kept, each flagged isDestroy. Conditions without an id are
     * dropped. For example, [id=5, id=null] becomes [id=5 with isDestroy=true]. The same date
     * leaves the conditions untouched.
     */
    private fun applyDueDate(selection: Long) {

        // On update, mark the saved reminder conditions for deletion
        if (reminderViewModel.reminder?.dueDate != selection) {
            val reminderConditions =
                ArrayList<ValraVexCondition>().apply {
                    reminderViewModel.reminder?.reminderConditions?.forEach { condition ->
                        condition.id?.let {
                            condition.isDestroy = true
                            add(condition)
                        }
                    }
                }
            reminderViewModel.reminder?.reminderConditions = reminderConditions
        }

        binding?.dueDateValue?.text = DateFormats.formatShortDate().format(Date(selection))
        // Written after the condition reset, because the comparison above must see the old due
        // date.
        reminderViewModel.reminder?.dueDate = selection
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectDueDateBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold the destroyed view. Every binding access is
        // null-safe, so later calls do nothing.
        binding = null
    }
}
