/*
 * Declares the entry points through which the app's dependency graph reaches objects it did not
 * construct. The inject methods take an object that already exists, such as an activity, fragment,
 * view, service, manager or view model, and return nothing, so their effect lands on the
 * argument's injectable members. Four methods work differently: navigationComponent,
 * onboardingComponent, trackingComponent and sessionComponent each take a module and return a
 * child component. Control flows from the object to the graph: the object, or code holding it,
 * calls its matching method, and injected fields can be read only after that call.
 * AppUpdateChecker shows the pattern by calling injectAppUpdateChecker from its init block, before
 * any method reads its lateinit store.
 */
package app.inject

import account.AccountFragment
import account.AccountViewModel
import app.profile.ProfileFragment
import profile.ProfileViewModel
import alertsdata.AlertListDataManager
import alertviews.AlertDetailFragment
import alerts.viewmodel.AlertDetailBottomSheetViewModel
import alerts.AlertHistoryFragment
import alertviews.AlertListFragment
import alerts.viewmodel.AlertDetailListViewModel
import app.language.LanguageSelectionFragment
import alerts.AlertSettingsViewModel
import analytics.AnalyticsTracker
import appupdate.AppUpdateHttpService
import app.base.AppActivity
import vehicle.viewmodel.ManageBatteryChargingHistoryViewModel
import app.billing.email.BillingAddressViewModel
import app.billing.email.BillingEmailViewModel
import app.campaign.InAppCampaignDialog
import categories.DocumentCategoryViewModel
import resetpassword.ChangePasswordViewModel
import vehicle.viewmodel.ManageBatteryChargingViewModel
import com.ixlevio.solsaRel.framgents.AlertsFilterFragment
import com.ixlevio.allvehiclemap.AllVehicleMapActivity
import com.ixlevio.common.activity.AppUpdateActivity
import com.ixlevio.common.controller.LocoPhoneNumberController
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.common.newWidgets.LocoPrimaryButton
import com.ixlevio.common.selectRecipient.SelectRecipientsFragment
import com.ixlevio.common.widget.ContactInfoCustomView
import com.ixlevio.consentAgreement.ui.ConsentAgreementsCustomTextView
import com.ixlevio.syleTia.fragment.AddDeviceFragment
import com.ixlevio.syleTia.fragment.AddVehicleDeviceFragment
import com.ixlevio.drivers.controller.DriversFragmentController
import com.ixlevio.drivers.edit.EditDriverController
import com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment
import com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment
import com.ixlevio.landing.vehiclefragment.controller.VehicleListSearchController
import com.ixlevio.landing.vehiclefragment.fragment.NoTrackingDeviceFragment
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment
import com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment
import com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity
import com.ixlevio.newReports.service.ReportDownloadService
import com.ixlevio.notification.fcm.LocoFcmListenerService
import com.ixlevio.onboarding.activities.SelectRegionActivity
import com.ixlevio.renewSubscription.fragments.OrderDetailFragment
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import com.ixlevio.reports.input.InputReportFragmentController
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel
import com.ixlevio.sensor.viewmodels.SensorInformationViewModel
import com.ixlevio.splash.SplashActivity
import login.LoginFragment
import com.ixlevio.user.login.NumberLoginFragment
import com.ixlevio.user.login.SubLoginActivity
import com.ixlevio.user.resetPassword.ChangePasswordFragment
import com.ixlevio.user.resetPassword.OtpVerificationFragment
import com.ixlevio.user.resetPassword.ResetPasswordFragment
import com.ixlevio.user.resetPassword.SetNewPasswordFragment
import com.ixlevio.userRestriction.UserRestrictionActivity
import com.ixlevio.vehicle1.controllers.DriverConsignerController
import com.ixlevio.vehicle1.controllers.VehicleControlController
import com.ixlevio.vehicle1.duty.DutyController
import com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel
import com.ixlevio.vehicle1.namelist.controller.VehicleNameListController
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel
import com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity
import com.ixlevio.webview.ssoLogin.SsoLoginWebViewActivity
import consent.ConsentAgreementDialog
import consent.ConsentSheetFragment
import devices.viewmodel.DeviceDetailViewModel
import devices.viewmodel.DeviceListViewModel
import devices.viewmodel.DeviceStatusViewModel
import devices.viewmodel.DeviceSummaryViewModel
import app.documents.viewmodel.DocumentDetailsViewModel
import documents.DocumentEditViewModel
import documents.DocumentFilterViewModel
import documents.DocumentListViewModel
import app.documents.viewmodel.ValraVexViewModel
import app.documents.viewmodel.DocumentSearchViewModel
import documents.DocumentShareViewModel
import documents.DocumentTemplateViewModel
import documents.DocumentTypeViewModel
import documents.DocumentUploadViewModel
import vehiclesettings.DriverAssignmentViewModel
import drivers.DriverDetailViewModel
import drivers.DriverListViewModel
import app.drivers.DriversDataManager
import app.dvr.ui.DvrListViewModel
import app.soldaro.EvvelinViewModel
import enrollment.EnrollmentViewModel
import entities.EntityListViewModel
import app.vehicle.report.ExpiredVehicleFragment
import app.helpdesk.faq.FaqBottomSheetFragment
import vehicle.viewmodel.VehicleFaultViewModel
import app.landing.managers.FeatureManager
import app.fleet.SelectFleetSizeFragment
import fuel.FuelStatisticAlertsDialog
import app.geofence.GeofenceListController
import syletia.viewmodel.InstallDeviceGuideViewModel
import app.billing.email.GeoSelectionBottomSheetViewModel
import app.billing.email.AddKycDetailsViewModel
import landing.LandingNavigationViewModel
import app.landing.secondary.V3LandingPrimaryFragment
import app.landing.secondary.SecondaryTabFragment
import landing.LandingViewModel
import app.language.LanguageViewModel
import language.service.LanguageRepository
import livestream.viewmodel.LiveStreamViewModel
import app.login.viewmodel.LoginLogicBaseViewModel
import otp.LoginService
import vt.VTLookupDataManager
import maintenance.reminder.data.ZenteRaDataManager
import app.map.marker.AllVehicleMapViewModel
import welnezo.VehicleViewModel
import app.obbetix.ObbetixViewModel
import landingcomponent.LandingComponent
import app.landing2.LandingModule
import app.notifications2.NotificationCentreViewModel
import notificationcenter.NotificationListViewModel
import app.notifications.NotificationSoundsViewModel
import syletia.viewmodel.SyleTiaViewModel
import fragmentcomponent.FragmentSubcomponent
import fragmentcomponent.FragmentModule
import app.billing.email.OrderListViewModel
import resetpassword.OtpViewModel
import otp.EnterOtpFragment
import otp.VerifyPhoneFragment
import passwords.PasswordValidationViewModel
import app.access.PartnerPreferencesManager
import app.access.PermissionsManager
import app.rating.RatingViewModel
import app.settings.RegionFetcher
import reminders.ReminderDetailViewModel
import reminders.ReminderEditViewModel
import reminders.ReminderFilterViewModel
import reminders.ReminderListViewModel
import reminders.ServiceHistoryViewModel
import reminders.ServiceRecordViewModel
import app.zentera.ServiceReminderViewModel
import app.zentera.ServiceScheduleViewModel
import app.renewal.viewmodel.RenewalViewModel
import report.viewmodel.GenerateReportViewModel
import app.movementreport.viewmodel.MovementReportViewModel
import report.viewmodel.RecentGeneratedReportsViewModel
import app.datefilter.DateRangeViewModel
import reportdetail.ReportDetailViewModel
import report.viewmodel.ReportEmailViewModel
import reports.ReportFilterViewModel
import report.viewmodel.ReportListViewModel
import dialog.ResetPasswordDialog
import resetpassword.ResetPasswordViewModel
import app.restriction.UserRestrictionManager
import com.ixlevio.common.controller.SearchController
import syletia.viewmodel.SelectDeviceViewModel
import app.drivers.SensorDataManager
import sensors.SensorDetailViewModel
import sensors.SensorHistoryViewModel
import sensors.SensorListViewModel
import app.settings.ServerConfig
import usercomponent.UserComponent
import usercomponent.UserModule
import ev.statistics.EvStatisticsViewModel
import alerts.viewmodel.CreateSubscriptionViewModel
import alerts.viewmodel.SubscriptionSelectionViewModel
import alerts.viewmodel.SubscriptionFilterViewModel
import app.billing.email.SubscriptionListViewModel
import alerts.viewmodel.SubscriptionResponseViewModel
import app.helpdesk.SupportCommentsViewModel
import app.helpdesk.SupportRatingViewModel
import app.helpdesk.SupportTicketDetailViewModel
import app.helpdesk.SupportTicketListFragmentViewModel
import app.documents.viewmodel.TemplateViewModel
import app.base.ToolbarActivity
import vehiclecomponent.VehicleComponent
import vehiclecomponent.VehicleModule
import trips.TripDetailViewModel
import trips.TripListViewModel
import app.update.AppUpdateChecker
import app.update.AppUpdateDialog
import app.landing.managers.UserProfileDataManager
import app.user.UnitsViewModel
import userprofile.UserSettingsViewModel
import app.user.UserViewModel
import tellator.info.TellatorInfoViewModel
import app.vehicleicon.VehicleIconManager
import vehicle.manager.VehicleFragmentDataManager
import app.vehiclefilter.viewmodel.VehicleFilterViewModel
import vehiclelist2.VehicleListViewModel
import vehicle.selection.VehicleSelectionViewModel
import app.drivers.VehicleStateDataManager
import video.viewmodel.VideoActivityViewModel

