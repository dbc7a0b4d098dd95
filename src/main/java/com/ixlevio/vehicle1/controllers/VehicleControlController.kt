/*
 * Shows a collapsible vehicle-control panel whose expand button and title both toggle an e-lock
 * section. Each toggle launches a coroutine on the injected main dispatcher: collapsing hides the
 * section and rotates the button back, while expanding loads the vehicle by the stored id before
 * deciding visibility. setVehicleId must be called first for expanding or opening navigation to
 * use a vehicle. On lifecycle destroy the last launched toggle job is cancelled.
 */
package com.ixlevio.vehicle1.controllers

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import databinding.VehicleControlBinding
import app.di2.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import app.navigation.IntentNavigator
import utils.ViewUtils
import app.access.PermissionFlag
import app.access.PermissionsManager
import vehicle.manager.VehicleFragmentDataManager

class VehicleControlController(inflater: LayoutInflater) : DefaultLifecycleObserver {
    /**
     * Holds only the most recent toggle job, because each click overwrites this reference, so
     * onDestroy cancels just that one.
     */
    private var expandJob: Job? = null
    private var vehicleId: Long? = null

    private val layoutInflater = inflater
    private val binding: VehicleControlBinding = VehicleControlBinding.inflate(layoutInflater)

    @Inject
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher

    init {
        // Injection runs before the listeners are attached, so mainCoroutineDispatcher is assigned
        // before any click can launch a coroutine.
        AppComponent.getInstance().getComponent().inject(this)
        setClickListeners()
    }

    private fun collapseView() {
        ViewUtils.setVisible(binding.llEvvelin, false)
        ViewUtils.rotate(binding.ibExpandCollapse, 180F, 0F)
    }

    // The e-lock section is only shown for vehicles fitted with a dhanuka lock.
    private suspend fun expand() {
        // Suspends until the lookup completes; a null result skips both checks, leaving the
        // section hidden while the button still rotates to 180.
        val data = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
        if (data?.evvelinType == "dhanuka_lock") {
            if (PermissionsManager.hasPermission(PermissionFlag.EVVELIN_PERMISSION, data.vehiclePermissions)) {
                ViewUtils.setVisible(binding.llEvvelin, true)
            }
        }
        ViewUtils.rotate(binding.ibExpandCollapse, 0F, 180F)
    }

    private fun expandCollapseView() {
        // Each click builds a fresh scope, so the launched job is tied to nothing but the
        // expandJob reference.
        expandJob = CoroutineScope(mainCoroutineDispatcher).launch {
            // Visibility of llEvvelin is the only toggle state, so when expand leaves it hidden, the
            // next click expands again rather than collapsing.
            if (binding.llEvvelin.visibility == View.VISIBLE) {
                collapseView()
            } else expand()
        }
    }

    private fun setClickListeners() {
        binding.ibExpandCollapse.setOnClickListener {
            onExpandCollapseClick(it)
        }
        binding.layoutTitle.setOnClickListener {
            onExpandCollapseAltClick(it)
        }
        binding.btnOpenEvvelin.setOnClickListener {
            onCopyVehicleIdClick(it)
        }
    }
    private fun onExpandCollapseClick(view: View) {
        expandCollapseView()
    }

    private fun onExpandCollapseAltClick(view: View) {
        expandCollapseView()
    }

    private fun onCopyVehicleIdClick(view: View) {
        // While no id has been set, the click does nothing.
        vehicleId?.let {
            IntentNavigator.openEvvelinNavigation(
                binding.root.context,
                it
            )
        }
    }

    fun getRootView(): View = binding.root
    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling stops a pending vehicle lookup from touching views after destroy.
        expandJob?.cancel()
        super.onDestroy(owner)
    }

    fun setVehicleId(id: Long) {
        vehicleId = id
    }

}
