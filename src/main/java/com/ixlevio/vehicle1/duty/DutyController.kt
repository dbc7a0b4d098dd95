/*
 * Shows a dialog for choosing which company a vehicle's duty is assigned to, and reacts to
 * repository results that arrive as EventBus events. fetchCompanies asks the repository for the
 * list. The success event fills a filterable CompanyAdapter and shows the dialog. Picking a
 * company sends an assign request and keeps the choice in selectedCompany, which the later
 * assign-success event writes onto the vehicle and passes to the listener. setVehicleId must come
 * before any request, and register before any event can arrive.
 */
package com.ixlevio.vehicle1.duty

import adapter.CompanyAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import base.BaseController
import com.ixlevio.R
import com.ixlevio.vehicle1.duty.model.Company
import com.ixlevio.vehicle1.duty.model.DutyResponse
import app.common.ToastUtils
import app.viewbinding.AssignDutyDialogBinding
import app.viewbinding.DriverConsignerBinding
import app.duty.ApiResultEvent
import app.duty.DutyRepository
import app.di2.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import listener.CompanySelectListener
import duty.DutyListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager

class DutyController(
    private val binding: DriverConsignerBinding, private var listener: DutyListener?
) : BaseController(), DefaultLifecycleObserver {

    @Inject
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher

    @Inject
    lateinit var dutyRepository: DutyRepository

    private var adapter: CompanyAdapter? = null
    private var dialog: Dialog? = null
    private var searchView: SearchView? = null
    private var selectedCompany: Company? = null
    private var dialogBinding: AssignDutyDialogBinding? = null
    private val context: Context = binding.root.context
    /**
     * Holds only the most recently launched result coroutine; each success event replaces it, so
     * onDestroy cancels only the latest one.
     */
    private var assignJob: Job? = null
    /**
     * Stays 0 until setVehicleId is called, so requests and vehicle lookups made earlier use id 0.
     */
    private var vehicleId: Long = 0L

    init {
        // The dialog is built before injection; initDialog uses neither injected field, while the
        // event handlers below need both.
        initDialog()
        AppComponent.getInstance().component.inject(this)
    }

    private fun initDialog() {
        dialog = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflates with the dialog's own inflater; the !! would throw only if dialog were null,
        // which it cannot be just after being created above.
        dialogBinding = AssignDutyDialogBinding.inflate(dialog?.layoutInflater!!)
        dialog?.setContentView(dialogBinding!!.root)
        dialogBinding?.button?.setOnClickListener {
            dialog?.dismiss()
        }
        setupSearchView()
    }

    private fun setupSearchView() {
        searchView = dialogBinding?.searchView
        searchView?.queryHint = context.getString(R.string.search_by_company)
        // Set up the query text listener
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView default, since filtering already
                // happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter(newText)
                return true
            }
        })
        // Looks up the SearchView's inner text field through the dialog; if it is not found, the
        // size and colour changes below are skipped.
        val searchEditText =
            dialog?.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)

        searchEditText?.textSize = 10f
        // Runs on any focus change, gained or lost: the text grows from 10 to 12 and the colours
        // switch, and nothing sets them back.
        searchView?.setOnQueryTextFocusChangeListener { _, _ ->
            searchEditText?.textSize = 12f
            searchView?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            searchEditText?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.listprimary_black
                )
            )
        }
    }

    private fun showCompanies(companies: List<Company>) {
        // A new adapter is built for each list that is shown, from a mutable copy, so filtering
        // never changes the event's list.
        adapter = CompanyAdapter(context,
            companies.toMutableList(),
            object : CompanySelectListener {
                override fun onCompanySelected(position: Int, company: Company?) {
                    // A null company sends no request, but the search is still cleared and the
                    // dialog dismissed.
                    company?.let { assignDuty(it) }
                    clearSearch()
                    dialog?.dismiss()
                }
            })
        dialogBinding?.listView?.adapter = adapter
        try {
            dialog?.window?.let {
                it.attributes?.windowAnimations = R.style.DialogWindowAnimation
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

        } catch (e: NullPointerException) {
            // After this error the dialog is still shown, just without the animation and resize
            // settings.
            showError(context.getString(R.string.error_message))
        }
        dialog?.let {
            if (!it.isShowing) {
                (context as? Activity)?.let { activity ->
                    if (!activity.isFinishing) {
                        it.show()
                    }
                }
            }
        }
    }

    private fun showAssignSuccess() {
        ToastUtils.postLongToast(context.getString(R.string.duty_ass_success))
    }

    private fun showEndSuccess() {
        ToastUtils.postLongToast(context.getString(R.string.duty_end_success))
    }

    private fun showError(message: String?) {
        message?.let { ToastUtils.postLongToast(it) }
    }

    fun setVehicleId(vehicleId: Long) {
        this.vehicleId = vehicleId
    }

    fun register() {
        ViewUtils.registerEventBus(this)
    }

    fun unregister() {
        ViewUtils.unregisterEventBus(this)
    }

    override fun onDispose() {
        unregister()
        AppComponent.getInstance().clearVehicleComponent()
        listener = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dialog = null
        adapter = null
        searchView = null
        selectedCompany = null
        assignJob?.cancel()
        dialogBinding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDutyEvents(dutyEvent: ApiResultEvent) {
        // The cases match exact message strings, so a renamed event string on the posting side is
        // silently ignored.
        when (dutyEvent.message) {
            "on_fetch_companies_success" -> {
                val companies = dutyEvent.`object` as? List<Company>
                // Acts only while the dialog exists and is hidden: after onDestroy dialog is null,
                // so the comparison is false, and a fetch that returns while the dialog is open is
                // dropped.
                if (dialog?.isShowing == false) {
                    if (!companies.isNullOrEmpty()) {
                        companies.let { showCompanies(it) }
                    } else {
                        showError(context.getString(R.string.empty_companies_list_error))
                    }
                }
            }

            "on_fetch_companies_failure", "on_duty_assign_response_failure", "on_duty_end_response_failure" -> {
                // A payload that is not a String shows no toast at all.
                showError(dutyEvent.`object` as? String)
            }

            "on_duty_assign_response_success" -> {
                // Launched on the main dispatcher so the vehicle lookup can be awaited.
                // selectedCompany is read after the await, so it holds whatever was picked last by
                // then.
                assignJob = CoroutineScope(mainCoroutineDispatcher).launch {
                    val response = dutyEvent.`object` as? DutyResponse?
                    if (response?.success == true) {
                        val vehicle =
                            VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId)
                                .await()
                        // If no vehicle is found, the listener is still told and the success toast
                        // still shows.
                        vehicle?.activeDuty = selectedCompany
                        listener?.onDutyAssigned(selectedCompany)
                        showAssignSuccess()
                    } else {
                        ToastUtils.postShortToast(context.getString(R.string.cant_assign_duty))
                    }
                }

            }

            "on_duty_end_response_success" -> {
                assignJob = CoroutineScope(mainCoroutineDispatcher).launch {
                    val response = dutyEvent.`object` as? DutyResponse?
                    if (response?.success == true) {
                        // An empty company marks the vehicle as having no active duty
                        val company = Company()
                        val vehicle =
                            VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId)
                                .await()
                        vehicle?.activeDuty = company
                        // Ending a duty reports through the same onDutyAssigned callback as
                        // assigning, passing the empty company.
                        listener?.onDutyAssigned(company)
                        showEndSuccess()
                    } else {
                        ToastUtils.postShortToast(context.getString(R.string.cant_end_duty))
                    }
                }
            }
        }
    }

    private fun assignDuty(company: Company) {
        // With a null id no request goes out, yet selectedCompany is still replaced, so a later
        // success event would report this company.
        company.id?.let { dutyRepository.assignDuty(vehicleId, it.toInt()) }
        selectedCompany = company
    }

    private fun clearSearch() {
        // Setting an empty query fires onQueryTextChange, which calls the adapter's filter with
        // empty text.
        searchView?.setQuery("", false)
        searchView?.clearFocus()
    }

    fun endDuty() {
        // The outcome comes back as an on_duty_end_response event handled in onDutyEvents.
        dutyRepository.endDuty(vehicleId)
    }

    fun fetchCompanies() {
        dutyRepository.fetchCompanies()
    }
}