/**
 * None of the methods has a default body, so every implementing class must define all of them, and
 * adding a method stops each implementation from compiling until it supplies one. To support a new
 * type, add a single-argument method whose parameter is that type. The name is free, but callers
 * look methods up by name, so renaming one means updating every caller.
 */
interface ComponentInjector {

    /**
     * Fragments can be rebuilt by their FragmentManager through the no-argument constructor, for
     * example after the process is recreated. A rebuilt instance starts with empty injected
     * fields, so it needs this call again before it reads them.
     */
    fun injectSupportTicketDetailFragment(supportTicketDetailFragment: SupportTicketDetailFragment)

    fun injectSubLoginActivity(subLoginActivity: SubLoginActivity)

    fun injectSensorInformationViewModel(sensorInformationViewModel: SensorInformationViewModel)

    fun injectDocumentFilterViewModel(documentFilterViewModel: DocumentFilterViewModel)

    /**
     * The parameter type, not the method name, says which class is handed in. Here that is
     * SelectFleetSizeFragment. Entries such as injectZenteRaFragment with MaintenanceFragment,
     * injectAlertListViewModel with AlertDetailListViewModel and injectWelneZoViewModel with
     * VehicleViewModel follow the same rule. To find where a class is injected, search by
     * parameter type rather than by method name.
     */
    fun injectFleetSizeFragment(fleetSizeFragment: SelectFleetSizeFragment)

