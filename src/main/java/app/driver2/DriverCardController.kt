/*
 * Fills a driver details card from a DriverModel and turns its taps into app-wide events or
 * navigation. The constructor calls inject(this) and wires the click listeners. bindDriver stores
 * the model, then bindDriverDetails writes the text fields, starts a document-count load and sets
 * the vehicle assignment row. Call, edit and vehicle taps post NoticeEvent keys on the default
 * EventBus, and edit and vehicle are gated by the drivers write permission. The documents tap goes
 * through activityNavigator, which must be assigned before that tap. Visibility of the edit and
 * document controls is set once at construction from permissions and a feature flag.
 */
package app.driver2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.access.PermissionsManager
import app.common.ToastUtils
import app.di2.AppComponent
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import app.notice.NoticeEvent
import app.viewbinding.DriverDetailsBinding
import com.ixlevio.R
import com.ixlevio.drivers.model.base.DriverModel
import discovery.DiscoveryManager
import documents.DocumentDataManager
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.bindClickListener
import utils.bindVisibility
import extensions.hide
import extensions.show
import vehicle.manager.VehicleFragmentDataManager

class DriverCardController(val binding: DriverDetailsBinding) {
  /**
   * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
   * onDocumentsClick depends on it being set.
   */
  lateinit var activityNavigator: IntentNavigator

  private val context: Context = binding.root.context
  /**
   * Null until bindDriver runs. Every handler reads it with safe calls, so taps before binding
   * send null ids, numbers or models.
   */
  private var driver: DriverModel? = null

  /**
   * Lazy so that bindClickListeners and the unassigned branch of updateVehicleAssignment share one
   * listener instance.
   */
  private val assignVehicleClickListener by lazy { View.OnClickListener { openSelectVehicle() } }

  init {
    // Runs before bindClickListeners, so injection is done before any listener can fire.
    AppComponent.getInstance().getComponent().inject(this)
    bindClickListeners()
  }
  /**
   * The permission and feature-flag checks here are evaluated once per controller, so later
   * permission changes do not re-toggle these views.
   */
  private fun bindClickListeners() = binding.run {
    callDriverButton.setOnClickListener(::onCallClick)
    assignVehicleText.setOnClickListener(assignVehicleClickListener)
    editDetailIcon.bindVisibility(PermissionsManager.driversPermissions?.isWritable == true)
    editDetailIcon.setOnClickListener(::onAddDriverClick)
    showDocumentLayout.bindVisibility(
      PermissionsManager.documentsPermissions?.isReadable == true
        && FeatureManager.getInstance().isFeatureEnabled("manage_documents_v2")
    )
    showDocumentsIcon.setOnClickListener(::onDocumentsClick)
  }

  private fun onCallClick(view: View) {
    makeCall()
  }

  private fun makeCall() {
    // The phone number is null when no driver is bound; the event is posted anyway.
    EventBus.getDefault().post(NoticeEvent("make_a_call", driver?.phoneNumber))
  }

  private fun onDocumentsClick(view: View) {
    // Called before loadDocumentCount, which checks shouldShowDiscoveryDot for the same key.
    DiscoveryManager.getInstance().updateDiscoveryCount("MANAGE_DRIVER_DOCUMENT_ICON", 1)
    loadDocumentCount()
    activityNavigator.openDocumentNavigation(
      context, Bundle().apply {
        putString("category", context.getString(R.string.driver_document))
        putString("entity_type", "driver")
        putString("entity_id", driver?.uniqueId)
        putString("entity_heading", context.getString(R.string.driver_name))
        putString("entity_value", driver?.name)
        putString("entry_source", "driver_profile")
        putInt("nav_graph_res", R.navigation.nav_graph_document_templates)
      })
  }

  private fun onAddDriverClick(view: View) {
    // Re-checks the permission at tap time because the icon's visibility was decided only once, at
    // construction.
    if (PermissionsManager.driversPermissions?.isWritable == true) {
      EventBus.getDefault().post(NoticeEvent("open_add_driver", driver))
    } else {
      ToastUtils.postShortToast(context.resources.getString(R.string.you_do_not_have_permission))
    }
  }

