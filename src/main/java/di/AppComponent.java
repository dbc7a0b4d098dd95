/*
 * Each inject overload here fills the @Inject members of the instance passed, and callers pick the
 * overload by the argument's declared type. Entry points inherited from AppInjectionEntryPoints
 * are added on top of these methods.
 */
package di;

/**
 * Root component: app-wide singletons, and the factory of the network/storage child.
 */
public interface AppComponent extends app.di2.AppInjectionEntryPoints {
  /**
   * Each call creates a new child MainComponent configured with the given network and preferences
   * modules, and that child can also use every binding of this root.
   */
  network.MainComponent plus(app.inject.NetworkModule networkModule, preferences.PreferencesModule storageModule);

  void inject(alerts.AlertHistoryFragment instance);

  void inject(alerts.AlertTypesFragment instance);

  void inject(alertsettings.AlertRecipientsFragment instance);

  void inject(app.driveredit.EditDriverFragment instance);

  void inject(app.playback.HistoryFragment instance);

  void inject(com.ixlevio.allvehiclemap.AllVehicleMapActivity activity);

  /**
   * Filling a DatePickerFragment sets its dateTimeFilterManager, the field that
   * DatePickerFragment_MembersInjector writes.
   */
  void inject(com.ixlevio.common.widget.date_time_picker.DatePickerFragment fragment);

  void inject(com.ixlevio.documents.fragments.TemplateListFragment fragment);

  void inject(com.ixlevio.maintenanceReminders.fragments.AddServiceRecordFragment fragment);

  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceRecordListFragment instance);

  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment fragment);

  void inject(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment fragment);

  /**
   * For a DeepLinkReceiver, this sets activityNavigator to the component's IntentNavigator.
   */
  void inject(com.ixlevio.notification.receivers.DeepLinkReceiver receiver);

  void inject(com.ixlevio.onboarding.activities.FleetInfoInputActivity activity);

  void inject(com.ixlevio.user.data.EnterOtpActivityLight light);

  void inject(com.ixlevio.vehicle1.location.fragment.LocationFragment instance);

  void inject(com.ixlevio.vehicle1.location.fragment.LocationShareFragment instance);

  void inject(consignments.ConsignmentDetailFragment instance);

  void inject(consignments.ConsignmentListFragment instance);

  void inject(contacts.ContactsFragment instance);

  /**
   * Sets the TimePickerFragment's DateTimeFilterManager field; an instance never passed here keeps
   * that field null.
   */
  void inject(datetimepicker.TimePickerFragment instance);

  /**
   * DeviceHealthFragment gets its EventTracker here, while DeviceHealthViewModel injects itself
   * through app.di2.AppComponent instead.
   */
  void inject(devicehealth.DeviceHealthFragment instance);

  void inject(driver.select.DriverNameListFragment instance);

  void inject(driverprofile.DriverProfileFragment instance);

  void inject(drivers.DriversFragment instance);

  void inject(fuel.FuelFragment instance);

  void inject(geo.PlacePickerFragment instance);

  void inject(geo.PlaceSearchFragment instance);

  void inject(maintenancereminders.ReminderListFragment instance);

  void inject(mapstatus.MapStatusController instance);

  void inject(onboardingsteps.OnboardingStepFragment instance);

  void inject(profilesettings.AddressSettingsFragment instance);

  void inject(profilesettings.SettingsFragment instance);

  void inject(regions.RegionPickerFragment instance);

  void inject(reportfilters.ReportFilterFragment instance);

  void inject(reportinput.ReportInputFragment instance);

  void inject(reportschedule.ReportScheduleFragment instance);

  void inject(vehicleshare.ShareVehicleFragment instance);

  // Methods the callers reach this component by.
  void inject(app.maps.CheckOnMapsDialog instance);

  void inject(app.device.dashboard.DeviceDashboardListFragment instance);

  void inject(app.fleet.SelectFleetSizeFragment instance);

  void inject(devicehealth.ui.DeviceSectionAdapter instance);

  void inject(devicehealth.ui.SectionFieldAdapter instance);

  void inject(com.ixlevio.user.resetPassword.OtpVerificationFragment instance);

  void inject(com.ixlevio.common.selectRecipient.SelectRecipientsFragment instance);

  void inject(com.ixlevio.syleTia.fragment.AddDeviceFragment instance);

  /**
   * As with every overload, the members filled are those of the declared type, so a subclass
   * instance passed here gets only SortingDialog's injected fields.
   */
  void inject(injection.objects.SortingDialog instance);
}