    fun injectDrivingLicenseWebActivity(drivingLicenseWebActivity: DrivingLicenseWebActivity)

    fun injectResetPasswordFragment(resetPasswordFragment: ResetPasswordFragment)

    fun injectProfileFragment(profileFragment: ProfileFragment)

    fun injectAlertSettingsViewModel(alertSettingsViewModel: AlertSettingsViewModel)

    fun injectDriverListViewModel(driverListViewModel: DriverListViewModel)

    fun injectDeviceSummaryViewModel(deviceSummaryViewModel: DeviceSummaryViewModel)

    fun injectGeofenceListController(geofenceListController: GeofenceListController)

    fun injectAnalyticsTracker(analyticsTracker: AnalyticsTracker)

    fun injectDeviceListViewModel(deviceListViewModel: DeviceListViewModel)

    fun injectRenewalViewModel(renewalViewModel: RenewalViewModel)

    fun injectTripListViewModel(tripListViewModel: TripListViewModel)

    fun injectDeviceDetailViewModel(deviceDetailViewModel: DeviceDetailViewModel)

    fun injectLanguageViewModel(languageViewModel: LanguageViewModel)

    fun injectReminderFilterViewModel(reminderFilterViewModel: ReminderFilterViewModel)

    fun injectBillingAddressViewModel(billingAddressViewModel: BillingAddressViewModel)

