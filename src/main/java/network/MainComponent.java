/*
 * Declares the ways into a component: four plus factories and a long run of void methods. Each
 * plus factory takes a module and returns a child component type. Each void method takes one
 * object whose fields it is to fill. Because these methods return nothing, their only output is
 * what they change on the argument they are given. Java picks among the inject overloads by the
 * argument's static type at compile time, so a caller must hold the object under a type that one
 * overload names. Extending app.inject.ComponentInjector adds that interface's members to what an
 * implementation must supply.
 */
package network;

/**
 * Child of the root component holding the network, API and storage bindings.
 */
public interface MainComponent extends app.inject.ComponentInjector {
  /**
   * The four plus overloads differ only in module type, so the module passed decides the child: a
   * FragmentModule gives a FragmentSubcomponent, a ReportsModule gives a ReportsComponent, and so
   * on. A bare null argument matches all four and does not compile without a cast that names the
   * module type.
   */
  fragmentcomponent.FragmentSubcomponent plus(fragmentcomponent.FragmentModule module);

  reportscomponent.ReportsComponent plus(reportscomponent.ReportsModule module);

  usercomponent.UserComponent plus(usercomponent.UserModule module);

  vehiclecomponent.VehicleComponent plus(vehiclecomponent.VehicleModule module);

  /**
   * Each overload takes exactly one type. An argument whose static type is a subtype of two
   * parameter types, neither more specific than the other, makes the call ambiguous, and it will
   * not compile. An argument that fits just one parameter type reaches that overload.
   */
  void inject(account.AccountViewModel instance);

  void inject(alertdata.AlertFeedViewModel instance);

  void inject(alertviews.AlertCalendarFragment instance);

  void inject(alertviews.AlertCountFragment instance);

  void inject(alertviews.AlertDetailFragment instance);

  void inject(alertviews.AlertListFragment instance);

  void inject(alertviews.AlertMapFragment instance);

  void inject(alertviews.AlertPlaybackViewModel instance);

  void inject(alertviews.AlertStatsFragment instance);

  void inject(alertviews.AlertSummaryFragment instance);

  void inject(alertviews.AlertTimelineFragment instance);

  void inject(announcements.AnnouncementListViewModel instance);

  void inject(announcements.AnnouncementViewModel instance);

  void inject(app.map.marker.AllVehicleMapViewModel instance);

  void inject(app.password.PasswordRepository instance);

  void inject(app.renewal.viewmodel.RenewalViewModel instance);

  void inject(app.zentera.ServiceScheduleViewModel instance);

  void inject(appstate.AppInitializer instance);

  void inject(assignments.VehicleAssignmentFragment instance);

  void inject(auth.AuthFragment instance);

  void inject(auth.AuthViewModel instance);

  void inject(app.base.ToolbarActivity instance);

  void inject(billing.InvoiceFragment instance);

  void inject(bootstrap.StartupViewModel instance);

  void inject(com.ixlevio.allvehiclemap.AllVehicleMapActivity activity);

  void inject(com.ixlevio.common.activity.AppUpdateActivity activity);

  void inject(com.ixlevio.common.controller.LocoPhoneNumberController controller);

  void inject(com.ixlevio.common.controller.PhoneNumberController controller);

  void inject(com.ixlevio.common.newWidgets.LocoPrimaryButton button);

  void inject(com.ixlevio.common.selectRecipient.SelectRecipientsFragment fragment);

  void inject(com.ixlevio.common.widget.ContactInfoCustomView view);

  void inject(com.ixlevio.consentAgreement.ui.ConsentAgreementsCustomTextView view);

  void inject(com.ixlevio.drivers.controller.DriversFragmentController controller);

  void inject(com.ixlevio.drivers.edit.EditDriverController controller);

  void inject(com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment fragment);

  void inject(com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment fragment);

  void inject(com.ixlevio.landing.vehiclefragment.controller.VehicleListSearchController controller);

  void inject(com.ixlevio.landing.vehiclefragment.fragment.NoTrackingDeviceFragment fragment);

  void inject(com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment fragment);