  private fun openSelectVehicle() {
    if (PermissionsManager.driversPermissions?.isWritable == true) {
      EventBus.getDefault()
        .post(NoticeEvent("open_select_vehicle", driver?.vehicleId))
    } else {
      ToastUtils.postShortToast(context.resources.getString(R.string.you_do_not_have_permission))
    }
  }

  private fun bindDriverDetails() = binding.run {
    driverNameText.text = driver?.name
    driverPhoneText.text = driver?.phoneNumber
    driverLicenseText.text = driver?.licenseNumber
    guarantorNameLayout.setDownText(driver?.guarantorName)
    guarantorNumberLayout.setDownText(driver?.guarantorPhoneNumebr)
    // Each bind starts a fresh count load alongside the synchronous vehicle row update.
    loadDocumentCount()
    updateVehicleAssignment(driver)
  }

  /**
   * Runs only when the driver has a uniqueId that parses as an Int; any other id loads no
   * count.
   */
  private fun loadDocumentCount() = driver?.uniqueId?.toIntOrNull()?.let { entityId ->
    CoroutineScope(Dispatchers.Main).launch {
      // The fetch runs inside a coroutine launched on the Main dispatcher, so the view changes
      // below happen on the main thread after it returns.
      val list = DocumentDataManager.getInstance().getDocumentsFromEntityId(entityId)
      // A pending discovery dot takes priority over the count. With 3 documents and the dot
      // pending, only the dot shows; once the dot is done, the count shows "3". A null or empty
      // list hides both.
      if (DiscoveryManager.getInstance().shouldShowDiscoveryDot("MANAGE_DRIVER_DOCUMENT_ICON")) {
        binding.documentsDotText.show()
        binding.documentsCountText.hide()
      } else if (list.isNullOrEmpty()) {
        binding.documentsCountText.hide()
        binding.documentsDotText.hide()
      } else {
        binding.documentsDotText.hide()
        binding.documentsCountText.show()
        binding.documentsCountText.text = list.size.toString()
      }
    }
  }

  private fun updateVehicleAssignment(model: DriverModel?) = binding.run {
    // The let lambda ends in an assignment and so yields Unit, never null, so the run branch is
    // taken only when vehicleId is null. A null number lookup falls back to the no_vehicle text.
    model?.vehicleId?.let { cardId: Long ->

      val vehicleId = VehicleFragmentDataManager.getInstance().getVehicleNumberById(cardId)

      // Only visibility follows isAssignable here; the listener attached in bindClickListeners
      // stays on the view.
      assignVehicleText.bindVisibility(PermissionsManager.driversPermissions?.isAssignable == true)
      assignVehicleText.text = context.getString(R.string.change_vehicle)
      driverVehicleNoText.text = vehicleId ?: context.getString(R.string.no_vehicle)

    } ?: kotlin.run {

      // Passes the same lazy listener used at construction together with the assign permission
      // flag.
      assignVehicleText.bindClickListener(
        PermissionsManager.driversPermissions?.isAssignable == true,
        assignVehicleClickListener
      )

      driverVehicleNoText.text = context.getString(R.string.unassigned)

      // With assign permission the label reads assign_vehicle. Without it, the label is shown with
      // the no_driver_assigned text instead.
      assignVehicleText.text =
        if (PermissionsManager.driversPermissions?.isAssignable == true) {
          context.getString(R.string.assign_vehicle)
        } else {
          assignVehicleText.show()
          context.getString(R.string.no_driver_assigned)
        }
    }
  }

  /**
   * The entry point for new data: it replaces the stored driver, which may be null, and rebinds
   * every field from it.
   */
  fun bindDriver(model: DriverModel?) = model.let {
    driver = model
    bindDriverDetails()
  }
}