    fun injectRatingViewModel(ratingViewModel: RatingViewModel)

    fun injectSensorHistoryViewModel(sensorHistoryViewModel: SensorHistoryViewModel)

    fun injectEvvelinViewModel(evvelinViewModel: EvvelinViewModel)

    fun injectNotificationSoundsViewModel(notificationSoundsViewModel: NotificationSoundsViewModel)

    fun injectSetNewPasswordFragment(setNewPasswordFragment: SetNewPasswordFragment)

    /**
     * The system creates services itself, so nothing can be passed through a constructor. The
     * service must make this call before any callback reads an injected field, or those fields are
     * still empty.
     */
    fun injectLocoFcmListenerService(locoFcmListenerService: LocoFcmListenerService)

    fun injectServiceHistoryViewModel(serviceHistoryViewModel: ServiceHistoryViewModel)

    fun injectSubscriptionResponseViewModel(subscriptionResponseViewModel: SubscriptionResponseViewModel)

    /**
     * Takes DateRangeViewModel even though the name mentions reports. Callers from any feature
     * that hold a DateRangeViewModel reach it through this name.
     */
    fun injectReportDateRangeViewModel(reportDateRangeViewModel: DateRangeViewModel)

    fun injectNotificationListViewModel(notificationListViewModel: NotificationListViewModel)

    fun injectSubscriptionFilterViewModel(subscriptionFilterViewModel: SubscriptionFilterViewModel)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectVehicleControlController(vehicleControlController: VehicleControlController)

    fun injectVehicleFragmentDataManager(vehicleFragmentDataManager: VehicleFragmentDataManager)

    /**
     * The star projection lets this one method accept a SearchController of any type argument, so
     * no per-type entry is needed for each search screen.
     */
    fun injectSearchController(searchController: SearchController<*>)

    fun injectLandingPrimaryFragment(landingPrimaryFragment: V3LandingPrimaryFragment)

    fun injectOrderListViewModel(orderListViewModel: OrderListViewModel)

    fun injectSupportCommentsViewModel(supportCommentsViewModel: SupportCommentsViewModel)

    fun injectDocumentShareViewModel(documentShareViewModel: DocumentShareViewModel)

    fun injectPermissionsManager(permissionsManager: PermissionsManager)

    fun injectValraVexViewModel(valraVexViewModel: ValraVexViewModel)

    fun injectDocumentEditViewModel(documentEditViewModel: DocumentEditViewModel)

    fun injectSupportTicketListViewModel(supportTicketListViewModel: SupportTicketListFragmentViewModel)

    fun injectSensorDetailViewModel(sensorDetailViewModel: SensorDetailViewModel)

    fun injectInputReportFragmentController(inputReportFragmentController: InputReportFragmentController)

    fun injectLiveStreamViewModel(liveStreamViewModel: LiveStreamViewModel)

    fun injectRecentReportsViewModel(recentReportsViewModel: RecentGeneratedReportsViewModel)

    fun injectVideoActivityViewModel(videoActivityViewModel: VideoActivityViewModel)

