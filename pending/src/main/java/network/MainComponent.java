package network;

/**
 * Child of the root component holding the network, API and storage bindings.
 */
public interface MainComponent extends app.inject.ComponentInjector {
  fragmentcomponent.FragmentSubcomponent plus(fragmentcomponent.FragmentModule module);

  reportscomponent.ReportsComponent plus(reportscomponent.ReportsModule module);

  usercomponent.UserComponent plus(usercomponent.UserModule module);

  vehiclecomponent.VehicleComponent plus(vehiclecomponent.VehicleModule module);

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

  void inject(base.BaseActivity instance);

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

  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceRecordDetailFragment instance);

  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment fragment);

  void inject(com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel model);

  void inject(com.ixlevio.newNavigation.landing.LandingActivity instance);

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

  void inject(com.ixlevio.user.login.LoginOptionsFragment instance);

  void inject(com.ixlevio.user.login.OtpLoginFragment instance);

  void inject(com.ixlevio.user.login.SubLoginActivity activity);

  void inject(com.ixlevio.user.resetPassword.ChangePasswordFragment instance);

  void inject(com.ixlevio.user.resetPassword.ForgotPasswordFragment instance);

  void inject(com.ixlevio.user.resetPassword.ResetPasswordFragment instance);

  void inject(com.ixlevio.user.resetPassword.ResetPasswordViewModel instance);

  void inject(com.ixlevio.userRestriction.UserRestrictionActivity activity);

  void inject(com.ixlevio.vehicle1.controllers.DriverConsignerController controller);

  void inject(com.ixlevio.vehicle1.controllers.VehicleControlController controller);

  void inject(com.ixlevio.vehicle1.duty.DutyController controller);

  void inject(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel model);

  void inject(com.ixlevio.vehicle1.namelist.controller.VehicleNameListController controller);

  void inject(com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel model);

  void inject(com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity activity);

  void inject(com.ixlevio.webview.ssoLogin.SsoLoginWebViewActivity activity);

  void inject(config.ConfigViewModel instance);

  void inject(dashboard.DashboardSyncViewModel instance);

  void inject(dashboardui.DashboardViewModel instance);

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

  void inject(otp.LoginService instance);

  void inject(login.LoginViewModel instance);

  void inject(app.zentera.ZenteRaViewModel instance);

  void inject(maintenancereminders.ReminderSubscriptionFragment instance);

  void inject(media.MediaViewModel instance);

  void inject(nearby.NearbyViewModel instance);

  void inject(nearbyui.NearbyFragment instance);

  void inject(newreports.ReportDownloadViewModel instance);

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
}
