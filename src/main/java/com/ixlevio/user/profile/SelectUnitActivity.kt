/*
 * Lets the user choose a distance unit loaded by the view model and save it, which ends the
 * session and restarts the app. onCreate inflates the binding, then onViewBound starts observing
 * the button state and the unit list; the list is built only after the load delivers data.
 * Selecting a row goes to the view model, which drives unitChanged and so whether the save button
 * is enabled. Pressing back while it is enabled asks before discarding the choice.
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
import app.user.UnitsViewModel
import utils.ViewUtils
import viewbinding.ActivitySelectUnitBinding
import app.common.UserUtil
import com.ixlevio.R
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener

class SelectUnitActivity : AppActivity() {

    private val viewModel: UnitsViewModel by viewModels()
    private lateinit var binding: ActivitySelectUnitBinding

    private val onClickListener = View.OnClickListener { saveUnitChange() }


    private fun observeButtonState() {
        viewModel.unitChanged.observe(this) {
            // The enabled state follows each unitChanged value, and the same onClickListener is
            // handed over on every emission.
            ViewUtils.setButtonEnabled(
                button = binding.buttonLayout.singleButton,
                isEnabled = it,
                clickListener = onClickListener
            )
        }
    }

    private fun observeUnitsList() {
        viewModel.unitsList.observe(this) {
            // Emissions with no wrapped value are skipped, so the loader stays visible and no list
            // is built until data arrives.
            it?.value?.let {
                ViewUtils.hide(binding.llLoader.llLoader)
                // Units go into the view model first, because both the names and the preselected
                // name are read back from it.
                viewModel.setUnits(it.data)
                setupUnitList(viewModel.getUnitNames())
            }
        }
    }

    private fun setupUnitList(list: List<String>) {
        binding.unitRecyclerView.layoutManager = LinearLayoutManager(this)
        // Preselects the unit the view model reports as selected and forwards each tapped name to
        // selectUnit.
        val selectionAdapter = SelectionAdapter(list, viewModel.getSelectedUnitName())
        { unit -> viewModel.selectUnit(unit) }
        binding.unitRecyclerView.adapter = selectionAdapter
    }

    private fun showBackConfirmDialog() {

        val alertMessage = getString(R.string.units_alert_back)
        val changeString = getString(R.string.yes_text)
        val cancelString = getString(R.string.cancel_text)
        val upperCaseString = cancelString.uppercase()

        AlertDialogHelper(
            context = this,
            title = "",
            message = alertMessage,
            positiveButtonString = changeString,
            negativeButtonString = upperCaseString,
            assignDialogListener = object : AssignDialogListener {
                override fun onConfirm() {
                    // Closing here drops the unsaved selection.
                    finish()
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun saveUnitChange() {
        // Registers an observer on the save result; only a result with success true acts, while
        // false, null or a missing value leave the screen unchanged.
        viewModel.unitChangeResult.observe(this) {
            it?.value?.let {
                if (it.success == true) {
                    // The returned data is stored as the new unit before the user is logged out
                    // without opening login and sent back to the splash screen.
                    PrefsStore.getInstance().putString("distance_unit", it.data)
                    ViewUtils.show(binding.llLoader.llLoader)
                    ToastUtils.postShortToast(getString(R.string.unit_changed))
                    UserUtil.instance.logout(openLogin = false)
                    activityNavigator.restartToSplash(this)
                }
            }
        }
    }

    override fun onViewBound(rootView: View) {
        observeButtonState()
        observeUnitsList()
    }

    override fun onBackPressed() {
        // Unsaved changes are pending while the save button is enabled
        if (binding.buttonLayout.singleButton.isEnabled) {
            showBackConfirmDialog()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onViewBound(binding.root)
        initializeChildActivityToolbar(getString(R.string.units), true)
    }
}