    fun injectAlertsFilterFragment(alertsFilterFragment: AlertsFilterFragment)

    fun injectServiceScheduleViewModel(serviceScheduleViewModel: ServiceScheduleViewModel)

    fun injectCreateSubscriptionViewModel(createSubscriptionViewModel: CreateSubscriptionViewModel)

    fun injectSplashActivity(splashActivity: SplashActivity)

    fun injectDriverAssignViewModel(driverAssignViewModel: DriverAssignmentViewModel)

    fun injectReportFilterViewModel(reportFilterViewModel: ReportFilterViewModel)

    fun injectZenteRaFragment(zenteRaFragment: MaintenanceFragment)

    fun injectDvrListViewModel(dvrListViewModel: DvrListViewModel)

    fun injectVehicleListViewModel(vehicleListViewModel: VehicleListViewModel)

    fun injectObbetixViewModel(obbetixViewModel: ObbetixViewModel)

    fun injectLocoPhoneNumberController(locoPhoneNumberController: LocoPhoneNumberController)

    /**
     * Unlike the inject methods, this builds and returns a LandingComponent from the LandingModule
     * passed in. The caller must keep the returned component to reach anything it provides.
     */
    fun navigationComponent(navigationModule: LandingModule): LandingComponent

    fun injectFaqBottomSheetFragment(faqBottomSheetFragment: FaqBottomSheetFragment)

    fun injectAlertListViewModel(alertListViewModel: AlertDetailListViewModel)

    fun injectOtpViewModel(otpViewModel: OtpViewModel)

    fun injectSsoLoginWebViewActivity(ssoLoginWebViewActivity: SsoLoginWebViewActivity)

    fun injectServerConfig(serverConfig: ServerConfig)

    fun injectLocationFragmentViewModel(locationFragmentViewModel: LocationFragmentViewModel)

    fun injectOtpVerificationFragment(otpVerificationFragment: OtpVerificationFragment)

    fun injectReportListViewModel(reportListViewModel: ReportListViewModel)

    fun injectDocumentTemplateViewModel(documentTemplateViewModel: DocumentTemplateViewModel)

    fun injectServiceRecordViewModel(serviceRecordViewModel: ServiceRecordViewModel)

    fun injectAlertDetailFragment(alertDetailFragment: AlertDetailFragment)

    fun injectUserRestrictionManager(userRestrictionManager: UserRestrictionManager)

    fun injectDocumentTypeViewModel(documentTypeViewModel: DocumentTypeViewModel)

    fun injectAddVehicleDeviceFragment(addVehicleDeviceFragment: AddVehicleDeviceFragment)

    fun injectGeoSelectionViewModel(geoSelectionViewModel: GeoSelectionBottomSheetViewModel)

    /**
     * A view inflated from XML is built through its Context and AttributeSet constructor, so its
     * dependencies can only arrive through a call like this one, made after construction.
     */
    fun injectContactInfoCustomView(contactInfoCustomView: ContactInfoCustomView)

    fun injectKycDetailsViewModel(kycDetailsViewModel: AddKycDetailsViewModel)

    /**
     * Takes a FragmentModule and returns a FragmentSubcomponent, following the same
     * build-and-return pattern as navigationComponent.
     */
    fun onboardingComponent(onboardingModule: FragmentModule): FragmentSubcomponent

    fun injectDocumentCategoryViewModel(documentCategoryViewModel: DocumentCategoryViewModel)

    fun injectUserProfileDataManager(userProfileDataManager: UserProfileDataManager)

    fun injectDocumentUploadViewModel(documentUploadViewModel: DocumentUploadViewModel)

    fun injectUserViewModel(userViewModel: UserViewModel)

    fun injectLandingViewModel(landingViewModel: LandingViewModel)

    /**
     * Builds a VehicleComponent from a VehicleModule. As with the other factory methods, the
     * returned component belongs to the caller.
     */
    fun trackingComponent(trackingModule: VehicleModule): VehicleComponent

