/*
 * Turns the driver form into one DriverCreateRequest. The constructor injects the repository,
 * fills the form and attaches both click listeners. submit checks the inputs in a fixed order and
 * stops at the first failure, so a request is sent only when the name, the driver phone and the
 * guarantor phone all pass. The owner must call onDestroy to remove the listeners, because their
 * lambdas hold this controller and its driver.
 */
package com.ixlevio.drivers.edit

import app.common.ToastUtils
import app.di2.AppComponent
import app.notice.NoticeEvent
import app.viewbinding.FragmentEditDriversBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.drivers.model.creation.DriverCreateRequest
import drivers.api.DriverRepository
import extensions.hide
import extensions.show
import org.greenrobot.eventbus.EventBus
import vehicle.manager.VehicleFragmentDataManager

/**
 * The add/edit driver form: fills the fields from [driver] (edit) or leaves them empty (add), and
 * on submit checks the name and both phone numbers, then creates or updates the driver. The
 * repository reports the outcome as NoticeEvents (create/update_driver_success|failure), which
 * EditDriverFragment handles. The vehicle row asks the fragment to open the vehicle list.
 */
class EditDriverController(
    private val binding: FragmentEditDriversBinding,
    private val driver: DriverModel?,
    private val phoneController: PhoneNumberController,
    private val guarantorPhoneController: PhoneNumberController,
) {
    /**
     * Filled by the component's inject call at the start of init, before any click can reach
     * submit.
     */
    lateinit var driverRepository: DriverRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
        driver?.let {
            binding.nameEt.setText(it.name)
            binding.licenseNumberEt.setText(it.licenseNumber)
            binding.guarantorNameEt.setText(it.guarantorName)
            // The vehicle number comes from the cached vehicle manager. When the id is null or no
            // number is found, the row keeps its layout text.
            it.vehicleId?.let { id -> VehicleFragmentDataManager.getInstance().getVehicleNumberById(id) }
                ?.let { number -> binding.vehicleNumberTv.text = number }
        }
        // Only a saved driver can be given a vehicle.
        if (driver == null) binding.vehicleNumberTv.hide()
        binding.vehicleNumberTv.setOnClickListener {
            // A driver with no vehicle sends a null payload. A driver with a vehicle sends that
            // vehicle's id with the event.
            EventBus.getDefault().post(
                if (driver?.vehicleId == null) NoticeEvent("select_vehicle_for_first_time", null)
                else NoticeEvent("select_vehicle_not_for_first_time", driver.vehicleId)
            )
        }
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // A name made only of spaces trims to empty, so a toast is shown and nothing is sent.
        val name = binding.nameEt.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            ToastUtils.postShortToast(binding.root.context.getString(R.string.driver_name_empty))
            return
        }
        // The driver and guarantor checks pass different flags (false, then true), and
        // PhoneNumberController gives the flags their meaning. A failing driver phone returns
        // before the guarantor phone is checked.
        val (phoneValid, country, phone) = phoneController.validatePhoneNumber(false)
        if (!phoneValid) return
        val (guarantorValid, guarantorCountry, guarantorPhone) = guarantorPhoneController.validatePhoneNumber(true)
        if (!guarantorValid) return
        // Optional text that is empty after trimming is sent as null. For example, a guarantor
        // name of spaces becomes null. The guarantor country code is sent only when a guarantor
        // phone is given.
        val request = DriverCreateRequest(
            name = name,
            phoneNumber = phone,
            driverCountryCode = country?.country_code,
            licenseNumber = binding.licenseNumberEt.text?.toString()?.trim()?.ifEmpty { null },
            guarantorName = binding.guarantorNameEt.text?.toString()?.trim()?.ifEmpty { null },
            guarantorPhoneNumber = guarantorPhone.ifEmpty { null },
            guarantorCountryCode = if (guarantorPhone.isEmpty()) null else guarantorCountry?.country_code,
        )
        // The button is disabled so repeated taps cannot send the request again. This class never
        // enables it again.
        binding.progressView.llLoader.show()
        binding.submitButton.isEnabled = false
        // A uniqueId that is not numeric reaches updateDriver as a null id.
        if (driver == null) driverRepository.createDriver(request)
        else driverRepository.updateDriver(driver.uniqueId.toLongOrNull(), request)
    }

    fun onDestroy() {
        binding.submitButton.setOnClickListener(null)
        binding.vehicleNumberTv.setOnClickListener(null)
    }
}
