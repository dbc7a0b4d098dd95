/*
 * Declares the app-level injection entry points. createComponentInjector takes the same
 * NetworkModule and PreferencesModule types that AppComponent.rebuildComponents passes to plus,
 * and there is one inject method per target type, drawn from many feature packages. Every method
 * is abstract, so the implementing class decides what each target receives and when. Several
 * targets share a package yet still get separate methods.
 */
package app.di2

import app.driver2.DriverCardController
import app.driveredit.EditDriverFragment
import app.device.dashboard.DeviceDashboardListFragment
import app.geofence.fragment.FeatureFlag
import app.geofence.fragment.GeofenceFragment
import app.inject.ComponentInjector
import app.inject.NetworkModule
import app.injector.base.BaseService
import items.GridItem
import items.ListItem
import cards.CardItem
import tiles.TileItem
import app.language.LanguageSelectionFragment
import app.common.LocationHelper
import app.datefilter.DateRangeViewModel
import app.maps.CheckOnMapsDialog
import app.playback.MovementPlayer
import app.reports.input.InputReportGroupViewHolder
import app.vehicle.icons.VehicleIconAdapter
import alerts.ui.AlertsAdapter
import alerts.ui.CommentsState
import alerts.ui2.SubscriptionFragment
import devicehealth.ui.DeviceSectionAdapter
import devicehealth.ui.SectionFieldAdapter
import documents.dashboard.DocumentListFragment
import driver.select.DriverNameListFragment
import drivers.DriversFragment
import injection.objects.SortingDialog
import preferences.PreferencesModule
import reports.movement.MovementReportFragment
import com.ixlevio.allvehiclemap.AllVehicleMapActivity
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.documents.fragments.TemplateListFragment
import com.ixlevio.maintenanceReminders.fragments.AddServiceRecordFragment
import com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment
import com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment
import com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment
import com.ixlevio.notification.receivers.DeepLinkReceiver
import com.ixlevio.onboarding.activities.FleetInfoInputActivity
import com.ixlevio.user.data.EnterOtpActivityLight
import com.ixlevio.vehicle1.location.fragment.LocationFragment
import com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController

/*
 App level injection entry points
 */
interface AppInjectionEntryPoints {

  /**
   * Both modules and the returned injector are nullable, so callers must handle a null
   * ComponentInjector.
   */
  fun createComponentInjector(networkModule: NetworkModule?, preferencesModule: PreferencesModule?): ComponentInjector?

  fun injectBaseService(service: BaseService?)

  /**
   * The parameter type, not the method or parameter name, decides which class each method injects.
   * Every parameter is nullable.
   */
  fun injectAlertsAdapter(vehicleLocationAdapter: AlertsAdapter?)

  /**
   * LocationFragment and VehicleDetailCTAViewController both come from the
   * vehicle1.location.fragment package, yet each has its own method.
   */
  fun injectLocationFragment(locationFragmentNew: LocationFragment?)

  /**
   * Injects a VehicleDetailCTAViewController, a view controller rather than an adapter.
   */
  fun injectVehicleDetailCTAViewController(vehicleDetailCTAViewController: VehicleDetailCTAViewController?)

  /**
   * injectDeepLink is the one method here whose target type comes from a notification.receivers
   * package.
   */
  fun injectDeepLink(deepLinkReceiver: DeepLinkReceiver?)

  /**
   * The parameter is named subscriptionsFragment while its type is SubscriptionFragment from
   * alerts.ui2, a second alerts package imported alongside alerts.ui.
   */
  fun injectSubscriptionFragment(subscriptionsFragment: SubscriptionFragment?)

  fun injectDriverNameListFragment(driverNameListFragment: DriverNameListFragment?)

  /**
   * Injects a CommentsState instance.
   */
  fun injectCommentsState(commentFragment: CommentsState?)

  fun injectMovementReportFragment(movementReportFragment: MovementReportFragment?)

  fun injectMovementPlayer(movementPlayer: MovementPlayer?)