    fun injectVehicleNameListController(vehicleNameListController: VehicleNameListController)

    fun injectInAppCampaignDialog(inAppCampaignDialog: InAppCampaignDialog)

    fun injectServiceScheduleDetailFragment(serviceScheduleDetailFragment: ServiceScheduleDetailFragment)

    fun injectServiceRecordActivityViewModel(serviceRecordActivityViewModel: ServiceRecordActivityViewModel)

    fun injectAllVehicleMapViewModel(allVehicleMapViewModel: AllVehicleMapViewModel)

    fun injectBatteryChargingHistoryViewModel(batteryChargingHistoryViewModel: ManageBatteryChargingHistoryViewModel)

    fun injectBaseLandingNavigationActivity(baseLandingNavigationActivity: BaseLandingNavigationActivity)

    fun injectBillingEmailViewModel(billingEmailViewModel: BillingEmailViewModel)

    fun injectDutyController(dutyController: DutyController)

    fun injectManageBatteryChargingViewModel(manageBatteryChargingViewModel: ManageBatteryChargingViewModel)

    fun injectAllVehicleMapActivity(allVehicleMapActivity: AllVehicleMapActivity)

    fun injectRenewSubscriptionFragment(renewSubscriptionFragment: RenewSubscriptionFragment)

    fun injectEvStatisticsViewModel(evStatisticsViewModel: EvStatisticsViewModel)

    fun injectMovementReportViewModel(movementReportViewModel: MovementReportViewModel)

    fun injectVehicleListSearchController(vehicleListSearchController: VehicleListSearchController)

    fun injectServiceReminderViewModel(serviceReminderViewModel: ServiceReminderViewModel)

    /**
     * AppUpdateChecker calls this from its init block. Its sharedPrefNonDeleting field is
     * lateinit, so an instance that skipped the call would throw on its first
     * checkUpdateAvailable, recordSkip or clearVersionInfo.
     */
    fun injectAppUpdateChecker(appUpdateChecker: AppUpdateChecker)

    fun injectTellatorInfoViewModel(tellatorInfoViewModel: TellatorInfoViewModel)

    fun injectVehicleIconManager(vehicleIconManager: VehicleIconManager)

    fun injectDocumentListViewModel(documentListViewModel: DocumentListViewModel)

    fun injectSubscriptionDetailViewModel(subscriptionDetailViewModel: SubscriptionSelectionViewModel)

    fun injectVehicleFaultViewModel(vehicleFaultViewModel: VehicleFaultViewModel)

    fun injectConsentSheetFragment(consentSheetFragment: ConsentSheetFragment)

    fun injectVehicleStateDataManager(vehicleStateDataManager: VehicleStateDataManager)

    fun injectVehicleFilterViewModel(vehicleFilterViewModel: VehicleFilterViewModel)

    fun injectFeatureManager(featureManager: FeatureManager)

    fun injectAccountFragment(accountFragment: AccountFragment)

    fun injectRegionFetcher(regionFetcher: RegionFetcher)

    fun injectPasswordValidationViewModel(passwordValidationViewModel: PasswordValidationViewModel)

    fun injectFuelStatisticAlertsDialog(fuelStatisticAlertsDialog: FuelStatisticAlertsDialog)

    fun injectFuelStatisticsViewModel(fuelStatisticsViewModel: FuelStatisticsViewModel)

    fun injectSyleTiaViewModel(syleTiaViewModel: SyleTiaViewModel)

    fun injectVehicleListFragment(vehicleListFragment: VehicleListFragment)

    /**
     * Views that the layout inflater creates, such as this button, get their fields only through
     * this call, because the inflater picks their constructor.
     */
    fun injectLocoPrimaryButton(locoPrimaryButton: LocoPrimaryButton)

    fun injectReminderListViewModel(reminderListViewModel: ReminderListViewModel)

