/*
 * Hosts a three-step reminder flow (due date, schedule, recipients) inside a nested navigation
 * host and keeps a stepper widget in line with moves through the nested graph. On view setup it
 * reads the "is_edit" flag, inflates the nested graph with this fragment's arguments, and takes a
 * view model scoped to that graph, so the nested screens share one reminder. onStepStart either
 * leaves the host or pops one nested screen, while onStepEnd only advances the stepper. Saving
 * arrives through addNotifications, which stores the notifications on the shared reminder and then
 * hands the reminder to the activity view model, updates it or creates it. Deletion from the
 * options menu asks for confirmation first and shows a loader until the result LiveData reports.
 */
package com.ixlevio.valraVex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.notification.Notification
import app.notification.NotificationHost
import app.settings.Result
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import app.viewbinding.FragmentValraVexBinding
import com.ixlevio.R
import com.ixlevio.common.selectRecipient.SelectRecipientsFragment
import com.ixlevio.valraVex.models.ValraVex
import com.ixlevio.fastag.model.SuccessMessageResponse
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import app.documents.viewmodel.ValraVexViewModel as DocumentsViewModel
import extensions.formatButtonText
import extensions.hide
import extensions.show
import valravex.viewmodel.ValraVexViewModel as DocumentReminderViewModel
import app.common.ToastUtils.postShortToast
import java.util.ArrayList
import kotlinx.coroutines.launch