  /**
   * The field ServiceRecordDetailFragment_MembersInjector can set on this type is eventTracker, an
   * analytics.EventTracker.
   */
  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceRecordDetailFragment instance);

  /**
   * ServiceScheduleDetailFragment_MembersInjector sets activityNavigator, an
   * app.navigation.IntentNavigator, on this same type.
   */
  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment fragment);

  void inject(com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel model);

  /**
   * LandingComponent declares an inject for this same activity type, so either interface offers a
   * way in. LandingActivity_MembersInjector writes this activity's two coroutine dispatchers and
   * its two Lazy preference stores.
   */
  void inject(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance);

  void inject(com.ixlevio.newReports.service.ReportDownloadService service);

  void inject(com.ixlevio.notification.fcm.LocoFcmListenerService service);

  void inject(com.ixlevio.onboarding.activities.SelectRegionActivity activity);

  void inject(com.ixlevio.renewSubscription.fragments.OrderDetailFragment fragment);

  void inject(com.ixlevio.renewSubscription.fragments.PaymentStatusFragment instance);

  void inject(com.ixlevio.reports.input.InputReportFragmentController controller);

  void inject(com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel model);

  void inject(com.ixlevio.sensor.viewmodels.SensorInformationViewModel model);

  void inject(com.ixlevio.solsaRel.framgents.AlertsFilterFragment fragment);

  void inject(com.ixlevio.splash.SplashActivity activity);

  void inject(com.ixlevio.syleTia.fragment.AddDeviceFragment fragment);

  void inject(com.ixlevio.syleTia.fragment.AddVehicleDeviceFragment fragment);

  /**
   * This overload and the next two take login screens whose setters sit in package login.
   * LoginOptionsFragment gets an EventTracker and two Lazy stores, OtpLoginFragment gets an
   * EventTracker and one Lazy store, and SubLoginActivity gets a DeviceUtils.
   */
  void inject(com.ixlevio.user.login.LoginOptionsFragment instance);

  void inject(com.ixlevio.user.login.OtpLoginFragment instance);

  void inject(com.ixlevio.user.login.SubLoginActivity activity);

  void inject(com.ixlevio.user.resetPassword.ChangePasswordFragment instance);

  void inject(com.ixlevio.user.resetPassword.ForgotPasswordFragment instance);

  void inject(com.ixlevio.user.resetPassword.ResetPasswordFragment instance);

  /**
   * Takes com.ixlevio.user.resetPassword.ResetPasswordViewModel. A class with the same simple name
   * in package resetpassword has its own overload further down, so a caller's import decides which
   * method a call reaches. Importing both by their simple name would not compile.
   */
  void inject(com.ixlevio.user.resetPassword.ResetPasswordViewModel instance);

  void inject(com.ixlevio.userRestriction.UserRestrictionActivity activity);

  void inject(com.ixlevio.vehicle1.controllers.DriverConsignerController controller);

  void inject(com.ixlevio.vehicle1.controllers.VehicleControlController controller);

  void inject(com.ixlevio.vehicle1.duty.DutyController controller);

  void inject(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel model);

  /**
   * VehicleNameListController_MembersInjector writes this controller's mainCoroutineDispatcher
   * field, which is typed MainCoroutineDispatcher rather than the broader CoroutineDispatcher.
   */
  void inject(com.ixlevio.vehicle1.namelist.controller.VehicleNameListController controller);

  void inject(com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel model);

  void inject(com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity activity);

  void inject(com.ixlevio.webview.ssoLogin.SsoLoginWebViewActivity activity);

  void inject(config.ConfigViewModel instance);

  void inject(dashboard.DashboardSyncViewModel instance);

  void inject(dashboardui.DashboardViewModel instance);

  /**
   * A subclass of database.BaseDao with no overload of its own resolves to this method, because
   * Java matches the most specific parameter type that fits the argument.
   */
  void inject(database.BaseDao instance);

  void inject(devices.DeviceHistoryViewModel instance);

  void inject(devices.DeviceInstallViewModel instance);

  void inject(devices.DeviceSearchViewModel instance);

  void inject(devices.viewmodel.DeviceDetailViewModel instance);

  void inject(devices.viewmodel.DeviceListViewModel instance);

  void inject(devicesetup.DeviceSetupFragment instance);

  void inject(devicesetup.DeviceSetupViewModel instance);

  void inject(docs.DocumentViewModel instance);

  void inject(driverbadges.DriverScoreFragment instance);

  void inject(driverdocs.DriverDocumentsFragment instance);

  void inject(drivinglicenseui.LicenseVerificationViewModel instance);

  void inject(expenses.ExpenseViewModel instance);

  void inject(feedback.FeedbackViewModel instance);

  void inject(fleet.FleetViewModel instance);

  void inject(fleetinfo.FleetInfoViewModel instance);

  void inject(fuelalerts.FuelAlertFragment instance);

  void inject(geofence.GeofenceViewModel instance);

  void inject(geofencealerts.GeofenceAlertFragment instance);

  void inject(help.HelpViewModel instance);

  void inject(landing.LandingViewModel instance);

  void inject(login.LoginFragment instance);

  /**
   * otp.LoginService is passed in here to have its own fields filled, and it is also the type of
   * LoginViewModel's loginRepository field, so one object can take both roles.
   */
  void inject(otp.LoginService instance);

  void inject(login.LoginViewModel instance);

  /**
   * MaintenanceViewModel_MembersInjector targets this type and writes a ServiceRepository into its
   * zenteRaRepository field, the same type that ZenteRaDataManager's field of that name receives.
   */
  void inject(app.zentera.ZenteRaViewModel instance);

  void inject(maintenancereminders.ReminderSubscriptionFragment instance);

  void inject(media.MediaViewModel instance);

  void inject(nearby.NearbyViewModel instance);

  void inject(nearbyui.NearbyFragment instance);

  void inject(newreports.ReportDownloadViewModel instance);

  /**
   * The same parameter type, report.viewmodel.RecentGeneratedReportsViewModel, is also taken by
   * injectRecentGeneratedReportsViewModel. Java forbids a second inject with an identical
   * signature, so that method needs its distinct name, and callers may use either one.
   */
  void inject(report.viewmodel.RecentGeneratedReportsViewModel instance);

  void inject(report.viewmodel.ReportEmailViewModel instance);

  void inject(notificationcenter.NotificationListFragment instance);

  void inject(notificationcenter.NotificationListViewModel instance);

  void inject(notificationsettings.NotificationSettingsViewModel instance);

  void inject(notificationui.NotificationDetailViewModel instance);

  void inject(dialog.ResetPasswordDialog instance);

  void inject(resetpassword.OtpViewModel instance);

  void inject(resetpassword.ResetPasswordViewModel instance);

  void inject(resetpassword.ChangePasswordViewModel instance);

  void inject(resetpassword.SetPasswordViewModel instance);

  void inject(app.settings.RegionFetcher instance);

  void inject(phone.PhoneVerificationViewModel instance);

  void inject(profile.ProfileViewModel instance);

  void inject(profilesettings.LanguageSettingsFragment instance);

  void inject(profilesettings.ProfileSettingsFragment instance);

  void inject(recipients.RecipientListFragment instance);

  void inject(regionselection.RegionSelectionViewModel instance);

  void inject(regionui.RegionListFragment instance);

  void inject(regionui.RegionSearchFragment instance);

  void inject(reminders.ReminderDetailViewModel instance);

  void inject(reminders.ReminderListViewModel instance);

  void inject(renewal.RenewalCartFragment instance);

  void inject(renewal.RenewalCheckoutViewModel instance);

  void inject(renewal.RenewalHistoryFragment instance);

  void inject(renewal.RenewalPlansFragment instance);

  void inject(renewal.RenewalPlansViewModel instance);

  void inject(renewal.RenewalSummaryFragment instance);

  void inject(renewalpayment.RenewalPaymentViewModel instance);

  void inject(renewsubscription.RenewalInvoiceFragment instance);

  void inject(report.viewmodel.ReportListViewModel instance);

  void inject(restriction.UserRestrictionViewModel instance);

  void inject(scheduledreportui.ScheduledReportViewModel instance);

  void inject(sensorgraphs.SensorGraphFragment instance);

  void inject(sensors.SensorViewModel instance);

  void inject(servicerecords.ServiceRecordDetailViewModel instance);

  void inject(servicerecords.ServiceRecordFormFragment instance);

  void inject(servicerecords.ServiceRecordListViewModel instance);

  void inject(stops.StopDetailViewModel instance);

  void inject(stops.StopHistoryViewModel instance);

  void inject(stops.StopListViewModel instance);

  void inject(stops.StopMapViewModel instance);

  void inject(subscription.SubscriptionRepository instance);

  void inject(tickets.TicketAttachmentViewModel instance);

  void inject(app.helpdesk.SupportTicketCategoryViewModel instance);

  void inject(app.helpdesk.SupportCommentsViewModel instance);

  void inject(tickets.TicketCreateViewModel instance);

  void inject(app.helpdesk.SupportTicketDetailViewModel instance);

  void inject(app.helpdesk.SupportTicketListFragmentViewModel instance);

  void inject(app.helpdesk.ReopenTicketViewModel instance);

  void inject(app.helpdesk.AddDetailsSupportTicketViewModel instance);

  void inject(ticketui.TicketFormFragment instance);

  void inject(tracking.LiveTrackingViewModel instance);

  void inject(tracking.TrackingLinkViewModel instance);

  void inject(tracking.TrackingShareViewModel instance);

  void inject(trackinghistory.TrackingViewModel instance);

  void inject(tripdata.TripViewModel instance);

  void inject(tripreportui.TripReportFragment instance);

  void inject(trips.TripCreateViewModel instance);

  void inject(trips.TripDetailViewModel instance);

  void inject(trips.TripEditViewModel instance);

  void inject(trips.TripFilterViewModel instance);

  void inject(trips.TripListViewModel instance);

  void inject(trips.TripMapViewModel instance);

  void inject(trips.TripReportViewModel instance);

  void inject(trips.TripStopsViewModel instance);

  void inject(trips.TripSummaryViewModel instance);

  void inject(trips.TripTimelineViewModel instance);

  void inject(vehiclealerts.VehicleAlertFragment instance);

  void inject(vehiclecards.VehicleCardAdapter instance);

  void inject(vehicledetails.VehicleDetailViewModel instance);

  void inject(vehiclehealth.VehicleHealthViewModel instance);

  void inject(vehicleicon.VehicleIconListViewModel instance);

  void inject(vehicleicon.VehicleIconPickerViewModel instance);

  void inject(vehicleicon.VehiclePassbookViewModel instance);

  void inject(vehicleinfo.VehicleInfoViewModel instance);

  void inject(vehiclelist2.VehicleListViewModel instance);

  void inject(vehiclesettings.DriverAssignmentViewModel instance);

  void inject(vehiclesettings.VehicleReportViewModel instance);

  void inject(vehiclesettings.VehicleSettingsViewModel instance);

  void inject(vehiclestats.VehicleStatsViewModel instance);

  void inject(welcome.WelcomeFragment instance);

  // Methods the callers reach this component by.
  void inject(ev.statistics.EvStatisticsViewModel instance);

  void inject(driver.select.DriverNameListFragment instance);

  void inject(vehicleicon.VehicleIconFragment instance);

  void inject(app.sensor.composables.SensorListAdapter instance);

  void inject(app.campaign.InAppCampaignDialog instance);

  void inject(app.vehiclefilter.viewmodel.VehicleFilterViewModel instance);

  void inject(app.geofence.GeofenceListController instance);

  void inject(geofence.GeofencePresenter instance);

  void inject(app.driver.list.DriverSearchController instance);

  void inject(app.notification.NotificationViewModel instance);

  void inject(app.vehicleicon.VehicleIconManager instance);

  void inject(app.dvr.ui.RequestDvrViewModel instance);

  void inject(app.dvr.ui.DvrListViewModel instance);

  void inject(app.profile.EditProfileFragment instance);

  void inject(app.report.asset.AssetReportController instance);

  void inject(app.injection.members.HourlyReportController instance);

  void inject(contactsync.ContactSyncManager instance);

  void inject(app.rating.RatingViewModel instance);

  void inject(app.obbetix.ObbetixViewModel instance);

  void inject(app.update.AppUpdateDialog instance);

  void inject(app.landing.secondary.MoreTabListFragment instance);

  void inject(app.datefilter.DateRangeViewModel instance);

  void inject(app.composables.ObbetixLogsViewModel instance);

  void inject(devicehealth.DeviceHealthViewModel instance);

  void inject(app.restriction.UserRestrictionManager instance);

  void inject(app.access.PartnerPreferencesManager instance);

  void inject(app.renewal2.RenewalContactFragment instance);

  void inject(app.renewsubscription.OrderListAdapter instance);

  void inject(app.notifications.NotificationSoundsViewModel instance);

  void inject(app.settings.ServerConfig instance);

  void inject(app.billing.email.OrderDetailViewModel instance);

  void inject(app.billing.email.GeoSelectionBottomSheetViewModel instance);

  void inject(app.billing.email.BillingAddressViewModel instance);

  void inject(app.billing.email.SubscriptionListViewModel instance);

  void inject(app.billing.email.OrderListViewModel instance);

  void inject(app.billing.email.AddKycDetailsViewModel instance);

  void inject(app.billing.email.BillingEmailViewModel instance);

  void inject(app.playback.MovementPlayer instance);

  void inject(app.suggestions.TabPagerAdapter instance);

  void inject(app.drivers.DriversDataManager instance);

  void inject(app.drivers.SensorDataManager instance);

  void inject(app.drivers.VehicleStateDataManager instance);

  void inject(app.tracking2.DashboardFragmentViewModel instance);

  void inject(app.renewal.viewmodel.VehicleRenewalDialogViewModel instance);

  void inject(app.renewal.viewmodel.VehicleUnitViewModel instance);

  void inject(app.login.viewmodel.LoginLogicBaseViewModel instance);

  void inject(app.login.viewmodel.TrueCallerLoginViewModel instance);

  void inject(app.notifications2.NotificationCentreViewModel instance);

  void inject(app.soldaro.EvvelinViewModel instance);

  void inject(app.vehicle.report.ExpiredVehicleFragment instance);

  void inject(app.vehicle.icons.VehicleIconAdapter instance);

  void inject(app.reports.input.InputReportGroupViewHolder instance);

  void inject(app.helpdesk.SupportFaqViewModel instance);

  void inject(app.helpdesk.SupportRatingViewModel instance);

  void inject(app.helpdesk.faq.FaqBottomSheetFragment instance);

  void inject(app.driver2.DriverCardController instance);

  void inject(app.zentera.ServiceScheduleListViewModel instance);

  void inject(app.zentera.ServiceReminderViewModel instance);

  void inject(app.documents.viewmodel.DocumentDetailsViewModel instance);

  void inject(app.documents.viewmodel.AddUserViewModel instance);

  void inject(app.documents.viewmodel.DocumentEmptyStateViewModel instance);

  void inject(app.documents.viewmodel.AddVehicleViewModel instance);

  /**
   * Named instead of overloaded, so a call must use this name. No inject overload takes
   * TemplateDocumentPager's exact type, so inject(pager) compiles only if the pager also fits some
   * other overload's parameter type.
   */
  void injectTemplateDocumentPager(app.documents.viewmodel.TemplateDocumentPager instance);

  void inject(app.documents.viewmodel.AddConsignerViewModel instance);

  /**
   * Two classes named ValraVexViewModel have overloads: this one in app.documents.viewmodel and
   * another in valravex.viewmodel. A call binds by full type, so it reaches whichever overload
   * matches the argument's declared class.
   */
  void inject(app.documents.viewmodel.ValraVexViewModel instance);

  void inject(app.documents.viewmodel.AddDriverViewModel instance);

  void inject(app.movementreport.viewmodel.MovementReportViewModel instance);

  void inject(appupdate.AppUpdateHttpService instance);

  void inject(valravex.viewmodel.ValraVexViewModel instance);

  /**
   * Takes the same parameter type as the plain inject overload for
   * RecentGeneratedReportsViewModel; the separate name is what lets both signatures exist side by
   * side.
   */
  void injectRecentGeneratedReportsViewModel(report.viewmodel.RecentGeneratedReportsViewModel instance);

  void inject(livestream.viewmodel.LiveStreamViewModel instance);

  /**
   * LandingNavigationViewModel_MembersInjector writes this view model's dashboardHttpService
   * field, a dashboard.http.DashboardHttpService.
   */
  void inject(landing.LandingNavigationViewModel instance);

  void inject(fuel.FuelStatisticAlertsDialog instance);

  void inject(renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel instance);

  void inject(renewsubscription.fragments.SubscriptionListFragment instance);

  void inject(timezone.TimezoneViewModel instance);

  void inject(performance.PerformanceController instance);

  void inject(otp.VerifyPhoneFragment instance);

  void inject(otp.EnterOtpFragment instance);

  void inject(vt.VTLookupDataManager instance);

  void inject(drivers.DriversFragment instance);

  /**
   * ZenteRaDataManager's zenteRaRepository is a maintenance.reminder.data.ServiceRepository, the
   * same type that app.zentera.ZenteRaViewModel takes for its field of that name.
   */
  void inject(maintenance.reminder.data.ZenteRaDataManager instance);

  void inject(syletia.viewmodel.SelectDeviceViewModel instance);

  void inject(syletia.viewmodel.AddVehicleDeviceViewModel instance);

  void inject(syletia.viewmodel.InstallDeviceGuideViewModel instance);

  void inject(syletia.viewmodel.SyleTiaViewModel instance);

  void inject(syletia.viewmodel.AddDeviceViewModel instance);

  void inject(vehicle.manager.VehicleFragmentDataManager instance);

  void inject(vehicle.viewmodel.ManageBatteryChargingHistoryViewModel instance);

  void inject(vehicle.viewmodel.VehicleFaultViewModel instance);

  void inject(vehicle.viewmodel.ManageBatteryChargingViewModel instance);

  void inject(vehicle.selection.VehicleSelectionViewModel instance);

  void inject(com.ixlevio.user.login.NumberLoginFragment instance);

  void inject(com.ixlevio.user.resetPassword.SetNewPasswordFragment instance);

  void inject(com.ixlevio.notification.receivers.DeepLinkReceiver instance);

  void inject(com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController instance);

  void inject(com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment instance);

  void inject(com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment instance);

  void inject(com.ixlevio.maintenanceReminders.fragments.DialogReminderDetail instance);

  void inject(com.ixlevio.maintenanceReminders.fragments.AddServiceRecordFragment instance);

  /**
   * ServiceScheduleListFragment_MembersInjector writes this fragment's activityNavigator, the same
   * IntentNavigator type that its detail-fragment counterpart gets.
   */
  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment instance);

  void inject(reports.movement.MovementReportFragment instance);

  void inject(alerts.ui.AlertsAdapter instance);

  void inject(alerts.ui2.SubscriptionFragment instance);

  void inject(alerts.viewmodel.AlertDetailListViewModel instance);

  void inject(alerts.viewmodel.AlertDetailBottomSheetViewModel instance);

  /**
   * This method and the next three are named per type instead of overloading inject. None of their
   * four parameter types has an inject overload, so calls to them must use these exact names.
   */
  void injectSubscriptionsListViewModel(alerts.viewmodel.SubscriptionsListViewModel instance);

  void injectAlertsAndSubscriptionViewModel(alerts.viewmodel.AlertsAndSubscriptionViewModel instance);

  void injectSubscriptionAlertFilterViewModel(alerts.viewmodel.SubscriptionAlertFilterViewModel instance);

  void injectAlertsDateRangeViewModel(alerts.viewmodel.AlertsDateRangeViewModel instance);

  void inject(alertsdata.AlertListDataManager instance);

  void inject(consent.ConsentAgreementDialog instance);

  void inject(video.viewmodel.VideoActivityViewModel instance);

  void inject(devices.viewmodel.DeviceSummaryViewModel instance);

  void inject(devices.viewmodel.DeviceStatusViewModel instance);

  void inject(vehiclelist.VehicleListViewHolder instance);

  /**
   * LanguageRepository_MembersInjector writes this repository's userUtil field, an
   * app.common.UserUtil.
   */
  void inject(language.service.LanguageRepository instance);

  // Methods the callers reach this component by.
  void inject(app.geofence.fragment.AddGeofenceFragment instance);

  void inject(app.landing.secondary.V3LandingPrimaryFragment instance);

  /**
   * Named per type: app.language.LanguageSelectionFragment has no inject overload, so callers must
   * use this name.
   */
  void injectLanguageSelectionFragment(app.language.LanguageSelectionFragment instance);

  void inject(com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment instance);

  void inject(alerts.ui2.SubscriptionDetailBottomSheet instance);

  void inject(documents.DocumentDataManager instance);

  void inject(welnezo.VehicleViewModel instance);
}