    fun injectAppUpdateDialog(appUpdateDialog: AppUpdateDialog)

    fun injectDocumentSearchViewModel(documentSearchViewModel: DocumentSearchViewModel)

    fun injectUserRestrictionActivity(userRestrictionActivity: UserRestrictionActivity)

    fun injectReportDetailViewModel(reportDetailViewModel: ReportDetailViewModel)

    fun injectDriverDetailViewModel(driverDetailViewModel: DriverDetailViewModel)

    fun injectEditDriverController(editDriverController: EditDriverController)

    fun injectUserSettingsViewModel(userSettingsViewModel: UserSettingsViewModel)

    fun injectVehicleIconDetailsActivityViewModel(vehicleIconDetailsActivityViewModel: VehicleIconDetailsActivityViewModel)

    fun injectInstallDeviceGuideViewModel(installDeviceGuideViewModel: InstallDeviceGuideViewModel)

    fun injectVtLookupDataManager(vtLookupDataManager: VTLookupDataManager)

    fun injectSelectDeviceViewModel(selectDeviceViewModel: SelectDeviceViewModel)

    fun injectReportDownloadService(reportDownloadService: ReportDownloadService)

    fun injectSensorListViewModel(sensorListViewModel: SensorListViewModel)

    fun injectExpiredVehicleFragment(expiredVehicleFragment: ExpiredVehicleFragment)

    fun injectOrderDetailFragment(orderDetailFragment: OrderDetailFragment)

    /**
     * ReportEmailViewModel is accepted here and again by injectReportEmailViewModel. Both methods
     * take the same type, so a ReportEmailViewModel can be filled through either name, and a
     * change to one should be checked against callers of the other.
     */
    fun injectReportScheduleViewModel(reportScheduleViewModel: ReportEmailViewModel)

    fun injectTemplateViewModel(templateViewModel: TemplateViewModel)

    fun injectDriversFragmentController(driversFragmentController: DriversFragmentController)

    fun injectChangePasswordViewModel(changePasswordViewModel: ChangePasswordViewModel)

    fun injectResetPasswordViewModel(resetPasswordViewModel: ResetPasswordViewModel)

    fun injectPhoneNumberController(phoneNumberController: PhoneNumberController)

    fun injectSubscriptionListViewModel(subscriptionListViewModel: SubscriptionListViewModel)

    fun injectConsentAgreementDialog(consentAgreementDialog: ConsentAgreementDialog)

    fun injectGenerateReportViewModel(generateReportViewModel: GenerateReportViewModel)

    fun injectProfileViewModel(profileViewModel: ProfileViewModel)

    fun injectEnrollmentViewModel(enrollmentViewModel: EnrollmentViewModel)

    fun injectVehicleSelectionViewModel(vehicleSelectionViewModel: VehicleSelectionViewModel)

    fun injectZenteRaDataManager(zenteRaDataManager: ZenteRaDataManager)

    /**
     * The platform instantiates activities through a no-argument constructor, so dependencies
     * cannot come through the constructor. The activity must call this itself, normally early in
     * onCreate, before reading any injected field.
     */
    fun injectAppActivity(appActivity: AppActivity)

    fun injectSupportTicketDetailViewModel(supportTicketDetailViewModel: SupportTicketDetailViewModel)

    fun injectLoginLogicBaseViewModel(loginLogicBaseViewModel: LoginLogicBaseViewModel)

    fun injectLanguageRepository(languageRepository: LanguageRepository)

    fun injectAppUpdateActivity(appUpdateActivity: AppUpdateActivity)

    fun injectDeviceStatusViewModel(deviceStatusViewModel: DeviceStatusViewModel)

    fun injectDriverConsignerController(driverConsignerController: DriverConsignerController)

    /**
     * Accepts a LanguageSelectionFragment under a name that mentions alert settings. Changing the
     * parameter type changes which class this entry serves, while renaming the method only affects
     * its callers.
     */
    fun injectAlertSettingsFragment(alertSettingsFragment: LanguageSelectionFragment)