  /**
   * DeviceDashboardListFragment_MembersInjector.injectActivityNavigator is the shown setter for
   * this fragment's activityNavigator field.
   */
  fun injectDeviceDashboardListFragment(deviceDashBoardListFragment: DeviceDashboardListFragment?)

  fun injectCheckOnMapsDialog(mapsDialog: CheckOnMapsDialog?)

  /**
   * ListItem and GridItem from items, CardItem from cards and TileItem from tiles each get a
   * separate method, one per exact type.
   */
  fun injectListItem(listItem: ListItem?)

  fun injectGridItem(gridItem: GridItem?)

  fun injectCardItem(cardItem: CardItem?)

  fun injectTileItem(tileItem: TileItem?)

  fun injectSortingDialog(sortingDialog: SortingDialog?)

  fun injectFeatureFlag(featureFlag: FeatureFlag?)

  fun injectSectionFieldAdapter(sectionAdapter: SectionFieldAdapter?)

  fun injectDeviceSectionAdapter(modelAdapter: DeviceSectionAdapter?)

  /**
   * Named injectDatePicker, but it takes DatePickerFragment from the common widget
   * date_time_picker package.
   */
  fun injectDatePicker(datePickerFragment: DatePickerFragment?)

  fun injectDriverCardController(driverCardController: DriverCardController?)

  /**
   * MaintenanceFragment, ServiceScheduleDetailFragment, ServiceScheduleListFragment and
   * AddServiceRecordFragment share the maintenanceReminders package, but each gets its own method.
   */
  fun injectMaintenanceFragment(maintenanceFragment: MaintenanceFragment?)

  /**
   * Injects a ServiceScheduleDetailFragment.
   */
  fun injectServiceScheduleDetail(addServiceScheduleDetailFragment: ServiceScheduleDetailFragment?)

  /**
   * Injects a ServiceScheduleListFragment.
   */
  fun injectServiceScheduleList(addServiceScheduleListFragment: ServiceScheduleListFragment?)

  fun injectTemplateList(templateListFragment: TemplateListFragment?)

  /**
   * FeatureFlag, injected above, comes from the same app.geofence.fragment package as
   * GeofenceFragment.
   */
  fun injectGeofenceFragment(geoFenceFragment: GeofenceFragment?)

  fun injectInputReportGroupViewHolder(inputReportGroupViewHolder: InputReportGroupViewHolder?)

  fun injectVehicleIconAdapter(vehicleIconAdapter: VehicleIconAdapter?)

  fun injectAllVehicleMap(allVehicleMapActivity: AllVehicleMapActivity?)

  /**
   * DateRangeViewModel sits in app.datefilter, apart from the date_time_picker widget package that
   * supplies DatePickerFragment.
   */
  fun injectDateRangeViewModel(dateRangeViewModel: DateRangeViewModel?)

  /**
   * EditDriverFragment comes from app.driveredit, separate from the DriversFragment taken by
   * injectVehicleInfo further down.
   */
  fun injectEditDriverFragment(editDriverFragment: EditDriverFragment?)

  /**
   * Injects a PermissionHelper.
   */
  fun injectPermissionHelper(locationHelper: LocationHelper?)

  fun injectAddServiceRecord(addServiceRecordFragment: AddServiceRecordFragment?)

  fun injectEnterOtp(enterOtpActivityLight: EnterOtpActivityLight?)

  /**
   * DocumentListFragment comes from documents.dashboard, while the TemplateListFragment above
   * comes from com.ixlevio.documents.fragments.
   */
  fun injectDocumentListFragment(documentFragment: DocumentListFragment?)

  fun injectFleetInfoInput(fleetInfoInputActivity: FleetInfoInputActivity?)

  /**
   * Injects a DriversFragment.
   */
  fun injectVehicleInfo(driversFragment: DriversFragment?)

  /**
   * Injects a LanguageSelectionFragment.
   */
  fun injectAlertSettings(languageSelectionFragment: LanguageSelectionFragment?)
}