class ValraVexFragment :
    ValraVexBaseFragment(), NotificationHost, StepListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so
     * calls made after the view is gone do nothing.
     */
    private var binding: FragmentValraVexBinding? = null

    /**
     * Resolved on first access, in setupNavGraph, which needs the nested host already in the
     * inflated layout; the cast throws if that id finds no NavHostFragment.
     */
    private val navController: NavController by lazy {
        val navHost =
            childFragmentManager.findFragmentById(R.id.nav_host_document_reminder_fragment)
        (navHost as NavHostFragment).navController
    }

    /**
     * Assigned only in setupNavGraph, so reading it earlier, for example in setNotifications,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navViewModel: DocumentReminderViewModel

    /**
     * Activity-scoped, so a reminder written here is visible to other fragments of the same
     * activity.
     */
    private val documentViewModel: DocumentsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValraVexBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupCreatedViews() {
        // getBoolean gives false when the key is missing, and requireArguments throws if the
        // fragment has no arguments.
        val isEditMode = requireArguments().getBoolean("is_edit")
        setEditMode(isEditMode)
        // Must run before any code that reads navViewModel.
        setupNavGraph()
        setupStepper()
    }

    private fun setupStepper() {
        val steps = arrayListOf(
            LocoStepDataProvider(0, getString(R.string.select_due_date)),
            LocoStepDataProvider(1, getString(R.string.set_schedule)),
            LocoStepDataProvider(2, getString(R.string.select_recipients))
        )
        binding?.stepper?.setList(steps)
    }

    private fun navigateUpOrFinish() {
        // findNavController here resolves the controller that contains this host, not the nested
        // one; when it has nothing to pop, the activity is finished.
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    private fun setupNavGraph() {
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph_document_reminder)
        val extras = requireArguments()
        // Passing the host's arguments makes them the start destination's arguments, so the first
        // nested screen sees the same keys.
        navController.setGraph(navGraph, extras)
        // The graph's back stack entry lives as long as the graph, so every nested screen that
        // asks for this view model through the same entry gets the same instance; the entry only
        // exists after setGraph.
        navViewModel = ViewModelProvider(navController.getBackStackEntry(R.id.nav_graph_document_reminder))[DocumentReminderViewModel::class.java]
    }


    override fun setRefreshing(refreshing: Boolean) {
    }

    override fun getMessage(): String? {
        return null
    }

    override val screenTitle: String get() = "Document Reminder Host Fragment"

    fun onDeleteClicked() {
        showDeleteConfirmation()
    }

    private fun showDeleteConfirmation() {
        AlertDialogHelper(
            requireContext(),
            "",
            getString(R.string.document_reminder_delete),
            getString(R.string.yes_text),
            getString(R.string.cancel_text).formatButtonText(),
            object : AssignDialogListener {
                override fun onConfirm() {
                    binding?.layoutLoader?.llLoader?.show()
                    // Null when the reminder, its id, or deleteReminder's result is null; that
                    // case is treated as nothing to delete remotely.
                    val mDocumentRemindersData =
                        navViewModel.reminder?.id?.let {
                            navViewModel.deleteReminder()
                        }
                    if (mDocumentRemindersData == null) {
                        binding?.layoutLoader?.llLoader?.hide()
                        documentViewModel.reminder = null
                        navigateUpOrFinish()
                    } else if (!mDocumentRemindersData.hasObservers()) {
                        mDocumentRemindersData.observe(viewLifecycleOwner,
                            Observer<Result<SuccessMessageResponse>> {
                                binding?.layoutLoader?.llLoader?.hide()
                                // On success the user is told and the host is left; on error only
                                // the message is shown and the screen stays.
                                it.value?.let {
                                    postShortToast(
                                        getString(R.string.reminder_deletion)
                                    )
                                    navigateUpOrFinish()
                                }
                                it.error?.let {
                                    postShortToast(it.message)
                                }
                            })
                    }
                }

                override fun onCancel() {
                }

            })
    }

    override fun onStepStart() {
        // Step 0 is the first screen, so the whole host is left; otherwise the stepper and the
        // nested graph both go back one so they stay aligned.
        if (binding?.stepper?.currentStep == 0) {
            navigateUpOrFinish()
        } else {
            binding?.stepper?.moveToPreviousStep()
            navController.navigateUp()
        }
    }

    override fun popBackStackOrFinish() {
        val navHost =
            childFragmentManager.findFragmentById(R.id.nav_host_document_reminder_fragment)
        // The last fragment of the nested host is taken as the current screen; if it is the
        // recipients screen its data is saved in a coroutine, and onStepStart runs right away
        // without waiting for it.
        val list = (navHost as NavHostFragment).childFragmentManager.fragments
        if (list.isNotEmpty()) {
            (list.last() as? SelectRecipientsFragment)?.let {
                lifecycleScope
                    .launch {
                        it.saveData()
                    }
            }
        }
        onStepStart()
    }

    override fun onStepEnd() {
        binding?.stepper?.moveToNextStep()
    }

    override fun addNotifications(notification: ArrayList<Notification>) {
        setNotifications(notification)
        // True when "document_id" is missing or empty, e.g. "" gives true: the reminder is then
        // only handed to the activity view model, with no update or create call.
        val isEdit = requireArguments().getString("document_id").isNullOrEmpty()
        if (isEdit) {
            documentViewModel.reminder = navViewModel.reminder
            navigateUpOrFinish()
        } else {
            // The update path is taken when the shared reminder has an id.
            navViewModel.reminder?.id?.toInt()?.let {
                binding?.layoutLoader?.llLoader?.show()
                navViewModel.updateReminder()?.let { data ->
                    if (!data.hasObservers()) {
                        data.observe(viewLifecycleOwner,
                            Observer<Result<ValraVex>> {
                                binding?.layoutLoader?.llLoader?.hide()
                                it.value?.let {
                                    postShortToast(getString(R.string.reminder_updation))
                                    navigateUpOrFinish()
                                }
                                it.error?.let {
                                    postShortToast(it.message)
                                }
                            })
                    }
                }
            } ?: kotlin.run {
                binding?.layoutLoader?.llLoader?.show()
                // In this branch "document_id" is non-empty, so toInt throws NumberFormatException
                // for a non-numeric value.
                navViewModel.addDefaultConditions(requireArguments().getString("document_id")?.toInt())?.let { data ->
                    if (!data.hasObservers()) {
                        data.observe(viewLifecycleOwner,
                            Observer<Result<ValraVex>> {
                                binding?.layoutLoader?.llLoader?.hide()
                                it.value?.let {
                                    postShortToast(getString(R.string.reminder_creation))
                                    navigateUpOrFinish()
                                }
                                it.error?.let {
                                    postShortToast(it.message)
                                }
                            })
                    }
                }
            }
        }
    }

    override fun getSoundFlag(): Boolean? = false

    override fun clearNotifications() {}

    override fun setNotifications(notification: ArrayList<Notification>) {
        // Writes into the graph-scoped view model, so the notifications are stored on the shared
        // reminder.
        return navViewModel.setReminderNotifications(notification)
    }

    override fun getNotifications(): ArrayList<Notification>? {
        // Null when no reminder has been set on the shared view model.
        return navViewModel.reminder?.reminderNotifications
    }

    override fun getUrl(): String = getString(R.string.save_text)

    override fun isWebEnabled(): Boolean = false

    override fun isLoading(): Boolean = false

    /**
     * Returns true for every item, including unknown ids, so each menu selection is reported as
     * handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> onDeleteClicked()
        }
        return true
    }

}