    fun injectSensorDataManager(sensorDataManager: SensorDataManager)

    fun injectUnitsViewModel(unitsViewModel: UnitsViewModel)

    fun injectTripDetailViewModel(tripDetailViewModel: TripDetailViewModel)

    fun injectConsentAgreementsCustomTextView(consentAgreementsCustomTextView: ConsentAgreementsCustomTextView)

    fun injectDriversDataManager(driversDataManager: DriversDataManager)

    fun injectSupportRatingViewModel(supportRatingViewModel: SupportRatingViewModel)

    fun injectLandingSecondaryFragment(landingSecondaryFragment: SecondaryTabFragment)

    fun injectEntityListViewModel(entityListViewModel: EntityListViewModel)

    fun injectWelneZoViewModel(welneZoViewModel: VehicleViewModel)

    fun injectSelectRegionActivity(selectRegionActivity: SelectRegionActivity)

    fun injectAddDetailsSupportTicketFragment(addDetailsSupportTicketFragment: AddDetailsSupportTicketFragment)

    fun injectNotificationCentreViewModel(notificationCentreViewModel: NotificationCentreViewModel)

    fun injectVerifyPhoneFragment(verifyPhoneFragment: VerifyPhoneFragment)

    fun injectEnterOtpFragment(enterOtpFragment: EnterOtpFragment)

    fun injectLoginService(loginService: LoginService)

    /**
     * Second entry point for ReportEmailViewModel, next to injectReportScheduleViewModel.
     */
    fun injectReportEmailViewModel(reportEmailViewModel: ReportEmailViewModel)

    fun injectLandingNavigationViewModel(landingNavigationViewModel: LandingNavigationViewModel)

    fun injectReminderDetailViewModel(reminderDetailViewModel: ReminderDetailViewModel)

    fun injectNumberLoginFragment(numberLoginFragment: NumberLoginFragment)

    fun injectAlertDetailViewModel(alertDetailViewModel: AlertDetailBottomSheetViewModel)

    fun injectAlertListDataManager(alertListDataManager: AlertListDataManager)

    fun injectAlertListFragment(alertListFragment: AlertListFragment)

    /**
     * Returns a UserComponent built from the UserModule passed in. It is the last of the four
     * factory methods that return a child component instead of filling an argument.
     */
    fun sessionComponent(sessionModule: UserModule): UserComponent

    fun injectPartnerPreferencesManager(partnerPreferencesManager: PartnerPreferencesManager)

    fun injectResetPasswordDialog(resetPasswordDialog: ResetPasswordDialog)

    fun injectNoTrackingDeviceFragment(noTrackingDeviceFragment: NoTrackingDeviceFragment)

    /**
     * Takes a ToolbarActivity under the name toolbarHost. AppActivity and
     * BaseLandingNavigationActivity each have their own entry as well.
     */
    fun injectToolbarHost(toolbarHost: ToolbarActivity)

    fun injectReminderEditViewModel(reminderEditViewModel: ReminderEditViewModel)

    fun injectAddDeviceFragment(addDeviceFragment: AddDeviceFragment)

    fun injectDocumentDetailViewModel(documentDetailViewModel: DocumentDetailsViewModel)

    fun injectChangePasswordFragment(changePasswordFragment: ChangePasswordFragment)

    fun injectAccountViewModel(accountViewModel: AccountViewModel)

    /**
     * Completes the update-related entries together with injectAppUpdateChecker,
     * injectAppUpdateDialog and injectAppUpdateActivity.
     */
    fun injectAppUpdateHttpService(appUpdateHttpService: AppUpdateHttpService)

    fun injectSelectRecipientsFragment(selectRecipientsFragment: SelectRecipientsFragment)

    fun injectAlertHistoryFragment(alertHistoryFragment: AlertHistoryFragment)
}
