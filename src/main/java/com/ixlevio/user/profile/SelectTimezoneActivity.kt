/*
 * Lets the user pick a timezone from a list passed in the launching intent, and saves it after a
 * confirmation dialog. onCreate inflates the binding and calls onViewBound, which reads the list,
 * hides the loader, ties the confirm button to the view model's timezoneChanged flag and fills the
 * RecyclerView. Tapping a row hands that timezone to the view model. Confirming observes the
 * update request and, on a non-null response, stores the timezone locally and goes home.
 */
package com.ixlevio.user.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SelectionAdapter
import app.base.AppActivity
import app.common.ToastUtils
import prefs.PrefsStore
import utils.ViewUtils
import viewbinding.ActivitySelectTimezoneBinding
import com.ixlevio.R
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import timezone.TimezoneViewModel

class SelectTimezoneActivity : AppActivity() {

    private val viewModel: TimezoneViewModel by viewModels()
    private lateinit var timezoneList: ArrayList<String>
    private lateinit var binding: ActivitySelectTimezoneBinding

    /**
     * Created once and attached or detached by observeButtonState, so the button only reacts while
     * a change is pending.
     */
    private val onClickListener = View.OnClickListener { showChangeConfirmDialog() }


    private fun observeButtonState() {
        viewModel.timezoneChanged.observe(this) {
            // A pending change shows the button at full opacity with the listener attached;
            // otherwise it is dimmed to half opacity and the listener is removed, so taps do
            // nothing.
            if (it) {
                binding.confirmLayout.confirmButton.alpha = 1f
                binding.confirmLayout.confirmButton.setOnClickListener(onClickListener)
            } else {
                binding.confirmLayout.confirmButton.alpha = 0.50f
                binding.confirmLayout.confirmButton.setOnClickListener(null)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.timezoneRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with the user's current timezone selected and reports each tapped row
        // to the view model.
        val selectionAdapter = SelectionAdapter(timezoneList, viewModel.getUserTimezone())
        { timezone -> viewModel.setTimezone(timezone) }
        binding.timezoneRecyclerView.adapter = selectionAdapter
    }

    private fun showChangeConfirmDialog() {

        val alertMessage = getString(R.string.alert_change_timezone)
        val alertSubMessage = getString(R.string.alert_change_timezone_message)
        val changeString = getString(R.string.confirm)
        val cancelString = getString(R.string.cancel_text)
        val upperCaseString = cancelString.uppercase()

        AlertDialogHelper(
            context = this,
            title = alertMessage,
            message = alertSubMessage,
            positiveButtonString = changeString,
            negativeButtonString = upperCaseString,
            assignDialogListener = object : AssignDialogListener {
                override fun onConfirm() {
                    ViewUtils.show(binding.llLoader.llLoader)
                    // The loader stays visible until a response arrives; the success branch leaves
                    // it shown while navigating away.
                    viewModel.getTimezoneUpdates()?.observe(this@SelectTimezoneActivity) {
                        // A null response means the update failed
                        it?.let {
                            // Stores the timezone the view model holds, set by the last list tap,
                            // under USER_TIMEZONE before leaving for the home screen.
                            PrefsStore.getInstance()
                                .putString("USER_TIMEZONE", viewModel.timezone)
                            ToastUtils.postShortToast(getString(R.string.timezone_changed_success))
                            activityNavigator.openHomeWithAccessCheck(this@SelectTimezoneActivity)
                        } ?: ViewUtils.hide(binding.llLoader.llLoader).also {
                            ToastUtils.postShortToast(getString(R.string.something_went_wrong))
                        }
                    }
                }

                override fun onCancel() {
                }
            }
        )
    }


    override fun onViewBound(rootView: View) {
        // The list must be in the intent; without it the activity fails here rather than showing
        // an empty picker. It must be set before setupRecyclerView, which reads this lateinit
        // field.
        timezoneList = intent.getStringArrayListExtra("TIMEZONE_LIST")
            ?: throw RuntimeException("Timezones can't be empty")

        ViewUtils.hide(binding.llLoader.llLoader)
        observeButtonState()
        setupRecyclerView()
    }

    companion object {
        const val VISIBLE_ITEM_COUNT = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before onViewBound because every setup step there reads it.
        binding = ActivitySelectTimezoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onViewBound(binding.root)

        initializeChildActivityToolbar(getString(R.string.select_timezones), true)
    }
}
