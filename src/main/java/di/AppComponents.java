/*
 * Wires the app's objects together with Dagger components and hands them to activities, fragments,
 * view models and helpers that the caller has already created. Builder takes an AppModule and
 * builds AppComponentImpl, whose initialize fills the app-wide single-instance providers.
 * AppComponentImpl.plus(network, preferences) creates a MainSubcomponentImpl that adds the HTTP
 * client, Retrofit, API services, database and preference stores. MainSubcomponentImpl in turn
 * builds fragment, reports, vehicle and user children, and a user child can build a landing child.
 * Each inject method sets fields on its argument: shared objects come from a provider's get(),
 * while repositories and small helpers are built fresh on every call. Child components read their
 * parents' provider fields directly through the parent references they hold.
 */
package di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Geocoder;
import android.os.Handler;


import com.google.gson.Gson;

import app.di2.AppModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.ixlevio.solsaRel.framgents.AlertsFilterFragment;
import com.ixlevio.allvehiclemap.AllVehicleMapActivity;
import com.ixlevio.common.activity.AppUpdateActivity;
import com.ixlevio.common.controller.LocoPhoneNumberController;
import com.ixlevio.common.controller.PhoneNumberController;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.selectRecipient.SelectRecipientsFragment;
import com.ixlevio.common.widget.ContactInfoCustomView;
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment;
import com.ixlevio.consentAgreement.ui.ConsentAgreementsCustomTextView;
import com.ixlevio.syleTia.fragment.AddDeviceFragment;
import com.ixlevio.syleTia.fragment.AddVehicleDeviceFragment;
import com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment;
import com.ixlevio.documents.fragments.TemplateListFragment;
import com.ixlevio.drivers.controller.DriversFragmentController;
import com.ixlevio.drivers.edit.EditDriverController;
import com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment;
import com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment;
import com.ixlevio.landing.vehiclefragment.controller.VehicleListSearchController;
import com.ixlevio.landing.vehiclefragment.fragment.NoTrackingDeviceFragment;
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment;
import com.ixlevio.maintenanceReminders.fragments.AddServiceRecordFragment;
import com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment;
import com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment;
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel;
import com.ixlevio.newReports.service.ReportDownloadService;
import com.ixlevio.notification.fcm.LocoFcmListenerService;
import com.ixlevio.notification.receivers.DeepLinkReceiver;
import com.ixlevio.onboarding.activities.FleetInfoInputActivity;
import com.ixlevio.onboarding.activities.SelectRegionActivity;
import com.ixlevio.renewSubscription.fragments.OrderDetailFragment;
import com.ixlevio.reports.controller.ReportFragmentController;
import com.ixlevio.reports.input.InputReportFragmentController;
import com.ixlevio.reports.inputcard.InputPagerFragmentController;
import com.ixlevio.reports.movementcard.MovementFragmentController;
import com.ixlevio.reports.obd_fuel.viewmodel.LanriVoReportViewModel;
import com.ixlevio.reports.obd_fuel.viewmodel.LanriVoReportViewModel_MembersInjector;
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel;
import com.ixlevio.sensor.viewmodels.SensorInformationViewModel;
import com.ixlevio.splash.SplashActivity;
import com.ixlevio.user.data.EnterOtpActivityLight;
import com.ixlevio.user.data.UserPropertyActivity;
import com.ixlevio.user.login.SubLoginActivity;
import com.ixlevio.userRestriction.UserRestrictionActivity;
import com.ixlevio.vehicle1.activity.VehicleDetailActivity;
import com.ixlevio.vehicle1.controllers.DriverConsignerController;
import com.ixlevio.vehicle1.controllers.VehicleControlController;
import com.ixlevio.vehicle1.duty.DutyController;
import com.ixlevio.vehicle1.history.HistoryPlayerController;
import com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel;
import com.ixlevio.vehicle1.location.fragment.LocationShareFragment;
import com.ixlevio.vehicle1.location.fragment.LocationShareFragment_MembersInjector;
import com.ixlevio.vehicle1.location.fragment.LocationFragment_MembersInjector;
import com.ixlevio.vehicle1.namelist.controller.VehicleNameListController;
import com.ixlevio.vehicle1.passbook.PassbookController;
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel;
import com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity;
import com.ixlevio.webview.ssoLogin.SsoLoginWebViewActivity;

import okhttp3.OkHttpClient;

import maintenance.ServiceRecordListFragment_MembersInjector;
import maintenance.ServiceScheduleDetailFragment_MembersInjector;
import maintenance.ServiceScheduleListFragment_MembersInjector;

import documents.TemplateListFragment_MembersInjector;

import alertsettings.AlertRecipientsFragment;
import alertsettings.AlertRecipientsFragment_MembersInjector;

import retrofit2.Retrofit;

import recipients.RecipientListFragment_MembersInjector;

import alerts.AlertTypesFragment;

import alertviews.AlertCalendarFragment_MembersInjector;

import app.common.LocalStoreFactory;
import app.common.LocalStoreMembersInjector;
import app.common.VehicleMarkerHelper;
import app.common.VehicleMarkerHelper_Factory;

import app.map.marker.AllVehicleMapViewModel;

import profilesettings.SettingsFragment_MembersInjector;
import profilesettings.AddressSettingsFragment;
import profilesettings.AddressSettingsFragment_MembersInjector;

import app.playback.HistoryFragment;
import history.HistoryFragment_MembersInjector;

/**
 * Only builder() is public. The component implementations are private nested classes, so outside
 * code gets a component only from Builder.build() and uses it through the interfaces it
 * implements.
 */
public final class AppComponents {
  /**
   * Returns a new Builder on each call. Builders share nothing, so two separate build() calls
   * produce two independent graphs, each with its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root component. It implements AppComponent and AppInjectionEntryPoints, and many entry points
   * of the second interface forward to overloads of the first. Its provider fields hold
   * app-lifetime objects. Child components read these private fields through their appComponent
   * reference, which Java allows because all the classes are nested in AppComponents.
   */
  private static final class AppComponentImpl implements AppComponent, app.di2.AppInjectionEntryPoints {
    /**
     * Set in initialize, which the constructor runs before any caller can hold the component. This
     * component and its children read it to give fragments, view models and buttons one shared
     * tracker.
     */
    private Provider<analytics.EventTracker> eventTrackerProvider;

    /**
     * One navigator for the component's life. It is handed to activities, fragments, adapters,
     * dialogs and view controllers. AppUpdateHttpService is the one consumer that receives this
     * provider itself rather than a value from get().
     */
    private Provider<app.navigation.IntentNavigator> intentNavigatorProvider;

    /**
     * Assigned inside the geocoder expression in initialize, not on a line of its own. The main
     * component's database, preference stores, HTTP client and both Retrofit factories all take
     * this same provider.
     */
    private Provider<Context> contextProvider;

    /**
     * Built from contextProvider. Only injectAddressResolver reads it, so every
     * VehicleMarkerHelper built by addressResolver() holds the same Geocoder.
     */
    private Provider<Geocoder> geocoderProvider;

    /**
     * One Handler shared by every address resolver and by LocationFragmentViewModel, the only
     * other consumer.
     */
    private Provider<Handler> handlerProvider;

    /**
     * Glide request options built once from the module. They are shared by image fragments and by
     * InputReportGroupViewHolder, which receives them by a direct field write.
     */
    private Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider;

    /**
     * One Gson for the component. The main component passes this provider to both preference store
     * factories and reads it for JsonConverter and for the FCM listener service.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Self reference passed to MainSubcomponentImpl by plus, so the child can reach these
     * providers without a getter.
     */
    private final AppComponentImpl appComponent = this;

    /**
     * Sets only the navigator. It is reached from inject(TemplateListFragment) and from
     * injectTemplateList, so both entry points leave the fragment with the same singleton
     * navigator.
     */
    private TemplateListFragment injectTemplateListFragment(TemplateListFragment fragment) {
      TemplateListFragment_MembersInjector.injectActivityNavigator(fragment, intentNavigatorProvider.get());
      return fragment;
    }

    /**
     * The map utilities field receives a new VehicleMarkerHelper from addressResolver(), already
     * filled with the shared geocoder, context and handler. The fragment owns its helper object,
     * but the objects inside it are shared.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectMapUtils(instance, addressResolver());
      return instance;
    }

    /**
     * Only the event tracker is set. The consignment detail fragment below gets the same tracker
     * instance, since the provider is scoped.
     */
    private consignments.ConsignmentListFragment injectConsignmentListFragment(consignments.ConsignmentListFragment instance) {
      consignments.ConsignmentListFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    private consignments.ConsignmentDetailFragment injectConsignmentDetailFragment(consignments.ConsignmentDetailFragment instance) {
      consignments.ConsignmentDetailFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Besides the tracker, the fragment gets the main-thread dispatcher from
     * MainDispatcherFactory.provide(). That is a static call, which is why this component keeps no
     * dispatcher provider fields.
     */
    private LocationShareFragment injectLocationShareFragment(LocationShareFragment instance) {
      LocationShareFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      LocationShareFragment_MembersInjector.injectMainDispatcher(instance, coroutines.MainDispatcherFactory.provide());
      return instance;
    }

    /**
     * The context is set twice: first through the BaseController injector for the base class
     * field, then through MapStatusController's own injector. Both steps pass the same singleton
     * Context, so swapping them does not change the result.
     */
    private mapstatus.MapStatusController injectMapStatusController(mapstatus.MapStatusController instance) {
      controllers.BaseController_MembersInjector.injectContext(instance, contextProvider.get());
      mapstatus.MapStatusController_MembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * Builds a new VehicleMarkerHelper on every call and passes it through injectAddressResolver.
     * Two objects injected one after the other get two separate helpers. What they share is the
     * Geocoder, Context and Handler singletons set into each one.
     */
    private VehicleMarkerHelper addressResolver() {
      return injectAddressResolver(VehicleMarkerHelper_Factory.newInstance());
    }

    /**
     * Each binding here is wrapped in DoubleCheck.provider, so it holds one instance for the life of this
     * component: the event tracker, context, geocoder, handler, request manager and Gson.
     */
    private void initialize(AppModule module) {
      // The event tracker and navigator factories take neither the module nor another provider, so
      // these two lines could run in any order relative to the rest.
      eventTrackerProvider = DoubleCheck.provider(analytics.EventTracker_Factory.create());
      intentNavigatorProvider = DoubleCheck.provider(app.navigation.IntentNavigator_Factory.create());
      // Java evaluates the inner assignment to contextProvider before it calls
      // AppModule_ProvideGeocoderFactory.create. The geocoder factory therefore receives the
      // scoped context provider, not null. Splitting this line so that the geocoder is built
      // before the context would hand the factory a null provider.
      geocoderProvider = DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(module, contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(module))));
      // Handler, Glide options and Gson each depend only on the module, so their order relative to
      // each other does not matter.
      handlerProvider = DoubleCheck.provider(AppModule_CreateHandlerFactory.create(module));
      requestOptionsProvider = DoubleCheck.provider(AppModule_CreateGlideOptionsFactory.create(module));
      gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(module));
    }

    /**
     * Gets the shared tracker plus a resolver of its own from addressResolver().
     */
    private geo.PlaceSearchFragment injectPlaceSearchFragment(geo.PlaceSearchFragment instance) {
      geo.PlaceSearchFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      geo.PlaceSearchFragment_MembersInjector.injectAddressResolver(instance, addressResolver());
      return instance;
    }

    /**
     * Takes a LanguageSelectionFragment and sets its navigator through the fragment's own setter
     * rather than a members injector. injectAlertSettings here, and the main component's
     * injectAlertSettingsFragment and injectLanguageSelectionFragment, all end up in this method.
     */
    private app.language.LanguageSelectionFragment injectAlertSettingsFragment(app.language.LanguageSelectionFragment instance) {
      instance.setActivityNavigator(intentNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the shared tracker is set on the recipients fragment.
     */
    private AlertRecipientsFragment injectAlertRecipientsFragment(AlertRecipientsFragment instance) {
      AlertRecipientsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Sets the base-activity navigator first, then the activity's map utilities with a fresh
     * resolver. MainSubcomponentImpl has its own copy, injectAllVehicleMapActivity2, that performs
     * the same two steps through appComponent, so a change here must be mirrored there.
     */
    private AllVehicleMapActivity injectAllVehicleMapActivity(AllVehicleMapActivity activity) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, intentNavigatorProvider.get());
      allvehicles.AllVehicleMapActivity_MembersInjector.injectMapUtils(activity, addressResolver());
      return activity;
    }

    /**
     * Only the Glide options declared for BaseImageFragment are set. The fragment receives the
     * same options object as the other image consumers of this component.
     */
    private reportinput.ReportInputFragment injectReportInputFragment(reportinput.ReportInputFragment instance) {
      images.BaseImageFragment_MembersInjector.injectRequestOptions(instance, requestOptionsProvider.get());
      return instance;
    }

    /**
     * The report filter fragment receives only the shared tracker.
     */
    private reportfilters.ReportFilterFragment injectReportFilterFragment(reportfilters.ReportFilterFragment instance) {
      reportfilters.ReportFilterFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * A new DateTimeFilterManager is constructed on each injection, so two date pickers injected
     * by this component never share filter state through it.
     */
    private DatePickerFragment injectDatePickerFragment(DatePickerFragment fragment) {
      datetimepicker.DatePickerFragment_MembersInjector.injectDateTimeFilterManager(fragment, new app.datetime.DateTimeFilterManager());
      return fragment;
    }

    /**
     * Same pattern as the date picker: each time picker gets its own DateTimeFilterManager rather
     * than a shared one.
     */
    private datetimepicker.TimePickerFragment injectTimePickerFragment(datetimepicker.TimePickerFragment instance) {
      datetimepicker.TimePickerFragment_MembersInjector.injectDateTimeFilterManager(instance, new app.datetime.DateTimeFilterManager());
      return instance;
    }

    /**
     * Reached from inject(DeepLinkReceiver), from injectDeepLink and from the main component's
     * inject overload for the same type. All three routes give the receiver the singleton
     * navigator.
     */
    private DeepLinkReceiver injectDeepLinkReceiver(DeepLinkReceiver receiver) {
      deeplinks.DeepLinkReceiver_MembersInjector.injectActivityNavigator(receiver, intentNavigatorProvider.get());
      return receiver;
    }

    /**
     * The onboarding step fragment receives only the shared tracker.
     */
    private onboardingsteps.OnboardingStepFragment injectOnboardingStepFragment(onboardingsteps.OnboardingStepFragment instance) {
      onboardingsteps.OnboardingStepFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Gets two dispatchers from static factories, main and IO, plus the tracker. No repository is
     * set, since this root component has no API service to build one with.
     */
    private fuel.FuelFragment injectFuelFragment(fuel.FuelFragment instance) {
      fuel.FuelFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      fuel.FuelFragment_MembersInjector.injectMainDispatcher(instance, coroutines.MainDispatcherFactory.provide());
      fuel.FuelFragment_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * Takes a DriversFragment and sets the navigator through its setter. inject(DriversFragment),
     * injectVehicleInfo, and the main component's inject overload for the same type all end here.
     */
    private drivers.DriversFragment injectDriverListFragment(drivers.DriversFragment instance) {
      instance.setActivityNavigator(intentNavigatorProvider.get());
            return instance;
    }

    /**
     * Takes a DriverNameListFragment. It is reached from inject, from injectDriverNameListFragment
     * and from the main component's inject overload, so every route sets only the navigator.
     */
    private driver.select.DriverNameListFragment injectAssignDriverFragment(driver.select.DriverNameListFragment instance) {
      instance.setActivityNavigator(intentNavigatorProvider.get());
            return instance;
    }

    /**
     * The driver profile fragment receives only the shared tracker.
     */
    private driverprofile.DriverProfileFragment injectDriverProfileFragment(driverprofile.DriverProfileFragment instance) {
      driverprofile.DriverProfileFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Uses the driveredit members injector for the navigator. inject(EditDriverFragment) and
     * injectEditDriverFragment both lead here.
     */
    private app.driveredit.EditDriverFragment injectEditDriverFragment2(app.driveredit.EditDriverFragment instance) {
      driveredit.EditDriverFragment_MembersInjector.injectActivityNavigator(instance, intentNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the base-activity navigator is set on this activity; no preference store or login
     * service comes from this method.
     */
    private EnterOtpActivityLight injectEnterOtpActivityLight(EnterOtpActivityLight light) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(light, intentNavigatorProvider.get());
      return light;
    }

    /**
     * Same single step as the OTP activity: only the base-activity navigator.
     */
    private FleetInfoInputActivity injectFleetInfoInputActivity(FleetInfoInputActivity activity) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, intentNavigatorProvider.get());
      return activity;
    }

    /**
     * Tracker and context, both singletons of this component. No region data source is set here.
     */
    private regions.RegionPickerFragment injectRegionPickerFragment(regions.RegionPickerFragment instance) {
      regions.RegionPickerFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      regions.RegionPickerFragment_MembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * The settings fragment receives only the shared tracker.
     */
    private profilesettings.SettingsFragment injectSettingsFragment(profilesettings.SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Gets its own resolver from addressResolver(), which shares the geocoder, context and
     * handler.
     */
    private geo.PlacePickerFragment injectPlacePickerFragment(geo.PlacePickerFragment instance) {
      geo.PlacePickerFragment_MembersInjector.injectAddressResolver(instance, addressResolver());
      return instance;
    }

    /**
     * Same as the place picker: a new resolver over the shared geocoder, context and handler.
     */
    private AddressSettingsFragment injectAddressSettingsFragment(AddressSettingsFragment instance) {
      AddressSettingsFragment_MembersInjector.injectAddressResolver(instance, addressResolver());
      return instance;
    }

    /**
     * Sets the resolver before the tracker. Neither depends on the other, so the order is free.
     * inject(LocationFragment) and injectLocationFragment both lead here.
     */
    private com.ixlevio.vehicle1.location.fragment.LocationFragment injectLocationFragment2(com.ixlevio.vehicle1.location.fragment.LocationFragment instance) {
      LocationFragment_MembersInjector.injectAddressResolver(instance, addressResolver());
      LocationFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * The service record list fragment receives only the shared tracker.
     */
    private com.ixlevio.maintenanceReminders.fragments.ServiceRecordListFragment injectServiceRecordListFragment(com.ixlevio.maintenanceReminders.fragments.ServiceRecordListFragment instance) {
      ServiceRecordListFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Fills a VehicleMarkerHelper with the three singletons it uses. It returns its argument so
     * that addressResolver() can wrap the factory call and the injection in one expression.
     */
    private VehicleMarkerHelper injectAddressResolver(VehicleMarkerHelper instance) {
      common.AddressResolver_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
      common.AddressResolver_MembersInjector.injectContext(instance, contextProvider.get());
      common.AddressResolver_MembersInjector.injectHandler(instance, handlerProvider.get());
      return instance;
    }

    /**
     * The report utility member is filled with a new SpeedSettings object, and the address
     * resolver is also new. Most report consumers in this file get their own SpeedSettings in the
     * same way.
     */
    private reportschedule.ReportScheduleFragment injectReportScheduleFragment(reportschedule.ReportScheduleFragment instance) {
      reportschedule.ReportScheduleFragment_MembersInjector.injectReportUtil(instance, new app.speed.SpeedSettings());
      reportschedule.ReportScheduleFragment_MembersInjector.injectAddressResolver(instance, addressResolver());
      return instance;
    }

    /**
     * The device health fragment receives only the shared tracker.
     */
    private devicehealth.DeviceHealthFragment injectDeviceHealthFragment(devicehealth.DeviceHealthFragment instance) {
      devicehealth.DeviceHealthFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * The reminder list fragment receives only the shared tracker.
     */
    private maintenancereminders.ReminderListFragment injectReminderListFragment(maintenancereminders.ReminderListFragment instance) {
      maintenancereminders.ReminderListFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * Sets only the navigator. The main component has its own copy,
     * injectServiceScheduleDetailFragment2, that performs the same step.
     */
    private ServiceScheduleDetailFragment injectServiceScheduleDetailFragment(ServiceScheduleDetailFragment fragment) {
      ServiceScheduleDetailFragment_MembersInjector.injectActivityNavigator(fragment, intentNavigatorProvider.get());
      return fragment;
    }

    /**
     * Sets only the navigator. The main component's inject overload for this fragment forwards
     * here.
     */
    private ServiceScheduleListFragment injectServiceScheduleListFragment(ServiceScheduleListFragment fragment) {
      ServiceScheduleListFragment_MembersInjector.injectActivityNavigator(fragment, intentNavigatorProvider.get());
      return fragment;
    }

    /**
     * A new ContactFormatter is created for each contacts fragment. No tracker or navigator is
     * set.
     */
    private contacts.ContactsFragment injectContactsFragment(contacts.ContactsFragment instance) {
      contacts.ContactsFragment_MembersInjector.injectContactFormatter(instance, new contactutil.ContactFormatter());
      return instance;
    }

    /**
     * The alert types fragment receives only the shared tracker.
     */
    private AlertTypesFragment injectAlertTypesFragment(AlertTypesFragment instance) {
      alerts.AlertTypesFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * The alert history fragment receives only the shared tracker here. The main component's
     * injectAlertHistoryFragment has an empty body and does not forward to this method.
     */
    private alerts.AlertHistoryFragment injectAlertHistoryFragment(alerts.AlertHistoryFragment instance) {
      alerts.AlertHistoryFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * The public inject overloads delegate to the private inject methods above. The private
     * methods return their argument, but these overloads drop it, because injection changes the
     * argument in place.
     */
    @Override
    public void inject(driverprofile.DriverProfileFragment instance) {
      injectDriverProfileFragment(instance);
    }

    @Override
    public void inject(maintenancereminders.ReminderListFragment instance) {
      injectReminderListFragment(instance);
    }

    @Override
    public void inject(drivers.DriversFragment instance) {
      injectDriverListFragment(instance);
    }

    @Override
    public void inject(FleetInfoInputActivity activity) {
      injectFleetInfoInputActivity(activity);
    }

    @Override
    public void inject(app.driveredit.EditDriverFragment instance) {
      injectEditDriverFragment2(instance);
    }

    @Override
    public void inject(reportschedule.ReportScheduleFragment instance) {
      injectReportScheduleFragment(instance);
    }

    @Override
    public void inject(fuel.FuelFragment instance) {
      injectFuelFragment(instance);
    }

    @Override
    public void inject(AlertTypesFragment instance) {
      injectAlertTypesFragment(instance);
    }

    @Override
    public void inject(geo.PlacePickerFragment instance) {
      injectPlacePickerFragment(instance);
    }

    @Override
    public void inject(onboardingsteps.OnboardingStepFragment instance) {
      injectOnboardingStepFragment(instance);
    }

    @Override
    public void inject(regions.RegionPickerFragment instance) {
      injectRegionPickerFragment(instance);
    }

    /**
     * Creates a new MainSubcomponentImpl on every call, with its own HTTP client, Retrofit, API
     * services, database and preference store singletons. Callers that want one network stack must
     * call this once and keep the result. A null module makes Preconditions.checkNotNull throw
     * before any child is built.
     */
    @Override
    public network.MainComponent plus(app.inject.NetworkModule networkModule, preferences.PreferencesModule storageModule) {
      Preconditions.checkNotNull(networkModule);
      Preconditions.checkNotNull(storageModule);
      return new MainSubcomponentImpl(appComponent, networkModule, storageModule);
    }

    @Override
    public void inject(ServiceScheduleDetailFragment fragment) {
      injectServiceScheduleDetailFragment(fragment);
    }

    @Override
    public void inject(reportfilters.ReportFilterFragment instance) {
      injectReportFilterFragment(instance);
    }

    @Override
    public void inject(AllVehicleMapActivity activity) {
      injectAllVehicleMapActivity(activity);
    }

    @Override
    public void inject(AlertRecipientsFragment instance) {
      injectAlertRecipientsFragment(instance);
    }

    @Override
    public void inject(alerts.AlertHistoryFragment instance) {
      injectAlertHistoryFragment(instance);
    }

    @Override
    public void inject(mapstatus.MapStatusController instance) {
      injectMapStatusController(instance);
    }

    @Override
    public void inject(driver.select.DriverNameListFragment instance) {
      injectAssignDriverFragment(instance);
    }

    @Override
    public void inject(com.ixlevio.vehicle1.location.fragment.LocationFragment instance) {
      injectLocationFragment2(instance);
    }

    @Override
    public void inject(DatePickerFragment fragment) {
      injectDatePickerFragment(fragment);
    }

    @Override
    public void inject(AddressSettingsFragment instance) {
      injectAddressSettingsFragment(instance);
    }

    @Override
    public void inject(contacts.ContactsFragment instance) {
      injectContactsFragment(instance);
    }

    @Override
    public void inject(profilesettings.SettingsFragment instance) {
      injectSettingsFragment(instance);
    }

    @Override
    public void inject(reportinput.ReportInputFragment instance) {
      injectReportInputFragment(instance);
    }

    @Override
    public void inject(datetimepicker.TimePickerFragment instance) {
      injectTimePickerFragment(instance);
    }

    @Override
    public void inject(HistoryFragment instance) {
      injectHistoryFragment(instance);
    }

    @Override
    public void inject(TemplateListFragment fragment) {
      injectTemplateListFragment(fragment);
    }

    @Override
    public void inject(devicehealth.DeviceHealthFragment instance) {
      injectDeviceHealthFragment(instance);
    }

    @Override
    public void inject(consignments.ConsignmentListFragment instance) {
      injectConsignmentListFragment(instance);
    }

    @Override
    public void inject(LocationShareFragment instance) {
      injectLocationShareFragment(instance);
    }

    @Override
    public void inject(DeepLinkReceiver receiver) {
      injectDeepLinkReceiver(receiver);
    }

    @Override
    public void inject(geo.PlaceSearchFragment instance) {
      injectPlaceSearchFragment(instance);
    }

    @Override
    public void inject(ServiceScheduleListFragment fragment) {
      injectServiceScheduleListFragment(fragment);
    }

    @Override
    public void inject(EnterOtpActivityLight light) {
      injectEnterOtpActivityLight(light);
    }

    @Override
    public void inject(consignments.ConsignmentDetailFragment instance) {
      injectConsignmentDetailFragment(instance);
    }

    @Override
    public void inject(com.ixlevio.maintenanceReminders.fragments.ServiceRecordListFragment instance) {
      injectServiceRecordListFragment(instance);
    }

    /**
     * Private: only Builder.build() constructs the root component. The constructor runs initialize
     * before returning, so no provider field is null once a caller holds the component.
     */
    private AppComponentImpl(AppModule module) {
      initialize(module);
    }

    /**
     * Empty body: the fragment is left as it is. The main component's inject for this type and
     * injectAddServiceRecord both forward here, so those routes set nothing either.
     */
    @Override
    public void inject(AddServiceRecordFragment fragment) {
    }

    /**
     * Empty body; the share vehicle fragment gets no members from this component.
     */
    @Override
    public void inject(vehicleshare.ShareVehicleFragment instance) {
    }

    // Methods of app.di2.AppInjectionEntryPoints, the interface its callers reach it by.
    @Override
    public app.inject.ComponentInjector createComponentInjector(app.inject.NetworkModule networkModule, preferences.PreferencesModule preferencesModule) {
      // The cast works because plus returns a MainSubcomponentImpl, which implements
      // ComponentInjector as well as MainComponent. Each call builds a fresh main component with
      // fresh network singletons.
      return (app.inject.ComponentInjector) plus(networkModule, preferencesModule);
    }

    /**
     * Sets the navigator and context on a BaseService. Neither value depends on the main
     * component, so services can be injected before any network component exists.
     */
    @Override
    public void injectBaseService(app.injector.base.BaseService service) {
      app.injector.base.ServiceMembersInjector.injectIntentNavigator(service, intentNavigatorProvider.get());
      app.injector.base.ServiceMembersInjector.injectContext(service, contextProvider.get());
    }

    /**
     * Only the navigator is set on the alerts adapter. The main component's inject(AlertsAdapter)
     * forwards here.
     */
    @Override
    public void injectAlertsAdapter(alerts.ui.AlertsAdapter vehicleLocationAdapter) {
      alerts.ui.AlertsAdapter_MembersInjector.injectActivityNavigator(vehicleLocationAdapter, intentNavigatorProvider.get());
    }

    /**
     * Forwards to inject(LocationFragment), which sets a fresh resolver and the shared tracker.
     */
    @Override
    public void injectLocationFragment(com.ixlevio.vehicle1.location.fragment.LocationFragment locationFragmentNew) {
      inject(locationFragmentNew);
    }

    /**
     * Navigator and main dispatcher. The main component's inject overload for this controller
     * forwards here.
     */
    @Override
    public void injectVehicleDetailCTAViewController(com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController vehicleDetailCTAViewController) {
      com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController_MembersInjector.injectActivityNavigator(vehicleDetailCTAViewController, intentNavigatorProvider.get());
      com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController_MembersInjector.injectMainDispatcher(vehicleDetailCTAViewController, coroutines.MainDispatcherFactory.provide());
    }

    @Override
    public void injectDeepLink(com.ixlevio.notification.receivers.DeepLinkReceiver deepLinkReceiver) {
      inject(deepLinkReceiver);
    }

    @Override
    public void injectSubscriptionFragment(alerts.ui2.SubscriptionFragment subscriptionsFragment) {
      // Only the navigator; the main component's inject overload for this fragment forwards here.
      alerts.ui2.SubscriptionFragment_MembersInjector.injectActivityNavigator(subscriptionsFragment, intentNavigatorProvider.get());
    }

    @Override
    public void injectDriverNameListFragment(driver.select.DriverNameListFragment driverNameListFragment) {
      inject(driverNameListFragment);
    }

    /**
     * Empty body; nothing is set on the comments state.
     */
    @Override
    public void injectCommentsState(alerts.ui.CommentsState commentFragment) {
    }

    /**
     * A fresh resolver for map utilities and a new SpeedSettings as report utility. The main
     * component's inject overload for this fragment forwards here.
     */
    @Override
    public void injectMovementReportFragment(reports.movement.MovementReportFragment movementReportFragment) {
      reports.movement.MovementReportFragment_MembersInjector.injectMapUtils(movementReportFragment, addressResolver());
      reports.movement.MovementReportFragment_MembersInjector.injectReportUtil(movementReportFragment, new app.speed.SpeedSettings());
    }

    /**
     * Sets the map utilities through the player's setter with a fresh resolver. The main
     * component's inject(MovementPlayer) forwards here.
     */
    @Override
    public void injectMovementPlayer(app.playback.MovementPlayer movementPlayer) {
      movementPlayer.setMapUtils(addressResolver());
    }

    @Override
    public void injectDeviceDashboardListFragment(app.device.dashboard.DeviceDashboardListFragment deviceDashBoardListFragment) {
      // Only the navigator is set; inject(DeviceDashboardListFragment) below forwards here.
      app.device.dashboard.DeviceDashboardListFragment_MembersInjector.injectActivityNavigator(deviceDashBoardListFragment, intentNavigatorProvider.get());
    }

    @Override
    public void injectCheckOnMapsDialog(app.maps.CheckOnMapsDialog mapsDialog) {
      // The injector class used here is named ProfileMembersInjector, in the maps package, and it
      // sets only the navigator on the dialog.
      app.maps.ProfileMembersInjector.injectActivityNavigator(mapsDialog, intentNavigatorProvider.get());
    }

    /**
     * This entry point and the four after it override interface methods with empty bodies, so
     * calling them changes nothing on the item, card, tile or dialog.
     */
    @Override
    public void injectListItem(items.ListItem listItem) {
    }

    @Override
    public void injectGridItem(items.GridItem gridItem) {
    }

    @Override
    public void injectCardItem(cards.CardItem cardItem) {
    }

    @Override
    public void injectTileItem(tiles.TileItem tileItem) {
    }

    @Override
    public void injectSortingDialog(injection.objects.SortingDialog sortingDialog) {
    }

    @Override
    public void injectFeatureFlag(app.geofence.fragment.FeatureFlag featureFlag) {
      // Gives the feature flag a fresh resolver through its setter.
      featureFlag.setMapUtils(addressResolver());
    }

    @Override
    public void injectSectionFieldAdapter(devicehealth.ui.SectionFieldAdapter sectionAdapter) {
      // Only the navigator, set through an injector class named ServiceMembersInjector.
      devicehealth.ui.ServiceMembersInjector.injectActivityNavigator(sectionAdapter, intentNavigatorProvider.get());
    }

    @Override
    public void injectDeviceSectionAdapter(devicehealth.ui.DeviceSectionAdapter modelAdapter) {
      // Only the navigator, set through an injector class named ClientMembersInjector.
      devicehealth.ui.ClientMembersInjector.injectActivityNavigator(modelAdapter, intentNavigatorProvider.get());
    }

    @Override
    public void injectDatePicker(com.ixlevio.common.widget.date_time_picker.DatePickerFragment datePickerFragment) {
      // Forwards to inject(DatePickerFragment), which sets a new DateTimeFilterManager.
      inject(datePickerFragment);
    }

    /**
     * Empty body; the main component's inject for DriverCardController forwards here, so that
     * route sets nothing either.
     */
    @Override
    public void injectDriverCardController(app.driver2.DriverCardController driverCardController) {
    }

    @Override
    public void injectMaintenanceFragment(com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment maintenanceFragment) {
      // Only the navigator. The main component's inject for this fragment and its
      // injectZenteRaFragment both lead here.
      com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment_MembersInjector.injectActivityNavigator(maintenanceFragment, intentNavigatorProvider.get());
    }

    @Override
    public void injectServiceScheduleDetail(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment addServiceScheduleDetailFragment) {
      // Forwards to the overload that sets only the navigator.
      inject(addServiceScheduleDetailFragment);
    }

    @Override
    public void injectServiceScheduleList(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment addServiceScheduleListFragment) {
      // Forwards to the overload that sets only the navigator.
      inject(addServiceScheduleListFragment);
    }

    @Override
    public void injectTemplateList(com.ixlevio.documents.fragments.TemplateListFragment templateListFragment) {
      // Forwards to injectTemplateListFragment.
      inject(templateListFragment);
    }

    /**
     * Empty body; the geofence fragment gets nothing from this component.
     */
    @Override
    public void injectGeofenceFragment(app.geofence.fragment.GeofenceFragment geoFenceFragment) {
    }

    @Override
    public void injectInputReportGroupViewHolder(app.reports.input.InputReportGroupViewHolder inputReportGroupViewHolder) {
      // Writes the shared Glide options straight into the field. The main component's inject
      // overload for this view holder forwards here.
      inputReportGroupViewHolder.requestOptions = requestOptionsProvider.get();
    }

    /**
     * Empty body; the main component's inject for VehicleIconAdapter forwards here and so also
     * sets nothing.
     */
    @Override
    public void injectVehicleIconAdapter(app.vehicle.icons.VehicleIconAdapter vehicleIconAdapter) {
    }

    @Override
    public void injectAllVehicleMap(com.ixlevio.allvehiclemap.AllVehicleMapActivity allVehicleMapActivity) {
      // Forwards to the root copy of the all-vehicle map activity injection.
      inject(allVehicleMapActivity);
    }

    @Override
    public void injectDateRangeViewModel(app.datefilter.DateRangeViewModel dateRangeViewModel) {
      // A new DateTimeFilterManager set through a setter. The main component's
      // inject(DateRangeViewModel) and its injectReportDateRangeViewModel both reach this method.
      dateRangeViewModel.setDateTimeFilterManager(new app.datetime.DateTimeFilterManager());
    }

    @Override
    public void injectEditDriverFragment(app.driveredit.EditDriverFragment editDriverFragment) {
      // Forwards to injectEditDriverFragment2.
      inject(editDriverFragment);
    }

    /**
     * Empty body; the location helper gets nothing.
     */
    @Override
    public void injectPermissionHelper(app.common.LocationHelper locationHelper) {
    }

    @Override
    public void injectAddServiceRecord(com.ixlevio.maintenanceReminders.fragments.AddServiceRecordFragment addServiceRecordFragment) {
      // Forwards to the empty inject(AddServiceRecordFragment), so nothing is set.
      inject(addServiceRecordFragment);
    }

    @Override
    public void injectEnterOtp(com.ixlevio.user.data.EnterOtpActivityLight enterOtpActivityLight) {
      // Forwards to injectEnterOtpActivityLight.
      inject(enterOtpActivityLight);
    }

    /**
     * Empty body; the document list fragment gets nothing.
     */
    @Override
    public void injectDocumentListFragment(documents.dashboard.DocumentListFragment documentFragment) {
    }

    @Override
    public void injectFleetInfoInput(com.ixlevio.onboarding.activities.FleetInfoInputActivity fleetInfoInputActivity) {
      // Forwards to injectFleetInfoInputActivity.
      inject(fleetInfoInputActivity);
    }

    @Override
    public void injectVehicleInfo(drivers.DriversFragment driversFragment) {
      // Takes a DriversFragment and forwards it, so the fragment receives only its navigator.
      inject(driversFragment);
    }

    @Override
    public void injectAlertSettings(app.language.LanguageSelectionFragment languageSelectionFragment) {
      // Forwards to injectAlertSettingsFragment, which sets a navigator on the language selection
      // fragment.
      injectAlertSettingsFragment(languageSelectionFragment);
    }

    // Methods the callers reach this component by.
    @Override
    public void inject(app.maps.CheckOnMapsDialog instance) {
      // Forwards to injectCheckOnMapsDialog.
      injectCheckOnMapsDialog(instance);
    }

    @Override
    public void inject(app.device.dashboard.DeviceDashboardListFragment instance) {
      // Forwards to injectDeviceDashboardListFragment.
      injectDeviceDashboardListFragment(instance);
    }

    @Override
    public void inject(app.fleet.SelectFleetSizeFragment instance) {
      // Sets only the navigator. The main component's injectFleetSizeFragment calls this first and
      // then adds the fleet requester, which needs the API service that only the main component
      // has.
      app.fleet.TokenMembersInjector.injectActivityNavigator(instance, intentNavigatorProvider.get());
    }

    public void inject(app.geofence.fragment.AddGeofenceFragment instance) {
      app.geofence.fragment.AddGeofenceFragment_MembersInjector.injectActivityNavigator(instance, intentNavigatorProvider.get());
      app.geofence.fragment.AddGeofenceFragment_MembersInjector.injectMapUtils(instance, addressResolver());
    }

    /**
     * Gets the default and main dispatchers only. The main component's inject for this fragment
     * and its injectLandingPrimaryFragment both lead here.
     */
    public void inject(app.landing.secondary.V3LandingPrimaryFragment instance) {
      app.landing.secondary.V3LandingPrimaryFragment_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      app.landing.secondary.V3LandingPrimaryFragment_MembersInjector.injectMainDispatcher(instance, coroutines.MainDispatcherFactory.provide());
    }

    @Override
    public void inject(devicehealth.ui.DeviceSectionAdapter instance) {
      // Forwards to injectDeviceSectionAdapter.
      injectDeviceSectionAdapter(instance);
    }

    @Override
    public void inject(devicehealth.ui.SectionFieldAdapter instance) {
      // Forwards to injectSectionFieldAdapter.
      injectSectionFieldAdapter(instance);
    }

    @Override
    public void inject(com.ixlevio.user.resetPassword.OtpVerificationFragment instance) {
      // Sets the navigator through the fragment's setter. The main component's
      // injectOtpVerificationFragment has an empty body and does not forward here, so only this
      // route sets the navigator.
      instance.setActivityNavigator(intentNavigatorProvider.get());
    }

    /**
     * Empty body here. The main component's inject for this fragment sets a dispatcher, so the
     * outcome depends on which component the caller uses.
     */
    @Override
    public void inject(com.ixlevio.common.selectRecipient.SelectRecipientsFragment instance) {
    }

    @Override
    public void inject(com.ixlevio.syleTia.fragment.AddDeviceFragment instance) {
      // Sets only the navigator. The main component's inject for this fragment also sets a lazy
      // preference store, so the component the caller uses decides whether that field is filled.
      com.ixlevio.syleTia.fragment.AddDeviceFragment_MembersInjector.injectActivityNavigator(instance, intentNavigatorProvider.get());
    }

    @Override
    public void inject(injection.objects.SortingDialog instance) {
      // Forwards to the empty injectSortingDialog, so the dialog receives nothing.
      injectSortingDialog(instance);
    }
  }

  /**
   * Child of the root component, created by each plus call. It owns the network, database and
   * preference singletons and builds repositories on demand over the shared API service. It
   * implements MainComponent and ComponentInjector; the latter's methods mostly forward to
   * MainComponent overloads, to private inject methods here, or to the root component.
   */
  private static final class MainSubcomponentImpl implements network.MainComponent, app.inject.ComponentInjector {
    /**
     * Client, version and device header values from NetworkModule. Each is computed once, and only
     * the OkHttp client factory reads them.
     */
    private Provider<String> clientHeaderProvider;

    private Provider<String> versionHeaderProvider;

    private Provider<String> deviceHeaderProvider;

    /**
     * One SQLiteDatabase per main component, from PreferencesModule and the app context. It is set
     * into each UserUtil built by sessionManager() and into each DAO injected here.
     */
    private Provider<SQLiteDatabase> databaseProvider;

    /**
     * Begins as an empty DelegateFactory so the FCM service factory can hold it before the API
     * service exists. Its delegate is set once Retrofit is built. Almost every repository helper
     * in this class reads it.
     */
    private Provider<api.ApiService> apiServiceProvider;

    /**
     * Not wrapped in DoubleCheck.provider. Each get() can yield a new FCM service built from the
     * API service and context. Consumers mostly receive it through DoubleCheck.lazy, which caches
     * one value per wrapper.
     */
    private Provider<com.ixlevio.notification.http.FCMHttpApiService> fcmHttpApiServiceProvider;

    /**
     * Both Retrofit instances take this provider, so the primary and alternate API services send
     * their calls through one client with the same headers.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Built by LocalStoreFactory.create from the database, FCM, context, HTTP client and IO
     * dispatcher providers. It is not wrapped in DoubleCheck.provider, so this component does not
     * cache its result.
     */
    private Provider<app.common.UserUtil> userUtilProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * One preference store per main component, from the app context and Gson. It is handed out in
     * three forms: the provider itself, a DoubleCheck.lazy wrapper, or a value from get(). Because
     * the provider is scoped, all three yield this same store.
     */
    private Provider<preferences.PreferenceStore> preferenceStoreProvider;

    /**
     * Second Retrofit built over the same OkHttp client. Only alternateApiServiceProvider reads
     * it.
     */
    private Provider<Retrofit> alternateRetrofitProvider;

    /**
     * The second API service. It is passed alongside the primary one to the login, password,
     * subscription, region and language repositories and to AppInitializer and
     * AppUpdateHttpService.
     */
    private Provider<api.AccountApi> alternateApiServiceProvider;

    /**
     * Second preference store from the same context and Gson inputs but a different module
     * factory. Most injectors that take a "non-deleting" store receive this one.
     */
    private Provider<preferences.PreferenceStore> appPreferenceStoreProvider;

    /**
     * Unscoped: each get() builds a UserRepository over the API service. regionRepository() builds
     * the same type by calling its constructor directly.
     */
    private Provider<app.events2.UserRepository> userRepositoryProvider;

    /**
     * Unscoped factory over the API service. configRepository() builds the same type by calling
     * its constructor directly.
     */
    private Provider<consent.ConsentAgreementRepository> consentAgreementRepositoryProvider;

    /**
     * Unscoped factory taking the API service, the IO dispatcher provider and the preference
     * store. userRepository() builds the same class another way, through newInstance followed by a
     * members injection.
     */
    private Provider<dashboard.http.DashboardHttpService> dashboardHttpServiceProvider;

    /**
     * Used only by the consent agreements text view, through DoubleCheck.lazy.
     */
    private Provider<app.common.DeviceUtils> deviceUtilsProvider;

    /**
     * Self reference passed to grandchild components together with appComponent.
     */
    private final MainSubcomponentImpl mainSubcomponent = this;

    /**
     * Parent component. Every read of context, tracker, navigator, Gson, handler or address
     * resolver in this class goes through it.
     */
    private final AppComponentImpl appComponent;

    /**
     * renewalRepository() builds a new RenewSubscriptionRepository on each call. This fragment and
     * the other renewal consumers each hold separate repository objects over the one shared API
     * service.
     */
    private renewal.RenewalPlansFragment injectRenewalPlansFragment(renewal.RenewalPlansFragment instance) {
      renewal.RenewalPlansFragment_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      return instance;
    }

    /**
     * driverRepository() gives this fragment a new DriverRepository over the shared API service.
     */
    private driverdocs.DriverDocumentsFragment injectDriverDocumentsFragment(driverdocs.DriverDocumentsFragment instance) {
      driverdocs.DriverDocumentsFragment_MembersInjector.injectDriverRepository(instance, driverRepository());
      return instance;
    }

    /**
     * Only the tracker, read from the parent.
     */
    private com.ixlevio.renewSubscription.fragments.PaymentStatusFragment injectPaymentStatusFragment(com.ixlevio.renewSubscription.fragments.PaymentStatusFragment instance) {
      renewsubscription.PaymentStatusFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The region repository here is a UserRepository built directly by regionRepository(), not one
     * taken from userRepositoryProvider.
     */
    private devicesetup.DeviceSetupViewModel injectDeviceSetupViewModel(devicesetup.DeviceSetupViewModel instance) {
      devicesetup.DeviceSetupViewModel_MembersInjector.injectRegionRepository(instance, regionRepository());
      devicesetup.DeviceSetupViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      // DoubleCheck.lazy hands over a lazy wrapper instead of the value, so the preference store is only
      // created when the view model first reads it.
      devicesetup.DeviceSetupViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    /**
     * New TrackingRepository on each call. The live tracking, tracking history, tracking link and
     * tracking share view models each get their own.
     */
    private trackingdata.TrackingRepository trackingRepository() {
      return new trackingdata.TrackingRepository(apiServiceProvider.get());
    }

    /**
     * A lazy preference store and a new ServiceRepository from maintenanceRepository().
     */
    private servicerecords.ServiceRecordFormFragment injectServiceRecordFormFragment(servicerecords.ServiceRecordFormFragment instance) {
      servicerecords.ServiceRecordFormFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      servicerecords.ServiceRecordFormFragment_MembersInjector.injectMaintenanceRepository(instance, maintenanceRepository());
      return instance;
    }

    /**
     * Reached by inject and by injectDriverAssignViewModel. It sets a new DriverRepository and the
     * IO dispatcher.
     */
    private vehiclesettings.DriverAssignmentViewModel injectDriverAssignmentViewModel(vehiclesettings.DriverAssignmentViewModel instance) {
      vehiclesettings.DriverAssignmentViewModel_MembersInjector.injectDriverRepository(instance, driverRepository());
      vehiclesettings.DriverAssignmentViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * userRepository() here returns a DashboardHttpService, not a UserRepository. It is built
     * through its factory and then given the preference store provider.
     */
    private announcements.AnnouncementListViewModel injectAnnouncementListViewModel(announcements.AnnouncementListViewModel instance) {
      announcements.AnnouncementListViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      announcements.AnnouncementListViewModel_MembersInjector.injectUserRepository(instance, userRepository());
      announcements.AnnouncementListViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * A new region repository for the region search fragment.
     */
    private regionui.RegionSearchFragment injectRegionSearchFragment(regionui.RegionSearchFragment instance) {
      regionui.RegionSearchFragment_MembersInjector.injectRegionRepository(instance, regionRepository());
      return instance;
    }

    /**
     * New repository on each call; only VehicleSettingsViewModel uses it.
     */
    private vehicledata.VehicleSettingsRepository vehicleSettingsRepository() {
      return new vehicledata.VehicleSettingsRepository(apiServiceProvider.get());
    }

    /**
     * tripRepository() pairs the API service with the IO dispatcher; each trip view model gets its
     * own.
     */
    private trips.TripMapViewModel injectTripMapViewModel(trips.TripMapViewModel instance) {
      trips.TripMapViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    /**
     * The driversHttpApiService member receives a new DriverRepository.
     */
    private DriversFragmentController injectDriversFragmentController2(DriversFragmentController controller) {
      drivers.DriversFragmentController_MembersInjector.injectDriversHttpApiService(controller, driverRepository());
      return controller;
    }

    /**
     * A new AnnouncementRepository over the API service.
     */
    private announcements.AnnouncementViewModel injectAnnouncementViewModel(announcements.AnnouncementViewModel instance) {
      announcements.AnnouncementViewModel_MembersInjector.injectAnnouncementRepository(instance, announcementRepository());
      return instance;
    }

    /**
     * The navigator comes first, then the preference store through DoubleCheck.lazy.
     */
    private UserRestrictionActivity injectUserRestrictionActivity2(UserRestrictionActivity activity) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      restriction.UserRestrictionActivity_MembersInjector.injectSharedPref(activity, DoubleCheck.lazy(preferenceStoreProvider));
      return activity;
    }

    /**
     * Builds a VehiclesRepository with the default dispatcher rather than the IO one that most
     * repositories here take. A new one is made on each call.
     */
    private repository.VehiclesRepository vehicleStatusRepository() {
      return new repository.VehiclesRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide());
    }

    /**
     * Only the navigator, set through the fragment's setter.
     */
    private AddVehicleDeviceFragment injectAddVehicleDeviceFragment2(AddVehicleDeviceFragment fragment) {
      fragment.setActivityNavigator(appComponent.intentNavigatorProvider.get());
      return fragment;
    }

    /**
     * Base navigator, then a new DriverRepository for the member its injector calls the drivers
     * HTTP service.
     */
    private DrivingLicenseWebActivity injectDrivingLicenseWebActivity2(DrivingLicenseWebActivity activity) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      drivinglicense.DrivingLicenseWebActivity_MembersInjector.injectDriversHttpApiService(activity, driverRepository());
      return activity;
    }

    /**
     * Receives appPreferenceStoreProvider itself rather than a lazy wrapper. Because that provider
     * is scoped, every get() the controller makes returns the same store.
     */
    private PhoneNumberController injectPhoneNumberController2(PhoneNumberController controller) {
      controllers.PhoneNumberController_MembersInjector.injectRegionFetcher(controller, phoneVerificationRepository());
      controllers.PhoneNumberController_MembersInjector.injectSharedPref(controller, appPreferenceStoreProvider);
      return controller;
    }

    /**
     * Lazy store, DashboardHttpService from userRepository(), and the IO dispatcher.
     */
    private restriction.UserRestrictionViewModel injectUserRestrictionViewModel(restriction.UserRestrictionViewModel instance) {
      restriction.UserRestrictionViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      restriction.UserRestrictionViewModel_MembersInjector.injectUserRepository(instance, userRepository());
      restriction.UserRestrictionViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * A new DeviceRepository from deviceRepository().
     */
    private devices.viewmodel.DeviceListViewModel injectDeviceListViewModel2(devices.viewmodel.DeviceListViewModel instance) {
      devices.DeviceListViewModel_MembersInjector.injectRepository(instance, deviceRepository());
      return instance;
    }

    /**
     * A new DutyRepository and the main dispatcher.
     */
    private DutyController injectDutyController2(DutyController controller) {
      duty.DutyController_MembersInjector.injectDutyRepository(controller, dutyRepository());
      duty.DutyController_MembersInjector.injectMainCoroutineDispatcher(controller, coroutines.MainDispatcherFactory.provide());
      return controller;
    }

    /**
     * alertRepository() builds a new AlertsRepository over the API service and the IO dispatcher
     * on each call, so this fragment and the other alert screens each have their own.
     */
    private alertviews.AlertCountFragment injectAlertCountFragment(alertviews.AlertCountFragment instance) {
      alertviews.AlertCountFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * Fills a UserUtil with the database, a lazy FCM service, the context, a lazy HTTP client and
     * a dispatcher. Only sessionManager() calls it, each time with a fresh instance.
     */
    private app.common.UserUtil injectSessionManager(app.common.UserUtil instance) {
      LocalStoreMembersInjector.injectDatabase(instance, databaseProvider.get());
      LocalStoreMembersInjector.injectFcmHttpApiService(instance, DoubleCheck.lazy(fcmHttpApiServiceProvider));
      LocalStoreMembersInjector.injectContext(instance, appComponent.contextProvider.get());
      // The HTTP client is injected lazily because the client factory itself depends on
      // userUtilProvider. Reading it eagerly here would make the two depend on each other
      // during construction.
      LocalStoreMembersInjector.injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClientProvider));
      LocalStoreMembersInjector.injectDefaultDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * Both a trip repository and a stop repository, each built new.
     */
    private trips.TripStopsViewModel injectTripStopsViewModel(trips.TripStopsViewModel instance) {
      trips.TripStopsViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      trips.TripStopsViewModel_MembersInjector.injectStopRepository(instance, stopRepository());
      return instance;
    }

    /**
     * A new ReminderRepository; the reminder detail view model gets a separate one.
     */
    private reminders.ReminderListViewModel injectReminderListViewModel2(reminders.ReminderListViewModel instance) {
      reminders.ReminderListViewModel_MembersInjector.injectReminderRepository(instance, reminderRepository());
      return instance;
    }

    /**
     * newReportRepository() supplies the app.reports.network ReportRepository.
     */
    private report.viewmodel.ReportListViewModel injectReportListViewModel2(report.viewmodel.ReportListViewModel instance) {
      newreports.ReportListViewModel_MembersInjector.injectReportRepository(instance, newReportRepository());
      return instance;
    }

    /**
     * The account view model receives a DashboardHttpService from userRepository().
     */
    private account.AccountViewModel injectAccountViewModel2(account.AccountViewModel instance) {
      account.AccountViewModel_MembersInjector.injectUserRepository(instance, userRepository());
      return instance;
    }

    /**
     * A new alert repository plus the IO dispatcher.
     */
    private alertviews.AlertListFragment injectAlertListFragment2(alertviews.AlertListFragment instance) {
      alertviews.AlertListFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      alertviews.AlertListFragment_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * A new DriverRepository for the edit driver controller.
     */
    private EditDriverController injectEditDriverController2(EditDriverController controller) {
      driveredit.EditDriverController_MembersInjector.injectDriverRepository(controller, driverRepository());
      return controller;
    }

    /**
     * A new renewal repository and a lazy preference store.
     */
    private renewalpayment.RenewalPaymentViewModel injectRenewalPaymentViewModel(renewalpayment.RenewalPaymentViewModel instance) {
      renewalpayment.RenewalPaymentViewModel_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      renewalpayment.RenewalPaymentViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    /**
     * Only the IO and main dispatchers; no repository is set here.
     */
    private notificationcenter.NotificationListViewModel injectNotificationListViewModel2(notificationcenter.NotificationListViewModel instance) {
      notificationcenter.NotificationListViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      notificationcenter.NotificationListViewModel_MembersInjector.injectMainDispatcher(instance, coroutines.MainDispatcherFactory.provide());
      return instance;
    }

    /**
     * A new alert repository for the detail fragment.
     */
    private alertviews.AlertDetailFragment injectAlertDetailFragment2(alertviews.AlertDetailFragment instance) {
      alertviews.AlertDetailFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * A new GeofenceRepository over the API service.
     */
    private geofence.GeofenceViewModel injectGeofenceViewModel(geofence.GeofenceViewModel instance) {
      geofence.GeofenceViewModel_MembersInjector.injectGeofenceRepository(instance, geofenceRepository());
      return instance;
    }

    /**
     * Only a lazy preference store.
     */
    private geofencealerts.GeofenceAlertFragment injectGeofenceAlertFragment(geofencealerts.GeofenceAlertFragment instance) {
      geofencealerts.GeofenceAlertFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    /**
     * A new DocumentRepository and the IO dispatcher.
     */
    private docs.DocumentViewModel injectDocumentViewModel(docs.DocumentViewModel instance) {
      docs.DocumentViewModel_MembersInjector.injectDocumentRepository(instance, documentRepository());
      docs.DocumentViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * A new alert repository and the default dispatcher.
     */
    private alertdata.AlertFeedViewModel injectAlertFeedViewModel(alertdata.AlertFeedViewModel instance) {
      alertdata.AlertFeedViewModel_MembersInjector.injectAlertRepository(instance, alertRepository());
      alertdata.AlertFeedViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      return instance;
    }

    /**
     * sessionManager() supplies a freshly built and injected UserUtil, beside a lazy preference
     * store.
     */
    private phone.PhoneVerificationViewModel injectPhoneVerificationViewModel(phone.PhoneVerificationViewModel instance) {
      phone.PhoneVerificationViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      phone.PhoneVerificationViewModel_MembersInjector.injectSessionManager(instance, sessionManager());
      return instance;
    }

    /**
     * ticketRepository() builds a new HelpdeskSupportRepository with the IO dispatcher.
     */
    private app.helpdesk.SupportTicketListFragmentViewModel injectTicketListViewModel(app.helpdesk.SupportTicketListFragmentViewModel instance) {
      tickets.TicketListViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * A new VehicleSocketRepository is constructed inline rather than through a helper method.
     */
    private vehiclelist2.VehicleListViewModel injectVehicleListViewModel2(vehiclelist2.VehicleListViewModel instance) {
      vehiclelist.VehicleListViewModel_MembersInjector.injectVehicleFragmentRepository(instance, new app.vehicle.VehicleSocketRepository(apiServiceProvider.get()));
            return instance;
    }

    /**
     * A new alert repository for the map fragment.
     */
    private alertviews.AlertMapFragment injectAlertMapFragment(alertviews.AlertMapFragment instance) {
      alertviews.AlertMapFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * Both preference stores arrive lazily, so injecting the fragment does not by itself create
     * either store.
     */
    private login.LoginFragment injectLoginFragment2(login.LoginFragment instance) {
      login.LoginFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      login.LoginFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      login.LoginFragment_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      return instance;
    }

    /**
     * newReportRepository() gives the app.reports.network ReportRepository. httpReportRequest()
     * gives a different class with the same simple name, from app.reports3.
     */
    private ReportDownloadService injectReportDownloadService2(ReportDownloadService service) {
      newreportservice.ReportDownloadService_MembersInjector.injectReportRepository(service, newReportRepository());
      return service;
    }

    private VehicleControlController injectVehicleControlController2(VehicleControlController controller) {
      // Only the main dispatcher is set on the vehicle control controller.
      app.injector.controller.VehicleControlControllerMembersInjector.injectMainCoroutineDispatcher(controller, coroutines.MainDispatcherFactory.provide());
      return controller;
    }

    private AlertsFilterFragment injectAlertsFilterFragment2(AlertsFilterFragment fragment) {
      // Only the main dispatcher is set on the alerts filter fragment.
      alerts.AlertsFilterFragment_MembersInjector.injectMainCoroutineDispatcher(fragment, coroutines.MainDispatcherFactory.provide());
      return fragment;
    }

    /**
     * sensorRepository() builds SensorsRepository with the default dispatcher, and a new
     * ChartBuilder is made for each injection.
     */
    private sensors.SensorViewModel injectSensorViewModel(sensors.SensorViewModel instance) {
      sensors.SensorViewModel_MembersInjector.injectSensorRepository(instance, sensorRepository());
      sensors.SensorViewModel_MembersInjector.injectChartBuilder(instance, new chart.ChartBuilder());
      return instance;
    }

    /**
     * Reached from inject, from injectRecentReportsViewModel and from
     * injectRecentGeneratedReportsViewModel, all with a new report repository.
     */
    private report.viewmodel.RecentGeneratedReportsViewModel injectReportHistoryViewModel(report.viewmodel.RecentGeneratedReportsViewModel instance) {
      newreports.ReportHistoryViewModel_MembersInjector.injectReportsRepository(instance, newReportRepository());
      return instance;
    }

    /**
     * passbookRepository() returns a VehicleFaultRepository.
     */
    private vehicleicon.VehiclePassbookViewModel injectVehiclePassbookViewModel(vehicleicon.VehiclePassbookViewModel instance) {
      vehicleicon.VehiclePassbookViewModel_MembersInjector.injectPassbookRepository(instance, passbookRepository());
      return instance;
    }

    /**
     * A new alert repository for the summary fragment.
     */
    private alertviews.AlertSummaryFragment injectAlertSummaryFragment(alertviews.AlertSummaryFragment instance) {
      alertviews.AlertSummaryFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * vehicleRepository() returns a VehicleHistoryRepository; the tracking repository is new as
     * well.
     */
    private trackinghistory.TrackingViewModel injectTrackingViewModel(trackinghistory.TrackingViewModel instance) {
      trackinghistory.TrackingViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepository());
      trackinghistory.TrackingViewModel_MembersInjector.injectVehicleRepository(instance, vehicleRepository());
      return instance;
    }

    /**
     * A new app.reports.network repository for the report email view model.
     */
    private report.viewmodel.ReportEmailViewModel injectReportScheduleViewModel2(report.viewmodel.ReportEmailViewModel instance) {
      newreports.ReportScheduleViewModel_MembersInjector.injectReportRepository(instance, newReportRepository());
      return instance;
    }

    /**
     * mediaRepository() builds a MediaRepository with the IO dispatcher.
     */
    private media.MediaViewModel injectMediaViewModel(media.MediaViewModel instance) {
      media.MediaViewModel_MembersInjector.injectMediaRepository(instance, mediaRepository());
      return instance;
    }

    /**
     * Same two steps as the root component's injectAllVehicleMapActivity, reading the navigator
     * and the resolver through appComponent.
     */
    private AllVehicleMapActivity injectAllVehicleMapActivity2(AllVehicleMapActivity activity) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      allvehicles.AllVehicleMapActivity_MembersInjector.injectMapUtils(activity, appComponent.addressResolver());
      return activity;
    }

    /**
     * Only sets the context. notificationRepository() is the one caller.
     */
    private com.ixlevio.notification.http.FCMHttpApiService injectNotificationRepository(com.ixlevio.notification.http.FCMHttpApiService instance) {
      com.ixlevio.notification.http.FCMHttpApiService_MembersInjector.injectContext(instance, appComponent.contextProvider.get());
      return instance;
    }

    /**
     * A new ReminderRepository for the reminder detail view model.
     */
    private reminders.ReminderDetailViewModel injectReminderDetailViewModel2(reminders.ReminderDetailViewModel instance) {
      reminders.ReminderDetailViewModel_MembersInjector.injectReminderRepository(instance, reminderRepository());
      return instance;
    }

    /**
     * Four members: a new vehicle status repository, a fresh resolver, a lazy store and the
     * default dispatcher.
     */
    private vehiclecards.VehicleCardAdapter injectVehicleCardAdapter(vehiclecards.VehicleCardAdapter instance) {
      vehiclecards.VehicleCardAdapter_MembersInjector.injectVehicleStatusRepository(instance, vehicleStatusRepository());
      vehiclecards.VehicleCardAdapter_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      vehiclecards.VehicleCardAdapter_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      vehiclecards.VehicleCardAdapter_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      return instance;
    }

    /**
     * Vehicle status repository, a fresh resolver and two dispatchers, the second of which is the
     * main dispatcher.
     */
    private AllVehicleMapViewModel injectAllVehicleMapViewModel2(AllVehicleMapViewModel instance) {
      allvehicles.AllVehicleMapViewModel_MembersInjector.injectVehicleRepo(instance, vehicleStatusRepository());
      allvehicles.AllVehicleMapViewModel_MembersInjector.injectMapUtils(instance, appComponent.addressResolver());
      allvehicles.AllVehicleMapViewModel_MembersInjector.injectDefaultCoroutineDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      allvehicles.AllVehicleMapViewModel_MembersInjector.injectMainCoroutineDispatcher(instance, coroutines.MainDispatcherFactory.provide());
      return instance;
    }

    /**
     * Lazy store and a DashboardHttpService from userRepository().
     */
    private devicesetup.DeviceSetupFragment injectDeviceSetupFragment(devicesetup.DeviceSetupFragment instance) {
      devicesetup.DeviceSetupFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      devicesetup.DeviceSetupFragment_MembersInjector.injectUserRepository(instance, userRepository());
      return instance;
    }

    /**
     * Only a lazy preference store is set on this reset password view model.
     */
    private com.ixlevio.user.resetPassword.ResetPasswordViewModel injectResetPasswordViewModel(com.ixlevio.user.resetPassword.ResetPasswordViewModel instance) {
      password.ResetPasswordViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    /**
     * vehicleDetailRepository() returns a VehicleIconRepository built with the IO dispatcher.
     * vehicleIconRepository() returns the same type with the default dispatcher.
     */
    private VehicleIconDetailsActivityViewModel injectVehicleIconDetailsActivityViewModel2(VehicleIconDetailsActivityViewModel model) {
      vehicleicon.VehicleIconDetailsActivityViewModel_MembersInjector.injectVehicleIconDetailRepository(model, vehicleDetailRepository());
      return model;
    }

    /**
     * A new tracking repository for live tracking.
     */
    private tracking.LiveTrackingViewModel injectLiveTrackingViewModel(tracking.LiveTrackingViewModel instance) {
      tracking.LiveTrackingViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepository());
      return instance;
    }

    /**
     * Only the tracker, read from the parent.
     */
    private com.ixlevio.user.resetPassword.ForgotPasswordFragment injectForgotPasswordFragment(com.ixlevio.user.resetPassword.ForgotPasswordFragment instance) {
      password.ForgotPasswordFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The repository's user util is a fresh session manager. passwordRepository() and
     * inject(PasswordRepository) both use this method.
     */
    private app.password.PasswordRepository injectPasswordRepository(app.password.PasswordRepository instance) {
      password.PasswordRepository_MembersInjector.injectUserUtil(instance, sessionManager());
      return instance;
    }

    /**
     * vehicleDetailRepository() supplies the IO-dispatcher VehicleIconRepository.
     */
    private vehiclestats.VehicleStatsViewModel injectVehicleStatsViewModel(vehiclestats.VehicleStatsViewModel instance) {
      vehiclestats.VehicleStatsViewModel_MembersInjector.injectVehicleDetailRepository(instance, vehicleDetailRepository());
      vehiclestats.VehicleStatsViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * dashboardRepository() builds a new DashboardRepository over the API service.
     */
    private dashboardui.DashboardViewModel injectDashboardViewModel(dashboardui.DashboardViewModel instance) {
      dashboardui.DashboardViewModel_MembersInjector.injectDashboardRepository(instance, dashboardRepository());
      return instance;
    }

    /**
     * passwordRepository() builds the repository from both API services and injects a new session
     * manager into it.
     */
    private resetpassword.ResetPasswordViewModel injectPasswordResetViewModel(resetpassword.ResetPasswordViewModel instance) {
      passwordui.PasswordResetViewModel_MembersInjector.injectResetPasswordRepository(instance, passwordRepository());
      return instance;
    }

    /**
     * Same repository construction as the password reset view model.
     */
    private resetpassword.OtpViewModel injectPasswordOtpViewModel(resetpassword.OtpViewModel instance) {
      passwordui.PasswordOtpViewModel_MembersInjector.injectResetPasswordRepository(instance, passwordRepository());
      return instance;
    }

    /**
     * Tracker plus the IO and main dispatchers; no repository is set.
     */
    private VehicleListFragment injectVehicleListFragment2(VehicleListFragment fragment) {
      vehiclefragment.VehicleListFragment_MembersInjector.injectEventTracker(fragment, appComponent.eventTrackerProvider.get());
      vehiclefragment.VehicleListFragment_MembersInjector.injectIoDispatcher(fragment, coroutines.IoDispatcherFactory.provide());
      vehiclefragment.VehicleListFragment_MembersInjector.injectMainDispatcher(fragment, coroutines.MainDispatcherFactory.provide());
      return fragment;
    }

    /**
     * Lazy app store, the navigator and the IO dispatcher.
     */
    private AppUpdateActivity injectAppUpdateActivity2(AppUpdateActivity activity) {
      appupdate.AppUpdateActivity_MembersInjector.injectSharedPrefNonDeleting(activity, DoubleCheck.lazy(appPreferenceStoreProvider));
      appupdate.AppUpdateActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      appupdate.AppUpdateActivity_MembersInjector.injectDefaultDispatcher(activity, coroutines.IoDispatcherFactory.provide());
      return activity;
    }

    /**
     * Only the tracker, read from the parent.
     */
    private welcome.WelcomeFragment injectWelcomeFragment(welcome.WelcomeFragment instance) {
      welcome.WelcomeFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * A new DeviceRepository for the device detail view model.
     */
    private devices.viewmodel.DeviceDetailViewModel injectDeviceDetailViewModel2(devices.viewmodel.DeviceDetailViewModel instance) {
      devices.DeviceDetailViewModel_MembersInjector.injectRepository(instance, deviceRepository());
      return instance;
    }

    /**
     * fleetRepository() builds a new FleetRepository.
     */
    private fleet.FleetViewModel injectFleetViewModel(fleet.FleetViewModel instance) {
      fleet.FleetViewModel_MembersInjector.injectFleetRepository(instance, fleetRepository());
      return instance;
    }

    /**
     * Only the app preference store, through DoubleCheck.lazy.
     */
    private auth.AuthFragment injectAuthFragment(auth.AuthFragment instance) {
      auth.AuthFragment_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      return instance;
    }

    /**
     * A new SensorsRepository and a new ChartBuilder.
     */
    private FuelStatisticsViewModel injectFuelStatisticsViewModel2(FuelStatisticsViewModel model) {
      ev.statistics.FuelStatisticsViewModelMembersInjector.injectSensorsRepository(model, sensorRepository());
      ev.statistics.FuelStatisticsViewModelMembersInjector.injectChartBuilder(model, new chart.ChartBuilder());
      return model;
    }

    /**
     * fleetInfoRepository() returns a FleetRequester; the tracker comes from the parent.
     */
    private fleetinfo.FleetInfoViewModel injectFleetInfoViewModel(fleetinfo.FleetInfoViewModel instance) {
      fleetinfo.FleetInfoViewModel_MembersInjector.injectFleetInfoRepository(instance, fleetInfoRepository());
      fleetinfo.FleetInfoViewModel_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private VehicleNameListController injectVehicleNameListController2(VehicleNameListController controller) {
      // Only the main dispatcher is set on the vehicle name list controller.
      namelist.VehicleNameListController_MembersInjector.injectMainCoroutineDispatcher(controller, coroutines.MainDispatcherFactory.provide());
      return controller;
    }

    /**
     * Mixes lazy and eager members. The tracker and app store are lazy, while both API services
     * are read with get() at injection time. If nothing has asked for them yet, that builds the
     * OkHttp client, both Retrofit instances and the header values now. A fresh session manager is
     * made as well.
     */
    private appstate.AppInitializer injectAppInitializer(appstate.AppInitializer instance) {
      appstate.AppInitializer_MembersInjector.injectEventTracker(instance, DoubleCheck.lazy(appComponent.eventTrackerProvider));
      appstate.AppInitializer_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      appstate.AppInitializer_MembersInjector.injectAlternateApiService(instance, alternateApiServiceProvider.get());
      appstate.AppInitializer_MembersInjector.injectApiService(instance, apiServiceProvider.get());
      appstate.AppInitializer_MembersInjector.injectSessionManager(instance, sessionManager());
      return instance;
    }

    /**
     * A new report repository and a new media repository.
     */
    private newreports.ReportDownloadViewModel injectReportDownloadViewModel(newreports.ReportDownloadViewModel instance) {
      newreports.ReportDownloadViewModel_MembersInjector.injectNewReportRepository(instance, newReportRepository());
      newreports.ReportDownloadViewModel_MembersInjector.injectMediaRepository(instance, mediaRepository());
      return instance;
    }

    /**
     * vehicleDetailRepository() gives the IO-dispatcher VehicleIconRepository.
     */
    private vehicledetails.VehicleDetailViewModel injectVehicleDetailViewModel(vehicledetails.VehicleDetailViewModel instance) {
      vehicledetails.VehicleDetailViewModel_MembersInjector.injectVehicleDetailRepository(instance, vehicleDetailRepository());
      return instance;
    }

    /**
     * A new tracking repository and a new vehicle status repository.
     */
    private tracking.TrackingShareViewModel injectTrackingShareViewModel(tracking.TrackingShareViewModel instance) {
      tracking.TrackingShareViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepository());
      tracking.TrackingShareViewModel_MembersInjector.injectVehicleStatusRepository(instance, vehicleStatusRepository());
      return instance;
    }

    /**
     * authManager() returns AuthManager.Companion.getInstance(), an object that this component
     * neither builds nor stores.
     */
    private auth.AuthViewModel injectAuthViewModel(auth.AuthViewModel instance) {
      auth.AuthViewModel_MembersInjector.injectAuthManager(instance, authManager());
      auth.AuthViewModel_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      return instance;
    }

    /**
     * A new renewal repository for the history fragment.
     */
    private renewal.RenewalHistoryFragment injectRenewalHistoryFragment(renewal.RenewalHistoryFragment instance) {
      renewal.RenewalHistoryFragment_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      return instance;
    }

    /**
     * Only the tracker, read from the parent.
     */
    private vehiclealerts.VehicleAlertFragment injectVehicleAlertFragment(vehiclealerts.VehicleAlertFragment instance) {
      vehiclealerts.VehicleAlertFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * userRepository(), which is a DashboardHttpService, plus the default and IO dispatchers.
     */
    private drivinglicenseui.LicenseVerificationViewModel injectLicenseVerificationViewModel(drivinglicenseui.LicenseVerificationViewModel instance) {
      drivinglicenseui.LicenseVerificationViewModel_MembersInjector.injectUserRepository(instance, userRepository());
      drivinglicenseui.LicenseVerificationViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      drivinglicenseui.LicenseVerificationViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * Gives a DeviceUtils its store from sessionManager(). Only sessionHelper() calls this method.
     */
    private app.common.DeviceUtils injectSessionHelper(app.common.DeviceUtils instance) {
      app.common.DeviceUtilsMembersInjector.injectStore(instance, sessionManager());
      return instance;
    }

    /**
     * Only the context is set on the language settings fragment.
     */
    private profilesettings.LanguageSettingsFragment injectLanguageSettingsFragment(profilesettings.LanguageSettingsFragment instance) {
      profilesettings.LanguageSettingsFragment_MembersInjector.injectContext(instance, appComponent.contextProvider.get());
      return instance;
    }

    /**
     * subscriptionRepository() builds SubscriptionRepository from both API services and then
     * injects a session manager.
     */
    private maintenancereminders.ReminderSubscriptionFragment injectReminderSubscriptionFragment(maintenancereminders.ReminderSubscriptionFragment instance) {
      maintenancereminders.ReminderSubscriptionFragment_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepository());
      return instance;
    }

    /**
     * A new sensor repository and the shared tracker.
     */
    private sensorgraphs.SensorGraphFragment injectSensorGraphFragment(sensorgraphs.SensorGraphFragment instance) {
      sensorgraphs.SensorGraphFragment_MembersInjector.injectSensorRepository(instance, sensorRepository());
      sensorgraphs.SensorGraphFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * New AlertsRepository on each call with the IO dispatcher. It is used by alert fragments,
     * notification settings, playback and subscription view models, and none of them share an
     * instance.
     */
    private alertsdata.AlertsRepository alertRepository() {
      return new alertsdata.AlertsRepository(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    private app.base.ToolbarActivity injectBaseActivity(app.base.ToolbarActivity instance) {
      // Only the base navigator. inject(ToolbarActivity) and injectToolbarHost both lead here.
      base.BaseActivity_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
      return instance;
    }

    /**
     * A new ProfileRepository and the context.
     */
    private profile.ProfileViewModel injectProfileViewModel2(profile.ProfileViewModel instance) {
      profile.ProfileViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      profile.ProfileViewModel_MembersInjector.injectContext(instance, appComponent.contextProvider.get());
      return instance;
    }

    /**
     * Only a dispatcher is set on the select recipients fragment here. The root component's inject
     * for this type has an empty body.
     */
    private SelectRecipientsFragment injectSelectRecipientsFragment2(SelectRecipientsFragment fragment) {
      recipients.SelectRecipientsFragment_MembersInjector.injectDefaultDispatcher(fragment, coroutines.IoDispatcherFactory.provide());
      return fragment;
    }

    private vehiclesettings.VehicleSettingsViewModel injectVehicleSettingsViewModel(vehiclesettings.VehicleSettingsViewModel instance) {
      // vehicleSettingsRepository() and the IO dispatcher.
      vehiclesettings.VehicleSettingsViewModel_MembersInjector.injectVehicleSettingsRepository(instance, vehicleSettingsRepository());
      vehiclesettings.VehicleSettingsViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * New DashboardRepository over the API service on each call.
     */
    private dashboard.DashboardRepository dashboardRepository() {
      return new dashboard.DashboardRepository(apiServiceProvider.get());
    }

    /**
     * A new QueryBuilder for each DAO, while the database is this component's single instance. It
     * serves DAOs constructed outside this class.
     */
    private database.BaseDao injectBaseDao(database.BaseDao instance) {
      database.BaseDao_MembersInjector.injectDatabase(instance, databaseProvider.get());
      database.BaseDao_MembersInjector.injectQueryBuilder(instance, new common.QueryBuilder());
      return instance;
    }

    private assignments.VehicleAssignmentFragment injectVehicleAssignmentFragment(assignments.VehicleAssignmentFragment instance) {
      // The shared tracker and a DashboardHttpService from userRepository().
      assignments.VehicleAssignmentFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      assignments.VehicleAssignmentFragment_MembersInjector.injectUserRepository(instance, userRepository());
      return instance;
    }

    private recipients.RecipientListFragment injectRecipientListFragment(recipients.RecipientListFragment instance) {
      // Only a lazy preference store.
      RecipientListFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    private com.ixlevio.user.resetPassword.ChangePasswordFragment injectChangePasswordFragment2(com.ixlevio.user.resetPassword.ChangePasswordFragment instance) {
      // Only the navigator, set through the fragment's setter.
      instance.setActivityNavigator(appComponent.intentNavigatorProvider.get());
      return instance;
    }

    /**
     * New DeviceUtils on each call, given a fresh session manager; only SubLoginActivity uses it.
     * deviceUtilsProvider builds DeviceUtils by a different route, from userUtilProvider.
     */
    private app.common.DeviceUtils sessionHelper() {
      return injectSessionHelper(app.common.DeviceUtilsFactory.newInstance());
    }

    /**
     * Navigator, two dispatchers, both stores through DoubleCheck.lazy, then a new rating manager
     * through the setter. LandingSubcomponentImpl has an identical copy that reads the same
     * providers through mainSubcomponent, so the two must change together.
     */
    private com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity injectLandingActivity(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
      landing.LandingActivity_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      landing.LandingActivity_MembersInjector.injectMainDispatcher(instance, coroutines.MainDispatcherFactory.provide());
      landing.LandingActivity_MembersInjector.injectSharedPrefNonDeleting(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      landing.LandingActivity_MembersInjector.injectSharedPrefDeleting(instance, DoubleCheck.lazy(preferenceStoreProvider));
      instance.setAppRatingManager(appRatingManager());
      return instance;
    }

    private InputReportFragmentController injectInputReportFragmentController2(InputReportFragmentController controller) {
      // A new chart builder, a new InputReportGrouper and a new app.reports3 report repository.
      reportinput.InputReportFragmentController_MembersInjector.injectChartsBuilder(controller, new chart.ChartBuilder());
      reportinput.InputReportFragmentController_MembersInjector.injectInputReportUtil(controller, new app.reports.input.InputReportGrouper());
      reportinput.InputReportFragmentController_MembersInjector.injectHttpReportRequest(controller, httpReportRequest());
      return controller;
    }

    /**
     * Receives userRepositoryProvider itself, so each get() the activity makes can build a new
     * UserRepository, since that provider is unscoped.
     */
    private SelectRegionActivity injectSelectRegionActivity2(SelectRegionActivity activity) {
      onboarding.SelectRegionActivity_MembersInjector.injectUserHttpApiService(activity, userRepositoryProvider);
      onboarding.SelectRegionActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      return activity;
    }

    /**
     * Same password repository construction as the other password view models.
     */
    private resetpassword.ChangePasswordViewModel injectPasswordUpdateViewModel(resetpassword.ChangePasswordViewModel instance) {
      passwordui.PasswordUpdateViewModel_MembersInjector.injectResetPasswordRepository(instance, passwordRepository());
      return instance;
    }

    /**
     * Returns a new VehicleHistoryRepository. Vehicle, history and passbook code in the child
     * components calls it through mainSubcomponent.
     */
    private app.vehicle.history.VehicleHistoryRepository vehicleRepository() {
      return new app.vehicle.history.VehicleHistoryRepository(apiServiceProvider.get());
    }

    /**
     * appConfigRepository() supplies a LandingHttpApiService, and configRepository() supplies a
     * ConsentAgreementRepository.
     */
    private landing.LandingViewModel injectLandingViewModel2(landing.LandingViewModel instance) {
      account.LandingViewModel_MembersInjector.injectSharedPref(instance, DoubleCheck.lazy(preferenceStoreProvider));
      account.LandingViewModel_MembersInjector.injectLandingHttpApiService(instance, appConfigRepository());
      account.LandingViewModel_MembersInjector.injectConsentAgreementRepository(instance, configRepository());
      return instance;
    }

    /**
     * A new DeviceRepository and the IO dispatcher.
     */
    private devices.DeviceInstallViewModel injectDeviceInstallViewModel(devices.DeviceInstallViewModel instance) {
      devices.DeviceInstallViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      devices.DeviceInstallViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * A new region repository for the region selection view model.
     */
    private regionselection.RegionSelectionViewModel injectRegionSelectionViewModel(regionselection.RegionSelectionViewModel instance) {
      regionselection.RegionSelectionViewModel_MembersInjector.injectRegionRepository(instance, regionRepository());
      return instance;
    }

    /**
     * loginRepository() builds a LoginService from both API services and injects a fresh session
     * manager into it.
     */
    private login.LoginViewModel injectLoginViewModel(login.LoginViewModel instance) {
      login.LoginViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      login.LoginViewModel_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Calls the ConsentAgreementRepository constructor directly.
     * consentAgreementRepositoryProvider builds the same type through its factory.
     */
    private consent.ConsentAgreementRepository configRepository() {
      return new consent.ConsentAgreementRepository(apiServiceProvider.get());
    }

    /**
     * feedbackRepository() builds a new FeedbackRepository.
     */
    private feedback.FeedbackViewModel injectFeedbackViewModel(feedback.FeedbackViewModel instance) {
      feedback.FeedbackViewModel_MembersInjector.injectFeedbackRepository(instance, feedbackRepository());
      return instance;
    }

    /**
     * Sets a fresh session manager. inject(SubscriptionRepository) also uses this method for
     * instances built outside this class.
     */
    private subscription.SubscriptionRepository injectSubscriptionRepository(subscription.SubscriptionRepository instance) {
      subscription.SubscriptionRepository_MembersInjector.injectSessionManager(instance, sessionManager());
      return instance;
    }

    /**
     * A new region repository for the region list fragment.
     */
    private regionui.RegionListFragment injectRegionListFragment(regionui.RegionListFragment instance) {
      regionui.RegionListFragment_MembersInjector.injectRegionRepository(instance, regionRepository());
      return instance;
    }

    /**
     * Vehicle status repository, the default dispatcher and a new DocumentRepository.
     */
    private vehicleinfo.VehicleInfoViewModel injectVehicleInfoViewModel(vehicleinfo.VehicleInfoViewModel instance) {
      vehicleinfo.VehicleInfoViewModel_MembersInjector.injectVehicleStatusRepository(instance, vehicleStatusRepository());
      vehicleinfo.VehicleInfoViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      vehicleinfo.VehicleInfoViewModel_MembersInjector.injectDocumentRepository(instance, documentRepository());
      return instance;
    }

    /**
     * New HelpRepository over the API service on each call.
     */
    private help.HelpRepository helpRepository() {
      return new help.HelpRepository(apiServiceProvider.get());
    }

    /**
     * A new renewal repository for the renewal summary fragment.
     */
    private renewal.RenewalSummaryFragment injectRenewalSummaryFragment(renewal.RenewalSummaryFragment instance) {
      renewal.RenewalSummaryFragment_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      return instance;
    }

    /**
     * Nine members: the API service value, the store provider itself, the context, two vehicle
     * repositories, a new DateTimeFilterManager, the shared handler, a new ObbetixRepository and
     * the IO dispatcher. Its entry points are inject and injectLocationFragmentViewModel.
     */
    private LocationFragmentViewModel injectLocationFragmentViewModel2(LocationFragmentViewModel model) {
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectHttpApiService(model, apiServiceProvider.get());
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectSharedPref(model, preferenceStoreProvider);
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectContext(model, appComponent.contextProvider.get());
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectVehicleHistoryRepository(model, vehicleRepository());
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectVehiclesRepository(model, vehicleStatusRepository());
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectDateTimeFilterManager(model, new app.datetime.DateTimeFilterManager());
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectHandler(model, appComponent.handlerProvider.get());
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectObbetixApiService(model, new app.obbetix.ObbetixRepository(apiServiceProvider.get()));
      com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel_MembersInjector.injectDefaultDispatcher(model, coroutines.IoDispatcherFactory.provide());
      return model;
    }

    /**
     * Sensor repository, app.reports3 report repository, and the default and IO dispatchers.
     */
    private vehiclesettings.VehicleReportViewModel injectVehicleReportViewModel(vehiclesettings.VehicleReportViewModel instance) {
      vehiclesettings.VehicleReportViewModel_MembersInjector.injectSensorRepository(instance, sensorRepository());
      vehiclesettings.VehicleReportViewModel_MembersInjector.injectHttpReportRequest(instance, httpReportRequest());
      vehiclesettings.VehicleReportViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      vehiclesettings.VehicleReportViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * The IO-dispatcher VehicleIconRepository and the IO dispatcher.
     */
    private vehiclehealth.VehicleHealthViewModel injectVehicleHealthViewModel(vehiclehealth.VehicleHealthViewModel instance) {
      vehiclehealth.VehicleHealthViewModel_MembersInjector.injectVehicleDetailRepository(instance, vehicleDetailRepository());
      vehiclehealth.VehicleHealthViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * Returns a RegionFetcher built from both API services, then injected with a session manager
     * and a lazy app store. Both phone number controllers use it, and each gets its own.
     */
    private app.settings.RegionFetcher phoneVerificationRepository() {
      return injectPhoneVerificationRepository(app.settings.RegionFetcher_Factory.newInstance(apiServiceProvider.get(), alternateApiServiceProvider.get()));
    }

    /**
     * A new renewal repository and a lazy preference store.
     */
    private renewal.RenewalCartFragment injectRenewalCartFragment(renewal.RenewalCartFragment instance) {
      renewal.RenewalCartFragment_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      renewal.RenewalCartFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    /**
     * notificationRepository() gives a new FCM service with its context already set, along with
     * the shared Gson and a fresh session manager.
     */
    private LocoFcmListenerService injectLocoFcmListenerService2(LocoFcmListenerService service) {
      fcm.LocoFcmListenerService_MembersInjector.injectFcmHttpApiService(service, notificationRepository());
      fcm.LocoFcmListenerService_MembersInjector.injectGson(service, appComponent.gsonProvider.get());
      fcm.LocoFcmListenerService_MembersInjector.injectUserUtil(service, sessionManager());
      return service;
    }

    /**
     * A new SensorsRepository for the sensor information view model.
     */
    private SensorInformationViewModel injectSensorInformationViewModel2(SensorInformationViewModel model) {
      ev.statistics.SensorInformationViewModelMembersInjector.injectSensorsRepository(model, sensorRepository());
      return model;
    }

    /**
     * New LandingHttpApiService with the IO dispatcher on each call.
     */
    private app.landing.http.LandingHttpApiService appConfigRepository() {
      return new app.landing.http.LandingHttpApiService(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    /**
     * Builds a DashboardHttpService through its factory's newInstance and then injects the
     * preference store provider. The result is a DashboardHttpService, not a UserRepository.
     */
    private dashboard.http.DashboardHttpService userRepository() {
      return injectUserRepository(dashboard.http.DashboardHttpService_Factory.newInstance(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide()));
    }

    private com.ixlevio.user.resetPassword.ResetPasswordFragment injectResetPasswordFragment2(com.ixlevio.user.resetPassword.ResetPasswordFragment instance) {
      // Only the navigator, read from the parent.
      password.ResetPasswordFragment_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
      return instance;
    }

    private LocoPhoneNumberController injectLocoPhoneNumberController2(LocoPhoneNumberController controller) {
      // Unlike PhoneNumberController, which gets the app store provider itself, this controller
      // gets it through DoubleCheck.lazy; both get a new RegionFetcher.
      controllers.LocoPhoneNumberController_MembersInjector.injectRegionFetcher(controller, phoneVerificationRepository());
      controllers.LocoPhoneNumberController_MembersInjector.injectSharedPref(controller, DoubleCheck.lazy(appPreferenceStoreProvider));
      return controller;
    }

    private ServiceRecordActivityViewModel injectServiceRecordActivityViewModel2(ServiceRecordActivityViewModel model) {
      // A new ServiceRepository and a lazy store.
      servicerecords.ServiceRecordActivityViewModel_MembersInjector.injectZenteRaRepository(model, maintenanceRepository());
      servicerecords.ServiceRecordActivityViewModel_MembersInjector.injectSharedPref(model, DoubleCheck.lazy(preferenceStoreProvider));
      return model;
    }

    /**
     * Built through the factory's newInstance from both API services, then given a session manager
     * by injectSubscriptionRepository.
     */
    private subscription.SubscriptionRepository subscriptionRepository() {
      return injectSubscriptionRepository(subscription.SubscriptionRepository_Factory.newInstance(apiServiceProvider.get(), alternateApiServiceProvider.get()));
    }

    /**
     * New ExpenseRepository over the API service on each call.
     */
    private expenses.ExpenseRepository expenseRepository() {
      return new expenses.ExpenseRepository(apiServiceProvider.get());
    }

    private resetpassword.SetPasswordViewModel injectPasswordViewModel(resetpassword.SetPasswordViewModel instance) {
      // Same password repository construction as the other password view models.
      passwordui.PasswordViewModel_MembersInjector.injectResetPasswordRepository(instance, passwordRepository());
      return instance;
    }

    private LocoPrimaryButton injectLocoPrimaryButton2(LocoPrimaryButton button) {
      // The primary button view receives the shared tracker. inject and injectLocoPrimaryButton
      // both lead here.
      newwidgets.LocoPrimaryButton_MembersInjector.injectEventTracker(button, appComponent.eventTrackerProvider.get());
      return button;
    }

    private ServiceScheduleDetailFragment injectServiceScheduleDetailFragment2(ServiceScheduleDetailFragment fragment) {
      // Same single step as the root component's version. Both
      // inject(ServiceScheduleDetailFragment) overloads set only the navigator.
      ServiceScheduleDetailFragment_MembersInjector.injectActivityNavigator(fragment, appComponent.intentNavigatorProvider.get());
      return fragment;
    }

    /**
     * Built through the factory from both API services, then given a fresh session manager by
     * injectLoginRepository.
     */
    private otp.LoginService loginRepository() {
      return injectLoginRepository(otp.LoginService_Factory.newInstance(apiServiceProvider.get(), alternateApiServiceProvider.get()));
    }

    /**
     * New DeviceRepository on each call. Some document view models construct the same type inline
     * instead.
     */
    private app.device.DeviceRepository deviceRepository() {
      return new app.device.DeviceRepository(apiServiceProvider.get());
    }

    private config.ConfigViewModel injectConfigViewModel(config.ConfigViewModel instance) {
      // A new ConsentAgreementRepository from configRepository().
      config.ConfigViewModel_MembersInjector.injectConfigRepository(instance, configRepository());
      return instance;
    }

    private com.ixlevio.user.login.LoginOptionsFragment injectLoginOptionsFragment(com.ixlevio.user.login.LoginOptionsFragment instance) {
      // Tracker, then both preference stores through DoubleCheck.lazy.
      login.LoginOptionsFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      login.LoginOptionsFragment_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      login.LoginOptionsFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      return instance;
    }

    private servicerecords.ServiceRecordListViewModel injectServiceRecordListViewModel(servicerecords.ServiceRecordListViewModel instance) {
      // A new ServiceRepository from maintenanceRepository().
      servicerecords.ServiceRecordListViewModel_MembersInjector.injectMaintenanceRepository(instance, maintenanceRepository());
      return instance;
    }

    /**
     * Returns a new ServiceRepository from the maintenance reminder package. It serves the service
     * record, service schedule and ZenteRa consumers in this class.
     */
    private maintenance.reminder.data.ServiceRepository maintenanceRepository() {
      return new maintenance.reminder.data.ServiceRepository(apiServiceProvider.get());
    }

    /**
     * New StopRepository on each call; the stop list, detail, map and history view models each get
     * their own.
     */
    private stopdata.StopRepository stopRepository() {
      return new stopdata.StopRepository(apiServiceProvider.get());
    }

    private ConsentAgreementsCustomTextView injectConsentAgreementsCustomTextView2(ConsentAgreementsCustomTextView view) {
      // DeviceUtils arrives through DoubleCheck.lazy over deviceUtilsProvider, so none is built
      // until the view first reads it.
      consent.ConsentAgreementsCustomTextView_MembersInjector.injectAppUtils(view, DoubleCheck.lazy(deviceUtilsProvider));
      return view;
    }

    private otp.LoginService injectLoginRepository(otp.LoginService instance) {
      // Sets a fresh session manager as the session holder. loginRepository() and
      // inject(LoginService) both use this method.
      otp.LoginService_MembersInjector.injectSessionHolder(instance, sessionManager());
      return instance;
    }

    /**
     * The sharedPref field is written directly with the provider itself, after the repository is
     * set through its injector.
     */
    private app.zentera.ServiceScheduleViewModel injectServiceScheduleViewModel2(app.zentera.ServiceScheduleViewModel instance) {
      servicerecords.ServiceScheduleViewModel_MembersInjector.injectZenteRaRepository(instance, maintenanceRepository());
      instance.sharedPref = preferenceStoreProvider;
      return instance;
    }

    /**
     * New VehicleDao on each call, given its members by injectVehicleDao.
     */
    private database.VehicleDao vehicleDao() {
      return injectVehicleDao(database.VehicleDao_Factory.newInstance());
    }

    /**
     * New TripReportRepository over the API service on each call.
     */
    private tripreports.TripReportRepository tripReportRepository() {
      return new tripreports.TripReportRepository(apiServiceProvider.get());
    }

    private help.HelpViewModel injectHelpViewModel(help.HelpViewModel instance) {
      // A new HelpRepository from helpRepository().
      help.HelpViewModel_MembersInjector.injectHelpRepository(instance, helpRepository());
      return instance;
    }

    /**
     * Five lazy wrappers and one eagerly built login repository. Going by the calls, the config
     * slot gets the consent agreement provider, the region slot gets userRepositoryProvider, and
     * the user slot gets dashboardHttpServiceProvider.
     */
    private bootstrap.StartupViewModel injectStartupViewModel(bootstrap.StartupViewModel instance) {
      bootstrap.StartupViewModel_MembersInjector.injectConfigRepository(instance, DoubleCheck.lazy(consentAgreementRepositoryProvider));
      bootstrap.StartupViewModel_MembersInjector.injectRegionRepository(instance, DoubleCheck.lazy(userRepositoryProvider));
      bootstrap.StartupViewModel_MembersInjector.injectUserRepository(instance, DoubleCheck.lazy(dashboardHttpServiceProvider));
      bootstrap.StartupViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      bootstrap.StartupViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      bootstrap.StartupViewModel_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      return instance;
    }

    private tracking.TrackingLinkViewModel injectTrackingLinkViewModel(tracking.TrackingLinkViewModel instance) {
      // A new tracking repository for the tracking link view model.
      tracking.TrackingLinkViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepository());
      return instance;
    }

    /**
     * New JsonConverter on each call, carrying the shared Gson. Only VehicleDao uses it.
     */
    private serialization.JsonConverter jsonConverter() {
      return injectJsonConverter(serialization.JsonConverter_Factory.newInstance());
    }

    /**
     * New TripRepository with the IO dispatcher on each call.
     */
    private tripdata.TripRepository tripRepository() {
      return new tripdata.TripRepository(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    private ContactInfoCustomView injectContactInfoCustomView2(ContactInfoCustomView view) {
      // Only the navigator, read from the parent.
      widget.ContactInfoCustomView_MembersInjector.injectActivityNavigator(view, appComponent.intentNavigatorProvider.get());
      return view;
    }

    /**
     * Takes a ResetPasswordDialog and uses PasswordSettingsFragment's injector to set a password
     * repository and the raw store provider. inject(ResetPasswordDialog) and
     * injectResetPasswordDialog both lead here.
     */
    private dialog.ResetPasswordDialog injectPasswordSettingsFragment(dialog.ResetPasswordDialog instance) {
      passwordsettings.PasswordSettingsFragment_MembersInjector.injectResetPasswordRepository(instance, passwordRepository());
      passwordsettings.PasswordSettingsFragment_MembersInjector.injectSharedPref(instance, preferenceStoreProvider);
      return instance;
    }

    /**
     * Six members, among them a LandingHttpApiService, a LoginService and a session manager, each
     * built fresh. Only the non-deleting preference store is lazy.
     */
    private SplashActivity injectSplashActivity2(SplashActivity activity) {
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      app.splash.SplashActivityMembersInjector.injectLandingHttpApiService(activity, appConfigRepository());
      app.splash.SplashActivityMembersInjector.injectLoginHttpApiService(activity, loginRepository());
      app.splash.SplashActivityMembersInjector.injectUserUtil(activity, sessionManager());
      app.splash.SplashActivityMembersInjector.injectDefaultDispatcher(activity, coroutines.IoDispatcherFactory.provide());
      app.splash.SplashActivityMembersInjector.injectSharedNonDeletingPref(activity, DoubleCheck.lazy(appPreferenceStoreProvider));
      return activity;
    }

    /**
     * New NearbyRepository over the API service on each call.
     */
    private nearby.NearbyRepository nearbyRepository() {
      return new nearby.NearbyRepository(apiServiceProvider.get());
    }

    /**
     * New DriverRepository on each call, shared by driver screens, controllers and data managers,
     * each of which gets its own.
     */
    private drivers.api.DriverRepository driverRepository() {
      return new drivers.api.DriverRepository(apiServiceProvider.get());
    }

    /**
     * Sets a fresh session manager and a lazy app store. phoneVerificationRepository() and
     * inject(RegionFetcher) both use it.
     */
    private app.settings.RegionFetcher injectPhoneVerificationRepository(app.settings.RegionFetcher instance) {
      phone.PhoneVerificationRepository_MembersInjector.injectUserUtil(instance, sessionManager());
      phone.PhoneVerificationRepository_MembersInjector.injectNonDeletingSharedPref(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      return instance;
    }

    /**
     * Takes a ZenteRaViewModel and sets a new ServiceRepository through the maintenance data
     * injector.
     */
    private app.zentera.ZenteRaViewModel injectMaintenanceViewModel(app.zentera.ZenteRaViewModel instance) {
      maintenancedata.MaintenanceViewModel_MembersInjector.injectZenteRaRepository(instance, maintenanceRepository());
      return instance;
    }

    private SsoLoginWebViewActivity injectSsoLoginWebViewActivity2(SsoLoginWebViewActivity activity) {
      // Only the base navigator is set on the SSO web view activity.
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      return activity;
    }

    /**
     * New ScheduledReportRepository on each call.
     */
    private scheduledreports.ScheduledReportRepository scheduledReportRepository() {
      return new scheduledreports.ScheduledReportRepository(apiServiceProvider.get());
    }

    /**
     * New DutyRepository on each call; only DutyController uses it.
     */
    private app.duty.DutyRepository dutyRepository() {
      return new app.duty.DutyRepository(apiServiceProvider.get());
    }

    /**
     * Uses MediaViewModel's injector for the media repository, then its own injector for the alert
     * repository, a lazy FCM service and the default dispatcher.
     */
    private alertviews.AlertPlaybackViewModel injectAlertPlaybackViewModel(alertviews.AlertPlaybackViewModel instance) {
      media.MediaViewModel_MembersInjector.injectMediaRepository(instance, mediaRepository());
      alertviews.AlertPlaybackViewModel_MembersInjector.injectAlertRepository(instance, alertRepository());
      alertviews.AlertPlaybackViewModel_MembersInjector.injectNotificationRepository(instance, DoubleCheck.lazy(fcmHttpApiServiceProvider));
      alertviews.AlertPlaybackViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      return instance;
    }

    private servicerecords.ServiceRecordDetailViewModel injectServiceRecordDetailViewModel(servicerecords.ServiceRecordDetailViewModel instance) {
      // A new ServiceRepository for the service record detail view model.
      servicerecords.ServiceRecordDetailViewModel_MembersInjector.injectMaintenanceRepository(instance, maintenanceRepository());
      return instance;
    }

    private SubLoginActivity injectSubLoginActivity2(SubLoginActivity activity) {
      // Base navigator and a new DeviceUtils from sessionHelper().
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      login.SubLoginActivity_MembersInjector.injectDeviceUtils(activity, sessionHelper());
      return activity;
    }

    /**
     * New FeedbackRepository on each call.
     */
    private feedback.FeedbackRepository feedbackRepository() {
      return new feedback.FeedbackRepository(apiServiceProvider.get());
    }

    /**
     * New ReminderRepository on each call.
     */
    private reminderdata.ReminderRepository reminderRepository() {
      return new reminderdata.ReminderRepository(apiServiceProvider.get());
    }

    /**
     * Takes a DashboardHttpService and uses UserRepository's injector to set the store provider.
     * Only userRepository() calls it.
     */
    private dashboard.http.DashboardHttpService injectUserRepository(dashboard.http.DashboardHttpService instance) {
      user.UserRepository_MembersInjector.injectSharedPref(instance, preferenceStoreProvider);
      return instance;
    }

    private vehicleicon.VehicleIconListViewModel injectVehicleIconListViewModel(vehicleicon.VehicleIconListViewModel instance) {
      // The default-dispatcher VehicleIconRepository from vehicleIconRepository().
      vehicleicon.VehicleIconListViewModel_MembersInjector.injectVehicleIconRepository(instance, vehicleIconRepository());
      return instance;
    }

    private alertviews.AlertTimelineFragment injectAlertTimelineFragment(alertviews.AlertTimelineFragment instance) {
      // A new alert repository for the timeline fragment.
      alertviews.AlertTimelineFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * New NotificationSettingsRepository on each call.
     */
    private notificationsettings.NotificationSettingsRepository notificationSettingsRepository() {
      return new notificationsettings.NotificationSettingsRepository(apiServiceProvider.get());
    }

    /**
     * New GeofenceRepository on each call.
     */
    private geofencedata.GeofenceRepository geofenceRepository() {
      return new geofencedata.GeofenceRepository(apiServiceProvider.get());
    }

    /**
     * vehicleDao() gives a new DAO on each injection, over the shared database.
     */
    private dashboard.DashboardSyncViewModel injectDashboardSyncViewModel(dashboard.DashboardSyncViewModel instance) {
      dashboard.DashboardSyncViewModel_MembersInjector.injectVehicleDao(instance, vehicleDao());
      return instance;
    }

    private vehicleicon.VehicleIconPickerViewModel injectVehicleIconPickerViewModel(vehicleicon.VehicleIconPickerViewModel instance) {
      // Same repository as the icon list view model: default dispatcher, new each time.
      vehicleicon.VehicleIconPickerViewModel_MembersInjector.injectVehicleIconRepository(instance, vehicleIconRepository());
      return instance;
    }

    private renewsubscription.RenewalInvoiceFragment injectRenewalInvoiceFragment(renewsubscription.RenewalInvoiceFragment instance) {
      // Only the tracker, read from the parent.
      renewsubscription.RenewalInvoiceFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Returns a new FleetRequester. The fleet info view model and injectFleetSizeFragment use it.
     */
    private app.fleet2.FleetRequester fleetInfoRepository() {
      return new app.fleet2.FleetRequester(apiServiceProvider.get());
    }

    private com.ixlevio.notification.http.FCMHttpApiService notificationRepository() {
      // Each call creates a new repository and sets its context after construction. This is unlike
      // fcmHttpApiServiceProvider, which passes the context through its factory.
      return injectNotificationRepository(com.ixlevio.notification.http.FCMHttpApiService_Factory.newInstance(apiServiceProvider.get()));
    }

    /**
     * A new StopRepository for the stop list view model.
     */
    private stops.StopListViewModel injectStopListViewModel(stops.StopListViewModel instance) {
      stops.StopListViewModel_MembersInjector.injectStopRepository(instance, stopRepository());
      return instance;
    }

    /**
     * Sets the two BaseDao members first, the same steps as injectBaseDao, then the VehicleDao
     * mapper and JSON converter.
     */
    private database.VehicleDao injectVehicleDao(database.VehicleDao instance) {
      database.BaseDao_MembersInjector.injectDatabase(instance, databaseProvider.get());
      database.BaseDao_MembersInjector.injectQueryBuilder(instance, new common.QueryBuilder());
      database.VehicleDao_MembersInjector.injectVehicleMapper(instance, new mapping.VehicleMapper());
      database.VehicleDao_MembersInjector.injectJsonConverter(instance, jsonConverter());
      return instance;
    }

    /**
     * A new renewal repository and the IO dispatcher.
     */
    private renewal.RenewalPlansViewModel injectRenewalPlansViewModel(renewal.RenewalPlansViewModel instance) {
      renewal.RenewalPlansViewModel_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      renewal.RenewalPlansViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    /**
     * New AnnouncementRepository on each call.
     */
    private announcementdata.AnnouncementRepository announcementRepository() {
      return new announcementdata.AnnouncementRepository(apiServiceProvider.get());
    }

    /**
     * New ProfileRepository on each call.
     */
    private profile.ProfileRepository profileRepository() {
      return new profile.ProfileRepository(apiServiceProvider.get());
    }

    private stops.StopDetailViewModel injectStopDetailViewModel(stops.StopDetailViewModel instance) {
      // A new StopRepository for the stop detail view model.
      stops.StopDetailViewModel_MembersInjector.injectStopRepository(instance, stopRepository());
      return instance;
    }

    private serialization.JsonConverter injectJsonConverter(serialization.JsonConverter instance) {
      // Sets the shared Gson. Only jsonConverter() calls it.
      serialization.JsonConverter_MembersInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    private alertviews.AlertStatsFragment injectAlertStatsFragment(alertviews.AlertStatsFragment instance) {
      // A new alert repository for the stats fragment.
      alertviews.AlertStatsFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * Takes the dispatcher first and the API service second, the reverse of the argument order
     * used by most repositories here.
     */
    private app.renewsubscription.repository.RenewSubscriptionRepository renewalRepository() {
      return new app.renewsubscription.repository.RenewSubscriptionRepository(coroutines.IoDispatcherFactory.provide(), apiServiceProvider.get());
    }

    /**
     * New HelpdeskSupportRepository with the IO dispatcher on each call, used by every ticket view
     * model.
     */
    private app.helpdesk.repository.HelpdeskSupportRepository ticketRepository() {
      return new app.helpdesk.repository.HelpdeskSupportRepository(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    private stops.StopMapViewModel injectStopMapViewModel(stops.StopMapViewModel instance) {
      // A new StopRepository for the stop map view model.
      stops.StopMapViewModel_MembersInjector.injectStopRepository(instance, stopRepository());
      return instance;
    }

    private nearbyui.NearbyFragment injectNearbyFragment(nearbyui.NearbyFragment instance) {
      // A new NearbyRepository for the nearby fragment.
      nearbyui.NearbyFragment_MembersInjector.injectNearbyRepository(instance, nearbyRepository());
      return instance;
    }

    private alertviews.AlertCalendarFragment injectAlertCalendarFragment(alertviews.AlertCalendarFragment instance) {
      // A new alert repository for the calendar fragment.
      AlertCalendarFragment_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    /**
     * New app.reports.network ReportRepository with the IO dispatcher on each call.
     */
    private app.reports.network.ReportRepository newReportRepository() {
      return new app.reports.network.ReportRepository(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    /**
     * New app.reports3 ReportRepository on each call. The reports child component calls it through
     * mainSubcomponent for most of its view models and controllers.
     */
    private app.reports3.ReportRepository httpReportRequest() {
      return new app.reports3.ReportRepository(apiServiceProvider.get());
    }

    private expenses.ExpenseViewModel injectExpenseViewModel(expenses.ExpenseViewModel instance) {
      // A new ExpenseRepository and the IO dispatcher.
      expenses.ExpenseViewModel_MembersInjector.injectExpenseRepository(instance, expenseRepository());
      expenses.ExpenseViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    private nearby.NearbyViewModel injectNearbyViewModel(nearby.NearbyViewModel instance) {
      // A new NearbyRepository for the nearby view model.
      nearby.NearbyViewModel_MembersInjector.injectNearbyRepository(instance, nearbyRepository());
      return instance;
    }

    private app.helpdesk.SupportTicketDetailViewModel injectTicketDetailViewModel(app.helpdesk.SupportTicketDetailViewModel instance) {
      // A new ticket repository for the ticket detail view model.
      tickets.TicketDetailViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * Built through the factory from both API services, then given a session manager by
     * injectPasswordRepository.
     */
    private app.password.PasswordRepository passwordRepository() {
      return injectPasswordRepository(app.password.PasswordRepository_Factory.newInstance(apiServiceProvider.get(), alternateApiServiceProvider.get()));
    }

    /**
     * Wraps shared bindings in DoubleCheck.provider so each is created once per MainSubcomponentImpl. Bindings
     * left unwrapped, such as userRepositoryProvider, consentAgreementRepositoryProvider,
     * dashboardHttpServiceProvider and deviceUtilsProvider, produce a new object on each get().
     */
    private void initialize(app.inject.NetworkModule networkModule, preferences.PreferencesModule storageModule) {
      // The header providers come first because the OkHttp client factory further down takes all
      // three.
      clientHeaderProvider = DoubleCheck.provider(network.NetworkModule_ProvideClientHeaderFactory.create(networkModule));
      versionHeaderProvider = DoubleCheck.provider(network.NetworkModule_ProvideVersionHeaderFactory.create(networkModule));
      deviceHeaderProvider = DoubleCheck.provider(network.NetworkModule_ProvideDeviceHeaderFactory.create(networkModule));
      // The database provider has to exist before userUtilProvider, which takes it as an argument.
      databaseProvider = DoubleCheck.provider(preferences.PreferencesModule_ProvideDatabaseFactory.create(storageModule, appComponent.contextProvider));
      // apiServiceProvider is created here as an empty DelegateFactory, inside the FCM factory
      // call, so the FCM factory holds it before anything can supply the API service. Calling
      // get() on it before its delegate is set throws, so nothing in this method may read an API
      // service value.
      fcmHttpApiServiceProvider = com.ixlevio.notification.http.FCMHttpApiService_Factory.create(apiServiceProvider = new DelegateFactory<>(), appComponent.contextProvider);
      // okHttpClientProvider also starts empty: the session manager depends on the HTTP client,
      // and the HTTP client factory at 1623 depends on userUtilProvider, so one side of that
      // cycle has to be filled in after the other is built.
      okHttpClientProvider = new DelegateFactory<>();
      // userUtilProvider takes the client delegate as a provider, not a client, so the empty
      // delegate is enough here as long as nothing calls get() on it before it is filled.
      userUtilProvider = LocalStoreFactory.create(databaseProvider, fcmHttpApiServiceProvider, appComponent.contextProvider, okHttpClientProvider, coroutines.IoDispatcherFactory.create());
      // Fills the client delegate. The client is created on the first get(), from the context, the
      // three header values and userUtilProvider.
      DelegateFactory.setDelegate(okHttpClientProvider, DoubleCheck.provider(network.NetworkModule_ProvideOkHttpClientFactory.create(networkModule, appComponent.contextProvider, clientHeaderProvider, versionHeaderProvider, deviceHeaderProvider, userUtilProvider)));
      // The local variable lets the next line pass the same scoped Retrofit provider into the API
      // service factory.
      Provider<Retrofit> retrofit = retrofitProvider = DoubleCheck.provider(network.NetworkModule_ProvideRetrofitFactory.create(networkModule, appComponent.contextProvider, okHttpClientProvider));
      // Fills the API service delegate. From here on, apiServiceProvider.get() works, building the
      // client, Retrofit and the service on first use.
      DelegateFactory.setDelegate(apiServiceProvider, DoubleCheck.provider(network.NetworkModule_ProvideApiServiceFactory.create(networkModule, retrofit)));
      // Needs only the parent's context and Gson providers, so it could move anywhere after the
      // parent is stored.
      preferenceStoreProvider = DoubleCheck.provider(preferences.PreferencesModule_ProvidePreferenceStoreFactory.create(storageModule, appComponent.contextProvider, appComponent.gsonProvider));
      // The alternate Retrofit and its API service are both scoped and reuse okHttpClientProvider,
      // so they share the client built for the primary service.
      alternateApiServiceProvider = DoubleCheck.provider(network.NetworkModule_ProvideAlternateApiServiceFactory.create(networkModule, alternateRetrofitProvider = DoubleCheck.provider(network.NetworkModule_ProvideAlternateRetrofitFactory.create(networkModule, appComponent.contextProvider, okHttpClientProvider))));
      appPreferenceStoreProvider = DoubleCheck.provider(preferences.PreferencesModule_ProvideAppPreferenceStoreFactory.create(storageModule, appComponent.contextProvider, appComponent.gsonProvider));
      userRepositoryProvider = app.events2.UserRepository_Factory.create(apiServiceProvider);
      consentAgreementRepositoryProvider = consent.ConsentAgreementRepository_Factory.create(apiServiceProvider);
      dashboardHttpServiceProvider = dashboard.http.DashboardHttpService_Factory.create(apiServiceProvider, coroutines.IoDispatcherFactory.create(), preferenceStoreProvider);
      // This takes userUtilProvider, which creates a new SessionManager each time because it
      // is not wrapped in DoubleCheck.provider; the helper does not share the instance that sessionManager()
      // builds.
      deviceUtilsProvider = app.common.DeviceUtilsFactory.create(userUtilProvider);
    }

    private devices.DeviceSearchViewModel injectDeviceSearchViewModel(devices.DeviceSearchViewModel instance) {
      // A new DeviceRepository for the device search view model.
      devices.DeviceSearchViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      return instance;
    }

    private notificationcenter.NotificationListFragment injectNotificationListFragment(notificationcenter.NotificationListFragment instance) {
      // Only the tracker, read from the parent.
      notificationcenter.NotificationListFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private ticketui.TicketFormFragment injectTicketFormFragment(ticketui.TicketFormFragment instance) {
      // Only the tracker, read from the parent.
      ticketui.TicketFormFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * New SensorsRepository with the default dispatcher on each call.
     */
    private sensor.repository.SensorsRepository sensorRepository() {
      return new sensor.repository.SensorsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide());
    }

    private fuelalerts.FuelAlertFragment injectFuelAlertFragment(fuelalerts.FuelAlertFragment instance) {
      // Tracker and a new sensor repository.
      fuelalerts.FuelAlertFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      fuelalerts.FuelAlertFragment_MembersInjector.injectSensorRepository(instance, sensorRepository());
      return instance;
    }

    private stops.StopHistoryViewModel injectStopHistoryViewModel(stops.StopHistoryViewModel instance) {
      // A new StopRepository for the stop history view model.
      stops.StopHistoryViewModel_MembersInjector.injectStopRepository(instance, stopRepository());
      return instance;
    }

    private scheduledreportui.ScheduledReportViewModel injectScheduledReportViewModel(scheduledreportui.ScheduledReportViewModel instance) {
      // A new ScheduledReportRepository.
      scheduledreportui.ScheduledReportViewModel_MembersInjector.injectScheduledReportRepository(instance, scheduledReportRepository());
      return instance;
    }

    private app.helpdesk.SupportCommentsViewModel injectTicketCommentsViewModel(app.helpdesk.SupportCommentsViewModel instance) {
      // A new ticket repository for the comments view model.
      tickets.TicketCommentsViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * Does not construct anything: it returns whatever AuthManager.Companion.getInstance()
     * returns.
     */
    private analytics.AuthManager authManager() {
      return analytics.AuthManager.Companion.getInstance();
    }

    private trips.TripListViewModel injectTripListViewModel2(trips.TripListViewModel instance) {
      // A new trip repository for the trip list view model.
      trips.TripListViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    private com.ixlevio.maintenanceReminders.fragments.ServiceRecordDetailFragment injectServiceRecordDetailFragment(com.ixlevio.maintenanceReminders.fragments.ServiceRecordDetailFragment instance) {
      // Only the tracker, read from the parent.
      maintenance.ServiceRecordDetailFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private NoTrackingDeviceFragment injectNoTrackingDeviceFragment2(NoTrackingDeviceFragment fragment) {
      // A new VehicleHistoryRepository for the no-tracking-device fragment.
      vehiclefragment.NoTrackingDeviceFragment_MembersInjector.injectVehicleHistoryRepository(fragment, vehicleRepository());
      return fragment;
    }

    private tickets.TicketCreateViewModel injectTicketCreateViewModel(tickets.TicketCreateViewModel instance) {
      // A new ticket repository for the ticket create view model.
      tickets.TicketCreateViewModel_MembersInjector.injectTicketRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * Returns a new UserRepository over the API service, the same type that userRepositoryProvider
     * produces.
     */
    private app.events2.UserRepository regionRepository() {
      return new app.events2.UserRepository(apiServiceProvider.get());
    }

    private AddDetailsSupportTicketFragment injectAddDetailsSupportTicketFragment2(AddDetailsSupportTicketFragment fragment) {
      // Only the navigator, set through the fragment's setter.
      fragment.setActivityNavigator(appComponent.intentNavigatorProvider.get());
      return fragment;
    }

    private trips.TripReportViewModel injectTripReportViewModel(trips.TripReportViewModel instance) {
      // A new TripReportRepository.
      trips.TripReportViewModel_MembersInjector.injectTripReportRepository(instance, tripReportRepository());
      return instance;
    }

    private notificationsettings.NotificationSettingsViewModel injectNotificationSettingsViewModel(notificationsettings.NotificationSettingsViewModel instance) {
      // A new notification settings repository and a new alert repository.
      notificationsettings.NotificationSettingsViewModel_MembersInjector.injectNotificationSettingsRepository(instance, notificationSettingsRepository());
      notificationsettings.NotificationSettingsViewModel_MembersInjector.injectAlertRepository(instance, alertRepository());
      return instance;
    }

    private app.helpdesk.SupportTicketCategoryViewModel injectTicketCategoryViewModel(app.helpdesk.SupportTicketCategoryViewModel instance) {
      // A new ticket repository for the category view model.
      tickets.TicketCategoryViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * Builds a UserUtil with LocalStoreFactory.newInstance() and fills it through
     * injectSessionManager. Each call returns a new object, so the session objects handed to view
     * models, repositories and the FCM service are distinct instances over one database and
     * context.
     */
    private app.common.UserUtil sessionManager() {
      return injectSessionManager(LocalStoreFactory.newInstance());
    }

    private app.helpdesk.AddDetailsSupportTicketViewModel injectTicketViewModel(app.helpdesk.AddDetailsSupportTicketViewModel instance) {
      // A new ticket repository and the IO dispatcher.
      tickets.TicketViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
      tickets.TicketViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    private tripdata.TripViewModel injectTripViewModel(tripdata.TripViewModel instance) {
      // A new trip repository for the trip view model.
      tripdata.TripViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    private notificationui.NotificationDetailViewModel injectNotificationDetailViewModel(notificationui.NotificationDetailViewModel instance) {
      // Only a lazy FCM service.
      notificationui.NotificationDetailViewModel_MembersInjector.injectNotificationRepository(instance, DoubleCheck.lazy(fcmHttpApiServiceProvider));
      return instance;
    }

    private SupportTicketDetailFragment injectSupportTicketDetailFragment2(SupportTicketDetailFragment fragment) {
      // The IO dispatcher and the navigator.
      helpdesk.SupportTicketDetailFragment_MembersInjector.injectDefaultDispatcher(fragment, coroutines.IoDispatcherFactory.provide());
      helpdesk.SupportTicketDetailFragment_MembersInjector.injectActivityNavigator(fragment, appComponent.intentNavigatorProvider.get());
      return fragment;
    }

    /**
     * New DocumentRepository on each call.
     */
    private docs.DocumentRepository documentRepository() {
      return new docs.DocumentRepository(apiServiceProvider.get());
    }

    private AddDeviceFragment injectAddDeviceFragment2(AddDeviceFragment fragment) {
      // Navigator and a lazy store. The root component's inject for this fragment sets only the
      // navigator.
      syletia.AddDeviceFragment_MembersInjector.injectActivityNavigator(fragment, appComponent.intentNavigatorProvider.get());
      syletia.AddDeviceFragment_MembersInjector.injectSharedPref(fragment, DoubleCheck.lazy(preferenceStoreProvider));
      return fragment;
    }

    private trips.TripFilterViewModel injectTripFilterViewModel(trips.TripFilterViewModel instance) {
      // A new trip repository for the trip filter view model.
      trips.TripFilterViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    private com.ixlevio.user.login.OtpLoginFragment injectOtpLoginFragment(com.ixlevio.user.login.OtpLoginFragment instance) {
      // Tracker and a lazy app preference store.
      login.OtpLoginFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      login.OtpLoginFragment_MembersInjector.injectAppPreferenceStore(instance, DoubleCheck.lazy(appPreferenceStoreProvider));
      return instance;
    }

    private tickets.TicketAttachmentViewModel injectTicketAttachmentViewModel(tickets.TicketAttachmentViewModel instance) {
      // A new ticket repository for the attachment view model.
      tickets.TicketAttachmentViewModel_MembersInjector.injectTicketRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * New VehicleIconRepository with the default dispatcher. vehicleDetailRepository() builds the
     * same class with the IO dispatcher.
     */
    private app.vehicle.repository.VehicleIconRepository vehicleIconRepository() {
      return new app.vehicle.repository.VehicleIconRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide());
    }

    private devices.DeviceHistoryViewModel injectDeviceHistoryViewModel(devices.DeviceHistoryViewModel instance) {
      // A new DeviceRepository for the device history view model.
      devices.DeviceHistoryViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      return instance;
    }

    private trips.TripSummaryViewModel injectTripSummaryViewModel(trips.TripSummaryViewModel instance) {
      // A new trip repository for the trip summary view model.
      trips.TripSummaryViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    private OrderDetailFragment injectOrderDetailFragment2(OrderDetailFragment fragment) {
      // Only the IO dispatcher is set on the order detail fragment.
      renewsubscription.OrderDetailFragment_MembersInjector.injectIoDispatcher(fragment, coroutines.IoDispatcherFactory.provide());
      return fragment;
    }

    private app.helpdesk.ReopenTicketViewModel injectTicketStatusViewModel(app.helpdesk.ReopenTicketViewModel instance) {
      // A new ticket repository for the reopen ticket view model.
      tickets.TicketStatusViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
      return instance;
    }

    /**
     * Returns a new VehicleFaultRepository. Passbook and vehicle fault consumers call it.
     */
    private app.vehicle.repository.VehicleFaultRepository passbookRepository() {
      return new app.vehicle.repository.VehicleFaultRepository(apiServiceProvider.get());
    }

    private driverbadges.DriverScoreFragment injectDriverScoreFragment(driverbadges.DriverScoreFragment instance) {
      // Only the tracker, read from the parent.
      driverbadges.DriverScoreFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private tripreportui.TripReportFragment injectTripReportFragment(tripreportui.TripReportFragment instance) {
      // A new TripReportRepository for the trip report fragment.
      tripreportui.TripReportFragment_MembersInjector.injectTripReportRepository(instance, tripReportRepository());
      return instance;
    }

    /**
     * The member its injector calls the vehicle renewal repository receives a new
     * VehicleAlertViewModel over the API service. The expired vehicle, renewal dialog and vehicle
     * unit injections build the same object the same way.
     */
    private app.renewal.viewmodel.RenewalViewModel injectRenewalViewModel2(app.renewal.viewmodel.RenewalViewModel instance) {
      renewal.RenewalViewModel_MembersInjector.injectVehicleRenewalRepository(instance, new app.renewal.VehicleAlertViewModel(apiServiceProvider.get()));
      return instance;
    }

    private trips.TripCreateViewModel injectTripCreateViewModel(trips.TripCreateViewModel instance) {
      // A new trip repository for the trip create view model.
      trips.TripCreateViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    /**
     * New MediaRepository with the IO dispatcher on each call.
     */
    private mediadata.MediaRepository mediaRepository() {
      return new mediadata.MediaRepository(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    private trips.TripDetailViewModel injectTripDetailViewModel2(trips.TripDetailViewModel instance) {
      // A new trip repository for the trip detail view model.
      trips.TripDetailViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    private trips.TripTimelineViewModel injectTripTimelineViewModel(trips.TripTimelineViewModel instance) {
      // A new trip repository for the trip timeline view model.
      trips.TripTimelineViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    private billing.InvoiceFragment injectInvoiceFragment(billing.InvoiceFragment instance) {
      // Only the tracker, read from the parent.
      billing.InvoiceFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private trips.TripEditViewModel injectTripEditViewModel(trips.TripEditViewModel instance) {
      // A new trip repository for the trip edit view model.
      trips.TripEditViewModel_MembersInjector.injectTripRepository(instance, tripRepository());
      return instance;
    }

    /**
     * New FleetRepository on each call.
     */
    private fleetdata.FleetRepository fleetRepository() {
      return new fleetdata.FleetRepository(apiServiceProvider.get());
    }

    private profilesettings.ProfileSettingsFragment injectProfileSettingsFragment(profilesettings.ProfileSettingsFragment instance) {
      // A fresh resolver from the parent and a new ProfileRepository.
      profilesettings.ProfileSettingsFragment_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      profilesettings.ProfileSettingsFragment_MembersInjector.injectProfileRepository(instance, profileRepository());
      return instance;
    }

    private DriverConsignerController injectDriverConsignerController2(DriverConsignerController controller) {
      // Four members: a new DriverRepository, the navigator, a new VehicleHistoryRepository and
      // the main dispatcher.
      app.injector.controller.DriverConsignerControllerMembersInjector.injectDriversHttpApiService(controller, driverRepository());
      app.injector.controller.DriverConsignerControllerMembersInjector.injectActivityNavigator(controller, appComponent.intentNavigatorProvider.get());
            app.injector.controller.DriverConsignerControllerMembersInjector.injectVehicleHistoryRepository(controller, vehicleRepository());
      app.injector.controller.DriverConsignerControllerMembersInjector.injectMainCoroutineDispatcher(controller, coroutines.MainDispatcherFactory.provide());
      return controller;
    }

    private renewal.RenewalCheckoutViewModel injectRenewalCheckoutViewModel(renewal.RenewalCheckoutViewModel instance) {
      // A new renewal repository and the IO dispatcher.
      renewal.RenewalCheckoutViewModel_MembersInjector.injectRenewalRepository(instance, renewalRepository());
      renewal.RenewalCheckoutViewModel_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      return instance;
    }

    private analytics.AuthManager injectAuthManager(analytics.AuthManager instance) {
      return instance;
    }

    /**
     * New VehicleIconRepository with the IO dispatcher on each call.
     */
    private app.vehicle.repository.VehicleIconRepository vehicleDetailRepository() {
      return new app.vehicle.repository.VehicleIconRepository(apiServiceProvider.get(), coroutines.IoDispatcherFactory.provide());
    }

    @Override
    public void inject(SupportTicketDetailFragment fragment) {
      // The public overloads from here on forward to the private methods above. The instance each
      // private method returns is dropped, because the fields have already been set in place.
      injectSupportTicketDetailFragment2(fragment);
    }

    @Override
    public void inject(SubLoginActivity activity) {
      injectSubLoginActivity2(activity);
    }

    @Override
    public void inject(SensorInformationViewModel model) {
      injectSensorInformationViewModel2(model);
    }

    @Override
    public void inject(trips.TripCreateViewModel instance) {
      injectTripCreateViewModel(instance);
    }

    @Override
    public void inject(vehiclealerts.VehicleAlertFragment instance) {
      injectVehicleAlertFragment(instance);
    }

    @Override
    public void inject(DrivingLicenseWebActivity activity) {
      injectDrivingLicenseWebActivity2(activity);
    }

    @Override
    public void inject(com.ixlevio.user.resetPassword.ResetPasswordFragment instance) {
      injectResetPasswordFragment2(instance);
    }

    @Override
    public void inject(report.viewmodel.RecentGeneratedReportsViewModel instance) {
      injectReportHistoryViewModel(instance);
    }

    @Override
    public void inject(renewal.RenewalCheckoutViewModel instance) {
      injectRenewalCheckoutViewModel(instance);
    }

    @Override
    public void inject(login.LoginFragment instance) {
      injectLoginFragment2(instance);
    }

    @Override
    public void inject(resetpassword.ChangePasswordViewModel instance) {
      injectPasswordUpdateViewModel(instance);
    }

    @Override
    public void inject(billing.InvoiceFragment instance) {
      injectInvoiceFragment(instance);
    }

    @Override
    public void inject(alertdata.AlertFeedViewModel instance) {
      injectAlertFeedViewModel(instance);
    }

    @Override
    public void inject(resetpassword.SetPasswordViewModel instance) {
      injectPasswordViewModel(instance);
    }

    @Override
    public void inject(nearbyui.NearbyFragment instance) {
      injectNearbyFragment(instance);
    }

    @Override
    public void inject(devicesetup.DeviceSetupFragment instance) {
      injectDeviceSetupFragment(instance);
    }

    @Override
    public void inject(resetpassword.ResetPasswordViewModel instance) {
      injectPasswordResetViewModel(instance);
    }

    @Override
    public void inject(subscription.SubscriptionRepository instance) {
      // Lets a SubscriptionRepository built elsewhere receive its session manager.
      // subscriptionRepository() uses the same private method for the instances it builds.
      injectSubscriptionRepository(instance);
    }

    @Override
    public void inject(app.helpdesk.ReopenTicketViewModel instance) {
      injectTicketStatusViewModel(instance);
    }

    @Override
    public void inject(reminders.ReminderDetailViewModel instance) {
      injectReminderDetailViewModel2(instance);
    }

    @Override
    public void inject(database.BaseDao instance) {
      // For DAOs constructed outside this class. VehicleDao instances built by vehicleDao() get
      // their members through injectVehicleDao instead.
      injectBaseDao(instance);
    }

    @Override
    public void inject(vehicleicon.VehiclePassbookViewModel instance) {
      injectVehiclePassbookViewModel(instance);
    }

    @Override
    public void inject(fleet.FleetViewModel instance) {
      injectFleetViewModel(instance);
    }

    @Override
    public void inject(announcements.AnnouncementViewModel instance) {
      injectAnnouncementViewModel(instance);
    }

    @Override
    public void inject(com.ixlevio.user.resetPassword.ChangePasswordFragment instance) {
      injectChangePasswordFragment2(instance);
    }

    @Override
    public void inject(LocoFcmListenerService service) {
      injectLocoFcmListenerService2(service);
    }

    @Override
    public void inject(tickets.TicketAttachmentViewModel instance) {
      injectTicketAttachmentViewModel(instance);
    }

    @Override
    public void inject(devices.viewmodel.DeviceDetailViewModel instance) {
      injectDeviceDetailViewModel2(instance);
    }

    @Override
    public void inject(alertviews.AlertCalendarFragment instance) {
      injectAlertCalendarFragment(instance);
    }

    @Override
    public void inject(announcements.AnnouncementListViewModel instance) {
      injectAnnouncementListViewModel(instance);
    }

    @Override
    public void inject(devices.DeviceSearchViewModel instance) {
      injectDeviceSearchViewModel(instance);
    }

    @Override
    public void inject(com.ixlevio.user.login.LoginOptionsFragment instance) {
      injectLoginOptionsFragment(instance);
    }

    @Override
    public void inject(VehicleControlController controller) {
      injectVehicleControlController2(controller);
    }

    @Override
    public void inject(renewsubscription.RenewalInvoiceFragment instance) {
      injectRenewalInvoiceFragment(instance);
    }

    @Override
    public void inject(appstate.AppInitializer instance) {
      injectAppInitializer(instance);
    }

    @Override
    public void inject(servicerecords.ServiceRecordListViewModel instance) {
      injectServiceRecordListViewModel(instance);
    }

    @Override
    public void inject(restriction.UserRestrictionViewModel instance) {
      injectUserRestrictionViewModel(instance);
    }

    @Override
    public void inject(stops.StopMapViewModel instance) {
      injectStopMapViewModel(instance);
    }

    @Override
    public void inject(trips.TripTimelineViewModel instance) {
      injectTripTimelineViewModel(instance);
    }

    @Override
    public void inject(notificationcenter.NotificationListFragment instance) {
      injectNotificationListFragment(instance);
    }

    @Override
    public void inject(trips.TripFilterViewModel instance) {
      injectTripFilterViewModel(instance);
    }

    @Override
    public void inject(trips.TripEditViewModel instance) {
      injectTripEditViewModel(instance);
    }

    @Override
    public void inject(stops.StopListViewModel instance) {
      injectStopListViewModel(instance);
    }

    @Override
    public void inject(vehicleicon.VehicleIconPickerViewModel instance) {
      injectVehicleIconPickerViewModel(instance);
    }

    @Override
    public void inject(InputReportFragmentController controller) {
      injectInputReportFragmentController2(controller);
    }

    @Override
    public void inject(geofencealerts.GeofenceAlertFragment instance) {
      injectGeofenceAlertFragment(instance);
    }

    @Override
    public void inject(alertviews.AlertSummaryFragment instance) {
      injectAlertSummaryFragment(instance);
    }

    @Override
    public void inject(vehicleinfo.VehicleInfoViewModel instance) {
      injectVehicleInfoViewModel(instance);
    }

    @Override
    public void inject(AlertsFilterFragment fragment) {
      injectAlertsFilterFragment2(fragment);
    }

    @Override
    public void inject(tickets.TicketCreateViewModel instance) {
      injectTicketCreateViewModel(instance);
    }

    @Override
    public void inject(devices.DeviceInstallViewModel instance) {
      injectDeviceInstallViewModel(instance);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @Override
    public void inject(login.LoginViewModel instance) {
      injectLoginViewModel(instance);
    }

    @Override
    public void inject(alertviews.AlertPlaybackViewModel instance) {
      injectAlertPlaybackViewModel(instance);
    }

    @Override
    public void inject(com.ixlevio.maintenanceReminders.fragments.ServiceRecordDetailFragment instance) {
      injectServiceRecordDetailFragment(instance);
    }

    @Override
    public void inject(bootstrap.StartupViewModel instance) {
      injectStartupViewModel(instance);
    }

    @Override
    public void inject(tracking.LiveTrackingViewModel instance) {
      injectLiveTrackingViewModel(instance);
    }

    @Override
    public void inject(dashboardui.DashboardViewModel instance) {
      injectDashboardViewModel(instance);
    }

    @Override
    public void inject(LocoPhoneNumberController controller) {
      injectLocoPhoneNumberController2(controller);
    }

    /**
     * Creates a new reports child on each call. The module is only checked for null, since
     * ReportsSubcomponentImpl stores nothing from it.
     */
    @Override
    public reportscomponent.ReportsComponent plus(reportscomponent.ReportsModule module) {
      Preconditions.checkNotNull(module);
      return new ReportsSubcomponentImpl(appComponent, mainSubcomponent, module);
    }

    @Override
    public void inject(docs.DocumentViewModel instance) {
      injectDocumentViewModel(instance);
    }

    @Override
    public void inject(renewal.RenewalHistoryFragment instance) {
      injectRenewalHistoryFragment(instance);
    }

    @Override
    public void inject(notificationui.NotificationDetailViewModel instance) {
      injectNotificationDetailViewModel(instance);
    }

    @Override
    public void inject(SsoLoginWebViewActivity activity) {
      injectSsoLoginWebViewActivity2(activity);
    }

    @Override
    public void inject(driverdocs.DriverDocumentsFragment instance) {
      injectDriverDocumentsFragment(instance);
    }

    @Override
    public void inject(LocationFragmentViewModel model) {
      injectLocationFragmentViewModel2(model);
    }

    @Override
    public void inject(com.ixlevio.user.resetPassword.ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    @Override
    public void inject(alertviews.AlertListFragment instance) {
      injectAlertListFragment2(instance);
    }

    @Override
    public void inject(trips.TripSummaryViewModel instance) {
      injectTripSummaryViewModel(instance);
    }

    @Override
    public void inject(app.helpdesk.SupportTicketCategoryViewModel instance) {
      injectTicketCategoryViewModel(instance);
    }

    @Override
    public void inject(renewal.RenewalSummaryFragment instance) {
      injectRenewalSummaryFragment(instance);
    }

    @Override
    public void inject(vehiclelist2.VehicleListViewModel instance) {
      injectVehicleListViewModel2(instance);
    }

    @Override
    public void inject(trips.TripReportViewModel instance) {
      injectTripReportViewModel(instance);
    }

    @Override
    public void inject(AddVehicleDeviceFragment fragment) {
      injectAddVehicleDeviceFragment2(fragment);
    }

    @Override
    public void inject(profilesettings.LanguageSettingsFragment instance) {
      injectLanguageSettingsFragment(instance);
    }

    @Override
    public void inject(ContactInfoCustomView view) {
      injectContactInfoCustomView2(view);
    }

    @Override
    public void inject(profilesettings.ProfileSettingsFragment instance) {
      injectProfileSettingsFragment(instance);
    }

    /**
     * Creates a new user child on each call. injectProfileFragment, injectUserSettingsViewModel
     * and navigationComponent each call this with a new UserModule, so those injections never
     * share a user component.
     */
    @Override
    public usercomponent.UserComponent plus(usercomponent.UserModule module) {
      Preconditions.checkNotNull(module);
      return new UserSubcomponentImpl(appComponent, mainSubcomponent, module);
    }

    @Override
    public void inject(driverbadges.DriverScoreFragment instance) {
      injectDriverScoreFragment(instance);
    }

    @Override
    public void inject(tripreportui.TripReportFragment instance) {
      injectTripReportFragment(instance);
    }

    @Override
    public void inject(trips.TripMapViewModel instance) {
      injectTripMapViewModel(instance);
    }

    @Override
    public void inject(vehiclesettings.VehicleReportViewModel instance) {
      injectVehicleReportViewModel(instance);
    }

    @Override
    public void inject(servicerecords.ServiceRecordFormFragment instance) {
      injectServiceRecordFormFragment(instance);
    }

    /**
     * Creates a new fragment child on each call; onboardingComponent forwards here.
     */
    @Override
    public fragmentcomponent.FragmentSubcomponent plus(fragmentcomponent.FragmentModule module) {
      Preconditions.checkNotNull(module);
      return new FragmentSubcomponentImpl(appComponent, mainSubcomponent, module);
    }

    @Override
    public void inject(VehicleNameListController controller) {
      injectVehicleNameListController2(controller);
    }

    @Override
    public void inject(vehiclecards.VehicleCardAdapter instance) {
      injectVehicleCardAdapter(instance);
    }

    @Override
    public void inject(ServiceScheduleDetailFragment fragment) {
      injectServiceScheduleDetailFragment2(fragment);
    }

    @Override
    public void inject(ServiceRecordActivityViewModel model) {
      injectServiceRecordActivityViewModel2(model);
    }

    @Override
    public void inject(landing.LandingViewModel instance) {
      injectLandingViewModel2(instance);
    }

    @Override
    public void inject(profile.ProfileViewModel instance) {
      injectProfileViewModel2(instance);
    }

    @Override
    public void inject(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance) {
      injectLandingActivity(instance);
    }

    @Override
    public void inject(reminders.ReminderListViewModel instance) {
      injectReminderListViewModel2(instance);
    }

    @Override
    public void inject(DutyController controller) {
      injectDutyController2(controller);
    }

    @Override
    public void inject(fuelalerts.FuelAlertFragment instance) {
      injectFuelAlertFragment(instance);
    }

    @Override
    public void inject(AllVehicleMapActivity activity) {
      // Forwards to injectAllVehicleMapActivity2, the main component's copy of the root injection.
      injectAllVehicleMapActivity2(activity);
    }

    @Override
    public void inject(com.ixlevio.renewSubscription.fragments.PaymentStatusFragment instance) {
      injectPaymentStatusFragment(instance);
    }

    @Override
    public void inject(tripdata.TripViewModel instance) {
      injectTripViewModel(instance);
    }

    @Override
    public void inject(alertviews.AlertStatsFragment instance) {
      injectAlertStatsFragment(instance);
    }

    @Override
    public void inject(app.helpdesk.SupportCommentsViewModel instance) {
      injectTicketCommentsViewModel(instance);
    }

    @Override
    public void inject(auth.AuthViewModel instance) {
      injectAuthViewModel(instance);
    }

    @Override
    public void inject(vehicledetails.VehicleDetailViewModel instance) {
      injectVehicleDetailViewModel(instance);
    }

    @Override
    public void inject(fleetinfo.FleetInfoViewModel instance) {
      injectFleetInfoViewModel(instance);
    }

    @Override
    public void inject(trips.TripListViewModel instance) {
      injectTripListViewModel2(instance);
    }

    @Override
    public void inject(devices.viewmodel.DeviceListViewModel instance) {
      injectDeviceListViewModel2(instance);
    }

    @Override
    public void inject(maintenancereminders.ReminderSubscriptionFragment instance) {
      injectReminderSubscriptionFragment(instance);
    }

    @Override
    public void inject(phone.PhoneVerificationViewModel instance) {
      injectPhoneVerificationViewModel(instance);
    }

    @Override
    public void inject(nearby.NearbyViewModel instance) {
      injectNearbyViewModel(instance);
    }

    @Override
    public void inject(tracking.TrackingLinkViewModel instance) {
      injectTrackingLinkViewModel(instance);
    }

    @Override
    public void inject(config.ConfigViewModel instance) {
      injectConfigViewModel(instance);
    }

    @Override
    public void inject(newreports.ReportDownloadViewModel instance) {
      injectReportDownloadViewModel(instance);
    }

    @Override
    public void inject(app.base.ToolbarActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(media.MediaViewModel instance) {
      injectMediaViewModel(instance);
    }

    @Override
    public void inject(welcome.WelcomeFragment instance) {
      injectWelcomeFragment(instance);
    }

    @Override
    public void inject(FuelStatisticsViewModel model) {
      injectFuelStatisticsViewModel2(model);
    }

    @Override
    public void inject(app.password.PasswordRepository instance) {
      injectPasswordRepository(instance);
    }

    @Override
    public void inject(VehicleListFragment fragment) {
      injectVehicleListFragment2(fragment);
    }

    @Override
    public void inject(LocoPrimaryButton button) {
      injectLocoPrimaryButton2(button);
    }

    @Override
    public void inject(app.helpdesk.AddDetailsSupportTicketViewModel instance) {
      injectTicketViewModel(instance);
    }

    @Override
    public void inject(auth.AuthFragment instance) {
      injectAuthFragment(instance);
    }

    @Override
    public void inject(trips.TripStopsViewModel instance) {
      injectTripStopsViewModel(instance);
    }

    @Override
    public void inject(UserRestrictionActivity activity) {
      injectUserRestrictionActivity2(activity);
    }

    @Override
    public void inject(alertviews.AlertCountFragment instance) {
      injectAlertCountFragment(instance);
    }

    @Override
    public void inject(otp.LoginService instance) {
      injectLoginRepository(instance);
    }

    @Override
    public void inject(EditDriverController controller) {
      injectEditDriverController2(controller);
    }

    @Override
    public void inject(vehiclesettings.VehicleSettingsViewModel instance) {
      injectVehicleSettingsViewModel(instance);
    }

    @Override
    public void inject(VehicleIconDetailsActivityViewModel model) {
      injectVehicleIconDetailsActivityViewModel2(model);
    }

    @Override
    public void inject(dialog.ResetPasswordDialog instance) {
      injectPasswordSettingsFragment(instance);
    }

    @Override
    public void inject(sensors.SensorViewModel instance) {
      injectSensorViewModel(instance);
    }

    @Override
    public void inject(trackinghistory.TrackingViewModel instance) {
      injectTrackingViewModel(instance);
    }

    @Override
    public void inject(ReportDownloadService service) {
      injectReportDownloadService2(service);
    }

    @Override
    public void inject(vehicleicon.VehicleIconListViewModel instance) {
      injectVehicleIconListViewModel(instance);
    }

    @Override
    public void inject(expenses.ExpenseViewModel instance) {
      injectExpenseViewModel(instance);
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
      injectOrderDetailFragment2(fragment);
    }

    @Override
    public void inject(alertviews.AlertTimelineFragment instance) {
      injectAlertTimelineFragment(instance);
    }

    @Override
    public void inject(vehiclestats.VehicleStatsViewModel instance) {
      injectVehicleStatsViewModel(instance);
    }

    @Override
    public void inject(DriversFragmentController controller) {
      injectDriversFragmentController2(controller);
    }

    @Override
    public void inject(dashboard.DashboardSyncViewModel instance) {
      injectDashboardSyncViewModel(instance);
    }

    @Override
    public void inject(regionui.RegionListFragment instance) {
      injectRegionListFragment(instance);
    }

    @Override
    public void inject(PhoneNumberController controller) {
      injectPhoneNumberController2(controller);
    }

    @Override
    public void inject(devices.DeviceHistoryViewModel instance) {
      injectDeviceHistoryViewModel(instance);
    }

    @Override
    public void inject(app.settings.RegionFetcher instance) {
      injectPhoneVerificationRepository(instance);
    }

    @Override
    public void inject(alertviews.AlertMapFragment instance) {
      injectAlertMapFragment(instance);
    }

    @Override
    public void inject(report.viewmodel.ReportEmailViewModel instance) {
      injectReportScheduleViewModel2(instance);
    }

    @Override
    public void inject(feedback.FeedbackViewModel instance) {
      injectFeedbackViewModel(instance);
    }

    @Override
    public void inject(tracking.TrackingShareViewModel instance) {
      injectTrackingShareViewModel(instance);
    }

    @Override
    public void inject(renewalpayment.RenewalPaymentViewModel instance) {
      injectRenewalPaymentViewModel(instance);
    }

    @Override
    public void inject(recipients.RecipientListFragment instance) {
      injectRecipientListFragment(instance);
    }

    @Override
    public void inject(stops.StopDetailViewModel instance) {
      injectStopDetailViewModel(instance);
    }

    @Override
    public void inject(notificationsettings.NotificationSettingsViewModel instance) {
      injectNotificationSettingsViewModel(instance);
    }

    @Override
    public void inject(vehiclehealth.VehicleHealthViewModel instance) {
      injectVehicleHealthViewModel(instance);
    }

    @Override
    public void inject(AppUpdateActivity activity) {
      injectAppUpdateActivity2(activity);
    }

    @Override
    public void inject(resetpassword.OtpViewModel instance) {
      injectPasswordOtpViewModel(instance);
    }

    @Override
    public void inject(DriverConsignerController controller) {
      injectDriverConsignerController2(controller);
    }

    @Override
    public void inject(renewal.RenewalCartFragment instance) {
      injectRenewalCartFragment(instance);
    }

    @Override
    public void inject(ticketui.TicketFormFragment instance) {
      injectTicketFormFragment(instance);
    }

    @Override
    public void inject(vehiclesettings.DriverAssignmentViewModel instance) {
      injectDriverAssignmentViewModel(instance);
    }

    @Override
    public void inject(devicesetup.DeviceSetupViewModel instance) {
      injectDeviceSetupViewModel(instance);
    }

    @Override
    public void inject(ConsentAgreementsCustomTextView view) {
      injectConsentAgreementsCustomTextView2(view);
    }

    @Override
    public void inject(sensorgraphs.SensorGraphFragment instance) {
      injectSensorGraphFragment(instance);
    }

    @Override
    public void inject(stops.StopHistoryViewModel instance) {
      injectStopHistoryViewModel(instance);
    }

    @Override
    public void inject(app.zentera.ServiceScheduleViewModel instance) {
      injectServiceScheduleViewModel2(instance);
    }

    @Override
    public void inject(app.zentera.ZenteRaViewModel instance) {
      injectMaintenanceViewModel(instance);
    }

    @Override
    public void inject(account.AccountViewModel instance) {
      injectAccountViewModel2(instance);
    }

    @Override
    public void inject(SelectRegionActivity activity) {
      injectSelectRegionActivity2(activity);
    }

    @Override
    public void inject(AddDetailsSupportTicketFragment fragment) {
      injectAddDetailsSupportTicketFragment2(fragment);
    }

    @Override
    public void inject(help.HelpViewModel instance) {
      injectHelpViewModel(instance);
    }

    @Override
    public void inject(scheduledreportui.ScheduledReportViewModel instance) {
      injectScheduledReportViewModel(instance);
    }

    @Override
    public void inject(regionselection.RegionSelectionViewModel instance) {
      injectRegionSelectionViewModel(instance);
    }

    @Override
    public void inject(geofence.GeofenceViewModel instance) {
      injectGeofenceViewModel(instance);
    }

    @Override
    public void inject(alertviews.AlertDetailFragment instance) {
      injectAlertDetailFragment2(instance);
    }

    @Override
    public void inject(servicerecords.ServiceRecordDetailViewModel instance) {
      injectServiceRecordDetailViewModel(instance);
    }

    @Override
    public void inject(app.helpdesk.SupportTicketListFragmentViewModel instance) {
      injectTicketListViewModel(instance);
    }

    @Override
    public void inject(com.ixlevio.user.login.OtpLoginFragment instance) {
      injectOtpLoginFragment(instance);
    }

    @Override
    public void inject(app.renewal.viewmodel.RenewalViewModel instance) {
      injectRenewalViewModel2(instance);
    }

    @Override
    public void inject(assignments.VehicleAssignmentFragment instance) {
      injectVehicleAssignmentFragment(instance);
    }

    @Override
    public void inject(renewal.RenewalPlansFragment instance) {
      injectRenewalPlansFragment(instance);
    }

    /**
     * Creates a new vehicle child on each call. The module's vehicle id becomes that child's one
     * scoped value, so each vehicle needs its own child.
     */
    @Override
    public vehiclecomponent.VehicleComponent plus(vehiclecomponent.VehicleModule module) {
      Preconditions.checkNotNull(module);
      return new VehicleSubcomponentImpl(appComponent, mainSubcomponent, module);
    }

    @Override
    public void inject(notificationcenter.NotificationListViewModel instance) {
      injectNotificationListViewModel2(instance);
    }

    @Override
    public void inject(regionui.RegionSearchFragment instance) {
      injectRegionSearchFragment(instance);
    }

    @Override
    public void inject(NoTrackingDeviceFragment fragment) {
      injectNoTrackingDeviceFragment2(fragment);
    }

    @Override
    public void inject(AllVehicleMapViewModel instance) {
      injectAllVehicleMapViewModel2(instance);
    }

    @Override
    public void inject(app.helpdesk.SupportTicketDetailViewModel instance) {
      injectTicketDetailViewModel(instance);
    }

    @Override
    public void inject(AddDeviceFragment fragment) {
      injectAddDeviceFragment2(fragment);
    }

    @Override
    public void inject(trips.TripDetailViewModel instance) {
      injectTripDetailViewModel2(instance);
    }

    @Override
    public void inject(com.ixlevio.user.resetPassword.ResetPasswordViewModel instance) {
      injectResetPasswordViewModel(instance);
    }

    @Override
    public void inject(report.viewmodel.ReportListViewModel instance) {
      injectReportListViewModel2(instance);
    }

    @Override
    public void inject(drivinglicenseui.LicenseVerificationViewModel instance) {
      injectLicenseVerificationViewModel(instance);
    }

    @Override
    public void inject(SelectRecipientsFragment fragment) {
      injectSelectRecipientsFragment2(fragment);
    }

    @Override
    public void inject(renewal.RenewalPlansViewModel instance) {
      injectRenewalPlansViewModel(instance);
    }

    /**
     * appComponent is stored before initialize because initialize reads the parent's context and
     * Gson providers. Running initialize first would dereference a null parent.
     */
    private MainSubcomponentImpl(AppComponentImpl appComponent, app.inject.NetworkModule networkModule,
        preferences.PreferencesModule storageModule) {
      this.appComponent = appComponent;
      initialize(networkModule, storageModule);
    }

    /**
     * Empty body. injectVehicleListSearchController forwards here, so controllers reached by
     * either route receive nothing.
     */
    @Override
    public void inject(VehicleListSearchController controller) {
    }

    // Methods of app.inject.ComponentInjector, the interface its callers reach it by.
    // Its four child-component builders are this component's plus() children: navigation = the landing
    // child (of a user child), onboarding = the device set-up child, tracking = the vehicle child,
    // session = the signed-in user child.
    @Override
    public landingcomponent.LandingComponent navigationComponent(app.landing2.LandingModule navigationModule) {
      // Builds a new UserSubcomponentImpl with a default UserModule and then a landing child from
      // it. The user child is not kept after this call.
      return plus(new usercomponent.UserModule()).plus(navigationModule);
    }

    @Override
    public fragmentcomponent.FragmentSubcomponent onboardingComponent(fragmentcomponent.FragmentModule onboardingModule) {
      // Forwards to plus(FragmentModule), giving a new fragment child.
      return plus(onboardingModule);
    }

    @Override
    public vehiclecomponent.VehicleComponent trackingComponent(vehiclecomponent.VehicleModule trackingModule) {
      // Forwards to plus(VehicleModule), giving a new vehicle child with its own vehicle id.
      return plus(trackingModule);
    }

    @Override
    public usercomponent.UserComponent sessionComponent(usercomponent.UserModule sessionModule) {
      // Forwards to plus(UserModule), giving a new user child.
      return plus(sessionModule);
    }

    @Override
    public void injectSupportTicketDetailFragment(com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment supportTicketDetailFragment) {
      inject(supportTicketDetailFragment);
    }

    @Override
    public void injectSubLoginActivity(com.ixlevio.user.login.SubLoginActivity subLoginActivity) {
      inject(subLoginActivity);
    }

    @Override
    public void injectSensorInformationViewModel(com.ixlevio.sensor.viewmodels.SensorInformationViewModel sensorInformationViewModel) {
      inject(sensorInformationViewModel);
    }

    /**
     * Empty body; the document filter view model gets nothing.
     */
    @Override
    public void injectDocumentFilterViewModel(documents.DocumentFilterViewModel documentFilterViewModel) {
    }

    /**
     * Two steps: the root component sets the navigator, then this component adds a FleetRequester,
     * which needs the API service that only this component has.
     */
    @Override
    public void injectFleetSizeFragment(app.fleet.SelectFleetSizeFragment fleetSizeFragment) {
      appComponent.inject(fleetSizeFragment);
      app.fleet.TokenMembersInjector.injectFleetRequester(fleetSizeFragment, fleetInfoRepository());
    }

    @Override
    public void injectDrivingLicenseWebActivity(com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity drivingLicenseWebActivity) {
      inject(drivingLicenseWebActivity);
    }

    @Override
    public void injectResetPasswordFragment(com.ixlevio.user.resetPassword.ResetPasswordFragment resetPasswordFragment) {
      inject(resetPasswordFragment);
    }

    /**
     * Builds a user child just for this call and lets it inject. That child reads the same main
     * providers, so the fields end up the same as if a kept user child had been used.
     */
    @Override
    public void injectProfileFragment(app.profile.ProfileFragment profileFragment) {
      plus(new usercomponent.UserModule()).injectProfileFragment(profileFragment);
    }

    @Override
    public void injectAlertSettingsViewModel(alerts.AlertSettingsViewModel alertSettingsViewModel) {
    }

    @Override
    public void injectDriverListViewModel(drivers.DriverListViewModel driverListViewModel) {
    }

    @Override
    public void injectDeviceSummaryViewModel(devices.viewmodel.DeviceSummaryViewModel deviceSummaryViewModel) {
      // A new DeviceRepository. inject(DeviceSummaryViewModel) forwards here.
      devices.viewmodel.DeviceSummaryViewModel_MembersInjector.injectRepository(deviceSummaryViewModel, deviceRepository());
    }

    @Override
    public void injectGeofenceListController(app.geofence.GeofenceListController geofenceListController) {
      // Context from the parent plus a new GeofenceApiClient over the API service.
      // inject(GeofenceListController) forwards here.
      app.geofence.GeofenceListController_MembersInjector.injectContext(geofenceListController, appComponent.contextProvider.get());
      app.geofence.GeofenceListController_MembersInjector.injectGeofenceHttpApiService(geofenceListController, new app.geofence.GeofenceApiClient(apiServiceProvider.get()));
    }

    @Override
    public void injectAnalyticsTracker(analytics.AnalyticsTracker analyticsTracker) {
    }

    @Override
    public void injectDeviceListViewModel(devices.viewmodel.DeviceListViewModel deviceListViewModel) {
      inject(deviceListViewModel);
    }

    @Override
    public void injectRenewalViewModel(app.renewal.viewmodel.RenewalViewModel renewalViewModel) {
      inject(renewalViewModel);
    }

    @Override
    public void injectTripListViewModel(trips.TripListViewModel tripListViewModel) {
      inject(tripListViewModel);
    }

    @Override
    public void injectDeviceDetailViewModel(devices.viewmodel.DeviceDetailViewModel deviceDetailViewModel) {
      inject(deviceDetailViewModel);
    }

    @Override
    public void injectLanguageViewModel(app.language.LanguageViewModel languageViewModel) {
      // A new LanguageRepository built from both API services, set through the view model's
      // setter.
      languageViewModel.setLanguageRepository(new language.service.LanguageRepository(apiServiceProvider.get(), alternateApiServiceProvider.get()));
    }

    @Override
    public void injectReminderFilterViewModel(reminders.ReminderFilterViewModel reminderFilterViewModel) {
    }

    @Override
    public void injectBillingAddressViewModel(app.billing.email.BillingAddressViewModel billingAddressViewModel) {
      // A new renewal repository through the setter. inject(BillingAddressViewModel) forwards
      // here.
      billingAddressViewModel.setRenewSubscriptionRepository(renewalRepository());
    }

    @Override
    public void injectRatingViewModel(app.rating.RatingViewModel ratingViewModel) {
      // A new rating manager through the setter. inject(RatingViewModel) forwards here.
      ratingViewModel.setAppRatingManager(appRatingManager());
    }

    /**
     * New AppRatingManager on each call, reading the API service and the preference store eagerly.
     * Rating view models and both landing activity injections use it.
     */
    private rating.AppRatingManager appRatingManager() {
      return new rating.AppRatingManager(apiServiceProvider.get(), preferenceStoreProvider.get());
    }

    @Override
    public void injectSensorHistoryViewModel(sensors.SensorHistoryViewModel sensorHistoryViewModel) {
    }

    @Override
    public void injectEvvelinViewModel(app.soldaro.EvvelinViewModel evvelinViewModel) {
      // A new EvvelinRepository over the API service. inject(EvvelinViewModel) forwards here.
      app.soldaro.EvvelinViewModel_MembersInjector.injectEvvelinRepository(evvelinViewModel, new app.evvelin.EvvelinRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectNotificationSoundsViewModel(app.notifications.NotificationSoundsViewModel notificationSoundsViewModel) {
      // Only a lazy FCM service.
      app.notifications.NotificationSoundsViewModel_MembersInjector.injectFcmHttpApiService(notificationSoundsViewModel, DoubleCheck.lazy(fcmHttpApiServiceProvider));
    }

    @Override
    public void injectSetNewPasswordFragment(com.ixlevio.user.resetPassword.SetNewPasswordFragment setNewPasswordFragment) {
      // Forwards to the overload that sets only the raw store provider.
      inject(setNewPasswordFragment);
    }

    @Override
    public void injectLocoFcmListenerService(com.ixlevio.notification.fcm.LocoFcmListenerService locoFcmListenerService) {
      // Forwards to the FCM listener service injection: a new FCM service, Gson and a session
      // manager.
      inject(locoFcmListenerService);
    }

    @Override
    public void injectServiceHistoryViewModel(reminders.ServiceHistoryViewModel serviceHistoryViewModel) {
    }

    @Override
    public void injectSubscriptionResponseViewModel(alerts.viewmodel.SubscriptionResponseViewModel subscriptionResponseViewModel) {
      // A new alert repository through the injector its package calls VehicleMembersInjector.
      alerts.viewmodel.VehicleMembersInjector.injectAlertsAndSubscriptionRepository(subscriptionResponseViewModel, alertRepository());
    }

    @Override
    public void injectReportDateRangeViewModel(app.datefilter.DateRangeViewModel reportDateRangeViewModel) {
      // Forwards to inject(DateRangeViewModel), which in turn hands off to the root component.
      inject(reportDateRangeViewModel);
    }

    @Override
    public void injectNotificationListViewModel(notificationcenter.NotificationListViewModel notificationListViewModel) {
      inject(notificationListViewModel);
    }

    @Override
    public void injectSubscriptionFilterViewModel(alerts.viewmodel.SubscriptionFilterViewModel subscriptionFilterViewModel) {
      // A new alert repository for the subscription filter view model.
      alerts.viewmodel.TripMembersInjector.injectAlertsAndSubsRepository(subscriptionFilterViewModel, alertRepository());
    }

    @Override
    public void injectLoginFragment(login.LoginFragment loginFragment) {
      // Forwards to injectLoginFragment2: tracker and two lazy stores.
      inject(loginFragment);
    }

    @Override
    public void injectVehicleControlController(com.ixlevio.vehicle1.controllers.VehicleControlController vehicleControlController) {
      inject(vehicleControlController);
    }

    @Override
    public void injectVehicleFragmentDataManager(vehicle.manager.VehicleFragmentDataManager vehicleFragmentDataManager) {
      // Four members: a new vehicle status repository, a fresh resolver, a lazy store and the IO
      // dispatcher. inject(VehicleFragmentDataManager) forwards here.
      vehicle.manager.VehicleFragmentDataManager_MembersInjector.injectVehiclesRepository(vehicleFragmentDataManager, vehicleStatusRepository());
      vehicle.manager.VehicleFragmentDataManager_MembersInjector.injectMapUtils(vehicleFragmentDataManager, appComponent.addressResolver());
      vehicle.manager.VehicleFragmentDataManager_MembersInjector.injectSharedPref(vehicleFragmentDataManager, DoubleCheck.lazy(preferenceStoreProvider));
      vehicle.manager.VehicleFragmentDataManager_MembersInjector.injectIoDispatcher(vehicleFragmentDataManager, coroutines.IoDispatcherFactory.provide());
    }

    @Override
    public void injectSearchController(com.ixlevio.common.controller.SearchController<?> searchController) {
    }

    @Override
    public void injectLandingPrimaryFragment(app.landing.secondary.V3LandingPrimaryFragment landingPrimaryFragment) {
      inject(landingPrimaryFragment);
    }

    @Override
    public void injectOrderListViewModel(app.billing.email.OrderListViewModel orderListViewModel) {
      // A new renewal repository and the default dispatcher.
      app.billing.email.OrderListViewModel_MembersInjector.injectRenewSubscriptionRepository(orderListViewModel, renewalRepository());
      app.billing.email.OrderListViewModel_MembersInjector.injectDefaultDispatcher(orderListViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectSupportCommentsViewModel(app.helpdesk.SupportCommentsViewModel supportCommentsViewModel) {
      inject(supportCommentsViewModel);
    }

    @Override
    public void injectDocumentShareViewModel(documents.DocumentShareViewModel documentShareViewModel) {
    }

    @Override
    public void injectPermissionsManager(app.access.PermissionsManager permissionsManager) {
      // A new PermissionsRepository built with the API service and a lazy store, set through the
      // manager's setter.
      permissionsManager.setPermissionsRepository(new repository.PermissionsRepository(apiServiceProvider.get(), DoubleCheck.lazy(preferenceStoreProvider)));
    }

    @Override
    public void injectValraVexViewModel(app.documents.viewmodel.ValraVexViewModel valraVexViewModel) {
      // Forwards to the overload that sets a new ValraVexRepository.
      inject(valraVexViewModel);
    }

    @Override
    public void injectDocumentEditViewModel(documents.DocumentEditViewModel documentEditViewModel) {
    }

    @Override
    public void injectSupportTicketListViewModel(app.helpdesk.SupportTicketListFragmentViewModel supportTicketListViewModel) {
      inject(supportTicketListViewModel);
    }

    @Override
    public void injectSensorDetailViewModel(sensors.SensorDetailViewModel sensorDetailViewModel) {
    }

    @Override
    public void injectInputReportFragmentController(com.ixlevio.reports.input.InputReportFragmentController inputReportFragmentController) {
      inject(inputReportFragmentController);
    }

    @Override
    public void injectLiveStreamViewModel(livestream.viewmodel.LiveStreamViewModel liveStreamViewModel) {
      // A new VTRepository, a new vehicle status repository and the IO dispatcher.
      // inject(LiveStreamViewModel) forwards here.
      livestream.viewmodel.AccountControllerMembersInjector.injectVtRepository(liveStreamViewModel, new vt.VTRepository(apiServiceProvider.get()));
      livestream.viewmodel.AccountControllerMembersInjector.injectVehiclesRepository(liveStreamViewModel, vehicleStatusRepository());
      livestream.viewmodel.AccountControllerMembersInjector.injectIoDispatcher(liveStreamViewModel, coroutines.IoDispatcherFactory.provide());
    }

    @Override
    public void injectRecentReportsViewModel(report.viewmodel.RecentGeneratedReportsViewModel recentReportsViewModel) {
      inject(recentReportsViewModel);
    }

    @Override
    public void injectVideoActivityViewModel(video.viewmodel.VideoActivityViewModel videoActivityViewModel) {
      // The default-dispatcher VehicleIconRepository and the default dispatcher.
      video.viewmodel.ScreenMembersInjector.injectVehicleIconDetailRepository(videoActivityViewModel, vehicleIconRepository());
      video.viewmodel.ScreenMembersInjector.injectDefaultDispatcher(videoActivityViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectAlertsFilterFragment(com.ixlevio.solsaRel.framgents.AlertsFilterFragment alertsFilterFragment) {
      inject(alertsFilterFragment);
    }

    @Override
    public void injectServiceScheduleViewModel(app.zentera.ServiceScheduleViewModel serviceScheduleViewModel) {
      inject(serviceScheduleViewModel);
    }

    @Override
    public void injectCreateSubscriptionViewModel(alerts.viewmodel.CreateSubscriptionViewModel createSubscriptionViewModel) {
      // A new alert repository, a lazy FCM service and the default dispatcher.
      alerts.viewmodel.ReportMembersInjector.injectAlertsRepository(createSubscriptionViewModel, alertRepository());
      alerts.viewmodel.ReportMembersInjector.injectFcmHttpServiceProvider(createSubscriptionViewModel, DoubleCheck.lazy(fcmHttpApiServiceProvider));
      alerts.viewmodel.ReportMembersInjector.injectDefaultDispatcher(createSubscriptionViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectSplashActivity(com.ixlevio.splash.SplashActivity splashActivity) {
      inject(splashActivity);
    }

    @Override
    public void injectDriverAssignViewModel(vehiclesettings.DriverAssignmentViewModel driverAssignViewModel) {
      inject(driverAssignViewModel);
    }

    @Override
    public void injectReportFilterViewModel(reports.ReportFilterViewModel reportFilterViewModel) {
    }

    @Override
    public void injectZenteRaFragment(com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment zenteRaFragment) {
      inject(zenteRaFragment);
    }

    @Override
    public void injectDvrListViewModel(app.dvr.ui.DvrListViewModel dvrListViewModel) {
      // A new DvrRepository through the setter. inject(DvrListViewModel) forwards here.
      dvrListViewModel.setDvrRepository(new repository.DvrRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectVehicleListViewModel(vehiclelist2.VehicleListViewModel vehicleListViewModel) {
      inject(vehicleListViewModel);
    }

    @Override
    public void injectObbetixViewModel(app.obbetix.ObbetixViewModel obbetixViewModel) {
      // A new ObbetixRepository over the API service.
      app.obbetix.ObbetixViewModel_MembersInjector.injectObbetixRepository(obbetixViewModel, new app.obbetix.ObbetixRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectLocoPhoneNumberController(com.ixlevio.common.controller.LocoPhoneNumberController locoPhoneNumberController) {
      inject(locoPhoneNumberController);
    }

    @Override
    public void injectFaqBottomSheetFragment(app.helpdesk.faq.FaqBottomSheetFragment faqBottomSheetFragment) {
      // Only the navigator, read from the parent.
      app.helpdesk.faq.FaqBottomSheetFragment_MembersInjector.injectActivityNavigator(faqBottomSheetFragment, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectAlertListViewModel(alerts.viewmodel.AlertDetailListViewModel alertListViewModel) {
      inject(alertListViewModel);
    }

    @Override
    public void injectOtpViewModel(resetpassword.OtpViewModel otpViewModel) {
      inject(otpViewModel);
    }

    @Override
    public void injectSsoLoginWebViewActivity(com.ixlevio.webview.ssoLogin.SsoLoginWebViewActivity ssoLoginWebViewActivity) {
      inject(ssoLoginWebViewActivity);
    }

    @Override
    public void injectServerConfig(app.settings.ServerConfig serverConfig) {
      // Lazy store and a UserUtil from userUtilProvider.get(), the provider route, unlike the many
      // consumers that call sessionManager().
      app.settings.ServerConfig_MembersInjector.injectSharedPref(serverConfig, DoubleCheck.lazy(preferenceStoreProvider));
      app.settings.ServerConfig_MembersInjector.injectUserUtil(serverConfig, userUtilProvider.get());
    }

    @Override
    public void injectLocationFragmentViewModel(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel locationFragmentViewModel) {
      inject(locationFragmentViewModel);
    }

    /**
     * Empty here. Only the root component's inject for this type sets the navigator.
     */
    @Override
    public void injectOtpVerificationFragment(com.ixlevio.user.resetPassword.OtpVerificationFragment otpVerificationFragment) {
    }

    @Override
    public void injectReportListViewModel(report.viewmodel.ReportListViewModel reportListViewModel) {
      inject(reportListViewModel);
    }

    @Override
    public void injectDocumentTemplateViewModel(documents.DocumentTemplateViewModel documentTemplateViewModel) {
    }

    @Override
    public void injectServiceRecordViewModel(reminders.ServiceRecordViewModel serviceRecordViewModel) {
    }

    @Override
    public void injectAlertDetailFragment(alertviews.AlertDetailFragment alertDetailFragment) {
      inject(alertDetailFragment);
    }

    @Override
    public void injectUserRestrictionManager(app.restriction.UserRestrictionManager userRestrictionManager) {
      // Store provider passed as is, a DashboardHttpService from the unscoped provider, and the
      // default dispatcher.
      userRestrictionManager.setSharedPref(preferenceStoreProvider);
      userRestrictionManager.setDashboardHttpService(dashboardHttpServiceProvider.get());
      userRestrictionManager.setDefaultDispatcher(coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectDocumentTypeViewModel(documents.DocumentTypeViewModel documentTypeViewModel) {
    }

    @Override
    public void injectAddVehicleDeviceFragment(com.ixlevio.syleTia.fragment.AddVehicleDeviceFragment addVehicleDeviceFragment) {
      inject(addVehicleDeviceFragment);
    }

    @Override
    public void injectGeoSelectionViewModel(app.billing.email.GeoSelectionBottomSheetViewModel geoSelectionViewModel) {
      // Forwards to the overload that sets a new renewal repository.
      inject(geoSelectionViewModel);
    }

    @Override
    public void injectContactInfoCustomView(com.ixlevio.common.widget.ContactInfoCustomView contactInfoCustomView) {
      inject(contactInfoCustomView);
    }

    @Override
    public void injectKycDetailsViewModel(app.billing.email.AddKycDetailsViewModel kycDetailsViewModel) {
      // Forwards to the overload that sets a new renewal repository through a setter.
      inject(kycDetailsViewModel);
    }

    @Override
    public void injectDocumentCategoryViewModel(categories.DocumentCategoryViewModel documentCategoryViewModel) {
    }

    @Override
    public void injectUserProfileDataManager(app.landing.managers.UserProfileDataManager userProfileDataManager) {
      // A UserRepository from the unscoped provider, the default dispatcher and a lazy store.
      app.landing.managers.UserProfileDataManager_MembersInjector.injectUserHttpApiService(userProfileDataManager, userRepositoryProvider.get());
      app.landing.managers.UserProfileDataManager_MembersInjector.injectDefaultDispatcher(userProfileDataManager, coroutines.DefaultDispatcherFactory.provide());
      app.landing.managers.UserProfileDataManager_MembersInjector.injectSharedPref(userProfileDataManager, DoubleCheck.lazy(preferenceStoreProvider));
    }

    @Override
    public void injectDocumentUploadViewModel(documents.DocumentUploadViewModel documentUploadViewModel) {
    }

    @Override
    public void injectUserViewModel(app.user.UserViewModel userViewModel) {
      // regionRepository() supplies a new UserRepository through the setter; the units view model
      // gets the same kind of object.
      userViewModel.setUserHttpApiService(regionRepository());
    }

    @Override
    public void injectLandingViewModel(landing.LandingViewModel landingViewModel) {
      inject(landingViewModel);
    }

    @Override
    public void injectVehicleNameListController(com.ixlevio.vehicle1.namelist.controller.VehicleNameListController vehicleNameListController) {
      inject(vehicleNameListController);
    }

    @Override
    public void injectInAppCampaignDialog(app.campaign.InAppCampaignDialog inAppCampaignDialog) {
      // A DashboardHttpService from the unscoped provider and the navigator.
      // inject(InAppCampaignDialog) forwards here.
      app.campaign.InAppCampaignDialog_MembersInjector.injectDashboardHttpService(inAppCampaignDialog, dashboardHttpServiceProvider.get());
      app.campaign.InAppCampaignDialog_MembersInjector.injectActivityNavigator(inAppCampaignDialog, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectServiceScheduleDetailFragment(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment serviceScheduleDetailFragment) {
      inject(serviceScheduleDetailFragment);
    }

    @Override
    public void injectServiceRecordActivityViewModel(com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel serviceRecordActivityViewModel) {
      inject(serviceRecordActivityViewModel);
    }

    @Override
    public void injectAllVehicleMapViewModel(app.map.marker.AllVehicleMapViewModel allVehicleMapViewModel) {
      inject(allVehicleMapViewModel);
    }

    @Override
    public void injectBatteryChargingHistoryViewModel(vehicle.viewmodel.ManageBatteryChargingHistoryViewModel batteryChargingHistoryViewModel) {
      // Forwards to the overload that sets a new VehicleEvDetailRepository.
      inject(batteryChargingHistoryViewModel);
    }

    @Override
    public void injectBaseLandingNavigationActivity(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity baseLandingNavigationActivity) {
      // Calls the private landing injection directly, as inject(BaseLandingNavigationActivity)
      // also does.
      injectLandingActivity(baseLandingNavigationActivity);
    }

    @Override
    public void injectBillingEmailViewModel(app.billing.email.BillingEmailViewModel billingEmailViewModel) {
      // A new renewal repository, with the store provider passed as is.
      app.billing.email.BillingEmailViewModel_MembersInjector.injectRenewSubscriptionRepository(billingEmailViewModel, renewalRepository());
      app.billing.email.BillingEmailViewModel_MembersInjector.injectSharedPrefDeleting(billingEmailViewModel, preferenceStoreProvider);
    }

    @Override
    public void injectDutyController(com.ixlevio.vehicle1.duty.DutyController dutyController) {
      inject(dutyController);
    }

    @Override
    public void injectManageBatteryChargingViewModel(vehicle.viewmodel.ManageBatteryChargingViewModel manageBatteryChargingViewModel) {
      // A new VehicleEvDetailRepository over the API service.
      vehicle.viewmodel.ManageBatteryChargingViewModel_MembersInjector.injectVehicleEvDetailRepository(manageBatteryChargingViewModel, new app.vehicle.repository.VehicleEvDetailRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectAllVehicleMapActivity(com.ixlevio.allvehiclemap.AllVehicleMapActivity allVehicleMapActivity) {
      inject(allVehicleMapActivity);
    }

    @Override
    public void injectRenewSubscriptionFragment(com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment renewSubscriptionFragment) {
      // Only the navigator. inject(RenewSubscriptionFragment) forwards here.
      com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment_MembersInjector.injectActivityNavigator(renewSubscriptionFragment, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectEvStatisticsViewModel(ev.statistics.EvStatisticsViewModel evStatisticsViewModel) {
      // A new sensor repository and a new chart builder. inject(EvStatisticsViewModel) forwards
      // here.
      ev.statistics.ViewModelBaseMembersInjector.injectSensorsRepository(evStatisticsViewModel, sensorRepository());
      ev.statistics.ViewModelBaseMembersInjector.injectChartBuilder(evStatisticsViewModel, new chart.ChartBuilder());
    }

    @Override
    public void injectMovementReportViewModel(app.movementreport.viewmodel.MovementReportViewModel movementReportViewModel) {
      // A new MovementHistoryRepository over the API service.
      app.movementreport.viewmodel.MovementReportViewModel_MembersInjector.injectMovementReportApiService(movementReportViewModel, new vehicle.history.MovementHistoryRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectVehicleListSearchController(com.ixlevio.landing.vehiclefragment.controller.VehicleListSearchController vehicleListSearchController) {
      inject(vehicleListSearchController);
    }

    @Override
    public void injectServiceReminderViewModel(app.zentera.ServiceReminderViewModel serviceReminderViewModel) {
      // A new ServiceRepository for the service reminder view model.
      app.zentera.ServiceReminderViewModel_MembersInjector.injectZenteRaRepository(serviceReminderViewModel, maintenanceRepository());
    }

    @Override
    public void injectAppUpdateChecker(app.update.AppUpdateChecker appUpdateChecker) {
      // Direct field write of the app preference store, wrapped in DoubleCheck.lazy.
      appUpdateChecker.sharedPrefNonDeleting = DoubleCheck.lazy(appPreferenceStoreProvider);
    }

    @Override
    public void injectTellatorInfoViewModel(tellator.info.TellatorInfoViewModel tellatorInfoViewModel) {
      // Lazy store and the navigator.
      tellator.info.SourceMembersInjector.injectSharedPref(tellatorInfoViewModel, DoubleCheck.lazy(preferenceStoreProvider));
      tellator.info.SourceMembersInjector.injectActivityNavigator(tellatorInfoViewModel, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectVehicleIconManager(app.vehicleicon.VehicleIconManager vehicleIconManager) {
      // The default-dispatcher VehicleIconRepository and the default dispatcher.
      app.vehicleicon.VehicleIconManager_MembersInjector.injectVehicleIconDetailRepository(vehicleIconManager, vehicleIconRepository());
      app.vehicleicon.VehicleIconManager_MembersInjector.injectDefaultDispatcher(vehicleIconManager, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectDocumentListViewModel(documents.DocumentListViewModel documentListViewModel) {
    }

    @Override
    public void injectSubscriptionDetailViewModel(alerts.viewmodel.SubscriptionSelectionViewModel subscriptionDetailViewModel) {
    }

    @Override
    public void injectVehicleFaultViewModel(vehicle.viewmodel.VehicleFaultViewModel vehicleFaultViewModel) {
      // passbookRepository() supplies a VehicleFaultRepository.
      vehicle.viewmodel.VehicleFaultViewModel_MembersInjector.injectVehicleFaultRepository(vehicleFaultViewModel, passbookRepository());
    }

    @Override
    public void injectConsentSheetFragment(consent.ConsentSheetFragment consentSheetFragment) {
    }

    @Override
    public void injectVehicleStateDataManager(app.drivers.VehicleStateDataManager vehicleStateDataManager) {
      // A new VehicleStateRepository and the default dispatcher.
      app.drivers.VehicleStateDataManager_MembersInjector.injectStateRepo(vehicleStateDataManager, new app.vehicle.repository.VehicleStateRepository(apiServiceProvider.get()));
      app.drivers.VehicleStateDataManager_MembersInjector.injectDefaultDispatcher(vehicleStateDataManager, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectVehicleFilterViewModel(app.vehiclefilter.viewmodel.VehicleFilterViewModel vehicleFilterViewModel) {
      // A new VehicleFilterRepository with the default dispatcher; the generate report view model
      // builds its own the same way.
      app.vehiclefilter.viewmodel.VehicleFilterViewModel_MembersInjector.injectVehicleFilterRepository(vehicleFilterViewModel, new vehicle.filter.repository.VehicleFilterRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void injectFeatureManager(app.landing.managers.FeatureManager featureManager) {
      // A DashboardHttpService from the unscoped provider and a lazy store.
      app.landing.managers.FeatureManager_MembersInjector.injectDashboardHttpService(featureManager, dashboardHttpServiceProvider.get());
      app.landing.managers.FeatureManager_MembersInjector.injectSharedPref(featureManager, DoubleCheck.lazy(preferenceStoreProvider));
    }

    @Override
    public void injectAccountFragment(account.AccountFragment accountFragment) {
    }

    @Override
    public void injectRegionFetcher(app.settings.RegionFetcher regionFetcher) {
      inject(regionFetcher);
    }

    @Override
    public void injectPasswordValidationViewModel(passwords.PasswordValidationViewModel passwordValidationViewModel) {
    }

    @Override
    public void injectFuelStatisticAlertsDialog(fuel.FuelStatisticAlertsDialog fuelStatisticAlertsDialog) {
      // Only the navigator on the fuel statistic alerts dialog.
      fuel.FuelStatisticAlertsDialog_MembersInjector.injectActivityNavigator(fuelStatisticAlertsDialog, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectFuelStatisticsViewModel(com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel fuelStatisticsViewModel) {
      inject(fuelStatisticsViewModel);
    }

    @Override
    public void injectSyleTiaViewModel(syletia.viewmodel.SyleTiaViewModel syleTiaViewModel) {
      // A new SyleTiaRepository for each injection. The select device, install guide, add device
      // and add vehicle device view models each build their own.
      syletia.viewmodel.SyleTiaViewModel_MembersInjector.injectRepository(syleTiaViewModel, new onboarding.SyleTiaRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectVehicleListFragment(com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment vehicleListFragment) {
      inject(vehicleListFragment);
    }

    @Override
    public void injectLocoPrimaryButton(com.ixlevio.common.newWidgets.LocoPrimaryButton locoPrimaryButton) {
      inject(locoPrimaryButton);
    }

    @Override
    public void injectReminderListViewModel(reminders.ReminderListViewModel reminderListViewModel) {
      inject(reminderListViewModel);
    }

    @Override
    public void injectAppUpdateDialog(app.update.AppUpdateDialog appUpdateDialog) {
      // Only a lazy app preference store.
      app.update.AppUpdateDialog_MembersInjector.injectSharedPref(appUpdateDialog, DoubleCheck.lazy(appPreferenceStoreProvider));
    }

    @Override
    public void injectDocumentSearchViewModel(app.documents.viewmodel.DocumentSearchViewModel documentSearchViewModel) {
      // A new DocumentsRepository with the default dispatcher, built inline.
      app.documents.viewmodel.ListMembersInjector.injectDocumentRepository(documentSearchViewModel, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void injectUserRestrictionActivity(com.ixlevio.userRestriction.UserRestrictionActivity userRestrictionActivity) {
      inject(userRestrictionActivity);
    }

    @Override
    public void injectReportDetailViewModel(reportdetail.ReportDetailViewModel reportDetailViewModel) {
      // Builds a new reports child with a default ReportsModule just for this injection and
      // discards it afterwards.
      plus(new reportscomponent.ReportsModule()).inject(reportDetailViewModel);
    }

    @Override
    public void injectDriverDetailViewModel(drivers.DriverDetailViewModel driverDetailViewModel) {
    }

    @Override
    public void injectEditDriverController(com.ixlevio.drivers.edit.EditDriverController editDriverController) {
      inject(editDriverController);
    }

    @Override
    public void injectUserSettingsViewModel(userprofile.UserSettingsViewModel userSettingsViewModel) {
      // Builds a new user child with a default UserModule just for this injection.
      plus(new usercomponent.UserModule()).inject(userSettingsViewModel);
    }

    @Override
    public void injectVehicleIconDetailsActivityViewModel(com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel vehicleIconDetailsActivityViewModel) {
      inject(vehicleIconDetailsActivityViewModel);
    }

    @Override
    public void injectInstallDeviceGuideViewModel(syletia.viewmodel.InstallDeviceGuideViewModel installDeviceGuideViewModel) {
      // A new SyleTiaRepository and the default dispatcher.
      syletia.viewmodel.InstallDeviceGuideViewModel_MembersInjector.injectRepository(installDeviceGuideViewModel, new onboarding.SyleTiaRepository(apiServiceProvider.get()));
      syletia.viewmodel.InstallDeviceGuideViewModel_MembersInjector.injectDefaultDispatcher(installDeviceGuideViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectVtLookupDataManager(vt.VTLookupDataManager vtLookupDataManager) {
      inject(vtLookupDataManager);
    }

    @Override
    public void injectSelectDeviceViewModel(syletia.viewmodel.SelectDeviceViewModel selectDeviceViewModel) {
      // Same two members as the install guide view model.
      syletia.viewmodel.SelectDeviceViewModel_MembersInjector.injectRepository(selectDeviceViewModel, new onboarding.SyleTiaRepository(apiServiceProvider.get()));
      syletia.viewmodel.SelectDeviceViewModel_MembersInjector.injectDefaultDispatcher(selectDeviceViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectReportDownloadService(com.ixlevio.newReports.service.ReportDownloadService reportDownloadService) {
      inject(reportDownloadService);
    }

    @Override
    public void injectSensorListViewModel(sensors.SensorListViewModel sensorListViewModel) {
    }

    @Override
    public void injectExpiredVehicleFragment(app.vehicle.report.ExpiredVehicleFragment expiredVehicleFragment) {
      // A new VehicleAlertViewModel for the renewal member and a new vehicle history repository.
      app.vehicle.report.ExpiredVehicleFragment_MembersInjector.injectVehicleRenewalRepository(expiredVehicleFragment, new app.renewal.VehicleAlertViewModel(apiServiceProvider.get()));
      app.vehicle.report.ExpiredVehicleFragment_MembersInjector.injectVehicleHistoryRepository(expiredVehicleFragment, vehicleRepository());
    }

    @Override
    public void injectOrderDetailFragment(com.ixlevio.renewSubscription.fragments.OrderDetailFragment orderDetailFragment) {
      inject(orderDetailFragment);
    }

    @Override
    public void injectReportScheduleViewModel(report.viewmodel.ReportEmailViewModel reportScheduleViewModel) {
      inject(reportScheduleViewModel);
    }

    @Override
    public void injectTemplateViewModel(app.documents.viewmodel.TemplateViewModel templateViewModel) {
      app.documents.viewmodel.DialogMembersInjector.injectDocumentRepository(templateViewModel, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void injectDriversFragmentController(com.ixlevio.drivers.controller.DriversFragmentController driversFragmentController) {
      inject(driversFragmentController);
    }

    @Override
    public void injectChangePasswordViewModel(resetpassword.ChangePasswordViewModel changePasswordViewModel) {
      inject(changePasswordViewModel);
    }

    @Override
    public void injectResetPasswordViewModel(resetpassword.ResetPasswordViewModel resetPasswordViewModel) {
      inject(resetPasswordViewModel);
    }

    @Override
    public void injectPhoneNumberController(com.ixlevio.common.controller.PhoneNumberController phoneNumberController) {
      inject(phoneNumberController);
    }

    @Override
    public void injectSubscriptionListViewModel(app.billing.email.SubscriptionListViewModel subscriptionListViewModel) {
      // A new renewal repository and the default dispatcher.
      app.billing.email.SubscriptionListViewModel_MembersInjector.injectRenewSubscriptionRepository(subscriptionListViewModel, renewalRepository());
      app.billing.email.SubscriptionListViewModel_MembersInjector.injectDefaultDispatcher(subscriptionListViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectConsentAgreementDialog(consent.ConsentAgreementDialog consentAgreementDialog) {
      // A value from the unscoped consent provider, so each dialog gets its own repository.
      consent.ConsentAgreementDialog_MembersInjector.injectConsentAgreementRepository(consentAgreementDialog, consentAgreementRepositoryProvider.get());
    }

    @Override
    public void injectGenerateReportViewModel(report.viewmodel.GenerateReportViewModel generateReportViewModel) {
      report.viewmodel.GenerateReportViewModel_MembersInjector.injectReportRepository(generateReportViewModel, newReportRepository());
      // A new app.reports.network repository and a new vehicle filter repository.
      report.viewmodel.GenerateReportViewModel_MembersInjector.injectVehicleFilterRepository(generateReportViewModel, new vehicle.filter.repository.VehicleFilterRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void injectProfileViewModel(profile.ProfileViewModel profileViewModel) {
      inject(profileViewModel);
    }

    @Override
    public void injectEnrollmentViewModel(enrollment.EnrollmentViewModel enrollmentViewModel) {
    }

    @Override
    public void injectVehicleSelectionViewModel(vehicle.selection.VehicleSelectionViewModel vehicleSelectionViewModel) {
      // A DashboardHttpService from the unscoped provider plus the IO and default dispatchers.
      vehicle.selection.VehicleSelectionViewModel_MembersInjector.injectDashboardHttpService(vehicleSelectionViewModel, dashboardHttpServiceProvider.get());
      vehicle.selection.VehicleSelectionViewModel_MembersInjector.injectIoDispatcher(vehicleSelectionViewModel, coroutines.IoDispatcherFactory.provide());
      vehicle.selection.VehicleSelectionViewModel_MembersInjector.injectDefaultDispatcher(vehicleSelectionViewModel, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectZenteRaDataManager(maintenance.reminder.data.ZenteRaDataManager zenteRaDataManager) {
      // A new ServiceRepository for the ZenteRa data manager.
      maintenance.reminder.data.ZenteRaDataManager_MembersInjector.injectZenteRaRepository(zenteRaDataManager, maintenanceRepository());
    }

    @Override
    public void injectAppActivity(app.base.AppActivity appActivity) {
    }

    @Override
    public void injectSupportTicketDetailViewModel(app.helpdesk.SupportTicketDetailViewModel supportTicketDetailViewModel) {
      inject(supportTicketDetailViewModel);
    }

    @Override
    public void injectLoginLogicBaseViewModel(app.login.viewmodel.LoginLogicBaseViewModel loginLogicBaseViewModel) {
      // Five lazy wrappers, none of which builds anything until it is read, plus one eagerly built
      // LoginService.
      app.login.viewmodel.LoginLogicBaseViewModel_MembersInjector.injectSharedPref(loginLogicBaseViewModel, DoubleCheck.lazy(preferenceStoreProvider));
      app.login.viewmodel.LoginLogicBaseViewModel_MembersInjector.injectNonDeletingSharedPref(loginLogicBaseViewModel, DoubleCheck.lazy(appPreferenceStoreProvider));
      app.login.viewmodel.LoginLogicBaseViewModel_MembersInjector.injectConsentAgreementRepository(loginLogicBaseViewModel, DoubleCheck.lazy(consentAgreementRepositoryProvider));
      app.login.viewmodel.LoginLogicBaseViewModel_MembersInjector.injectUserHttpApiService(loginLogicBaseViewModel, DoubleCheck.lazy(userRepositoryProvider));
      app.login.viewmodel.LoginLogicBaseViewModel_MembersInjector.injectDashboardHttpService(loginLogicBaseViewModel, DoubleCheck.lazy(dashboardHttpServiceProvider));
      app.login.viewmodel.LoginLogicBaseViewModel_MembersInjector.injectLoginHttpApiService(loginLogicBaseViewModel, loginRepository());
    }

    @Override
    public void injectLanguageRepository(language.service.LanguageRepository languageRepository) {
      // Sets a UserUtil from userUtilProvider. inject(LanguageRepository) forwards here.
      language.service.LanguageRepository_MembersInjector.injectUserUtil(languageRepository, userUtilProvider.get());
    }

    @Override
    public void injectAppUpdateActivity(com.ixlevio.common.activity.AppUpdateActivity appUpdateActivity) {
      inject(appUpdateActivity);
    }

    @Override
    public void injectDeviceStatusViewModel(devices.viewmodel.DeviceStatusViewModel deviceStatusViewModel) {
      // A new DeviceRepository for the device status view model.
      devices.viewmodel.DeviceStatusViewModel_MembersInjector.injectRepository(deviceStatusViewModel, deviceRepository());
    }

    @Override
    public void injectDriverConsignerController(com.ixlevio.vehicle1.controllers.DriverConsignerController driverConsignerController) {
      inject(driverConsignerController);
    }

    @Override
    public void injectAlertSettingsFragment(app.language.LanguageSelectionFragment alertSettingsFragment) {
      // Hands the fragment to the root component, which sets only the navigator.
      appComponent.injectAlertSettingsFragment(alertSettingsFragment);
    }

    @Override
    public void injectSensorDataManager(app.drivers.SensorDataManager sensorDataManager) {
      // Three members through the injector, then defaultDispatcher by a direct field write.
      app.drivers.SensorDataManager_MembersInjector.injectSensorsRepository(sensorDataManager, sensorRepository());
      app.drivers.SensorDataManager_MembersInjector.injectHttpReportRequest(sensorDataManager, httpReportRequest());
      app.drivers.SensorDataManager_MembersInjector.injectIoDispatcher(sensorDataManager, coroutines.IoDispatcherFactory.provide());
      sensorDataManager.defaultDispatcher = coroutines.DefaultDispatcherFactory.provide();
    }

    @Override
    public void injectUnitsViewModel(app.user.UnitsViewModel unitsViewModel) {
      // A new UserRepository through the setter.
      unitsViewModel.setUserHttpApiService(regionRepository());
    }

    @Override
    public void injectTripDetailViewModel(trips.TripDetailViewModel tripDetailViewModel) {
      inject(tripDetailViewModel);
    }

    @Override
    public void injectConsentAgreementsCustomTextView(com.ixlevio.consentAgreement.ui.ConsentAgreementsCustomTextView consentAgreementsCustomTextView) {
      inject(consentAgreementsCustomTextView);
    }

    @Override
    public void injectDriversDataManager(app.drivers.DriversDataManager driversDataManager) {
      // A new DriverRepository and the default dispatcher.
      app.drivers.DriversDataManager_MembersInjector.injectDriversHttpApiService(driversDataManager, driverRepository());
      app.drivers.DriversDataManager_MembersInjector.injectDefaultDispatcher(driversDataManager, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectSupportRatingViewModel(app.helpdesk.SupportRatingViewModel supportRatingViewModel) {
      // A new ticket repository for the rating view model.
      app.helpdesk.SupportRatingViewModel_MembersInjector.injectHelpdeskSupportRepository(supportRatingViewModel, ticketRepository());
    }

    @Override
    public void injectLandingSecondaryFragment(app.landing.secondary.SecondaryTabFragment landingSecondaryFragment) {
    }

    @Override
    public void injectEntityListViewModel(entities.EntityListViewModel entityListViewModel) {
    }

    @Override
    public void injectWelneZoViewModel(welnezo.VehicleViewModel welneZoViewModel) {
      inject(welneZoViewModel);
    }

    @Override
    public void injectSelectRegionActivity(com.ixlevio.onboarding.activities.SelectRegionActivity selectRegionActivity) {
      inject(selectRegionActivity);
    }

    @Override
    public void injectAddDetailsSupportTicketFragment(com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment addDetailsSupportTicketFragment) {
      inject(addDetailsSupportTicketFragment);
    }

    @Override
    public void injectNotificationCentreViewModel(app.notifications2.NotificationCentreViewModel notificationCentreViewModel) {
      // A new NotificationRepository and a new alert repository.
      app.notifications2.NotificationCentreViewModel_MembersInjector.injectNotificationsRepository(notificationCentreViewModel, new app.notifications2.NotificationRepository(apiServiceProvider.get()));
      app.notifications2.NotificationCentreViewModel_MembersInjector.injectSubscriptionRepository(notificationCentreViewModel, alertRepository());
    }

    @Override
    public void injectVerifyPhoneFragment(otp.VerifyPhoneFragment verifyPhoneFragment) {
      // A new LoginService and the navigator.
      otp.VerifyPhoneFragment_MembersInjector.injectHttpService(verifyPhoneFragment, loginRepository());
      otp.VerifyPhoneFragment_MembersInjector.injectActivityNavigator(verifyPhoneFragment, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectEnterOtpFragment(otp.EnterOtpFragment enterOtpFragment) {
      // Both store slots receive the same preferenceStoreProvider, then the navigator is set.
      otp.EnterOtpFragment_MembersInjector.injectSharedPref(enterOtpFragment, preferenceStoreProvider);
      otp.EnterOtpFragment_MembersInjector.injectSharedPrefDeleting(enterOtpFragment, preferenceStoreProvider);
      otp.EnterOtpFragment_MembersInjector.injectActivityNavigator(enterOtpFragment, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void injectLoginService(otp.LoginService loginService) {
      inject(loginService);
    }

    @Override
    public void injectReportEmailViewModel(report.viewmodel.ReportEmailViewModel reportEmailViewModel) {
      inject(reportEmailViewModel);
    }

    @Override
    public void injectLandingNavigationViewModel(landing.LandingNavigationViewModel landingNavigationViewModel) {
      landing.LandingNavigationViewModel_MembersInjector.injectDashboardHttpService(landingNavigationViewModel, dashboardHttpServiceProvider.get());
    }

    @Override
    public void injectReminderDetailViewModel(reminders.ReminderDetailViewModel reminderDetailViewModel) {
      inject(reminderDetailViewModel);
    }

    @Override
    public void injectNumberLoginFragment(com.ixlevio.user.login.NumberLoginFragment numberLoginFragment) {
      // The navigator and the store provider passed as is.
      com.ixlevio.user.login.NumberLoginFragment_MembersInjector.injectActivityNavigator(numberLoginFragment, appComponent.intentNavigatorProvider.get());
      com.ixlevio.user.login.NumberLoginFragment_MembersInjector.injectSharedPrefNonDeleting(numberLoginFragment, preferenceStoreProvider);
    }

    @Override
    public void injectAlertDetailViewModel(alerts.viewmodel.AlertDetailBottomSheetViewModel alertDetailViewModel) {
      inject(alertDetailViewModel);
    }

    @Override
    public void injectAlertListDataManager(alertsdata.AlertListDataManager alertListDataManager) {
      // A new alert repository and the IO dispatcher.
      alertsdata.AlertListDataManager_MembersInjector.injectAlertListRepository(alertListDataManager, alertRepository());
      alertsdata.AlertListDataManager_MembersInjector.injectIoDispatcher(alertListDataManager, coroutines.IoDispatcherFactory.provide());
    }

    @Override
    public void injectAlertListFragment(alertviews.AlertListFragment alertListFragment) {
      inject(alertListFragment);
    }

    @Override
    public void injectPartnerPreferencesManager(app.access.PartnerPreferencesManager partnerPreferencesManager) {
      // Lazy store, a DashboardHttpService from the unscoped provider and the default dispatcher.
      app.access.PartnerPreferencesManager_MembersInjector.injectSharedPref(partnerPreferencesManager, DoubleCheck.lazy(preferenceStoreProvider));
      app.access.PartnerPreferencesManager_MembersInjector.injectDashboardHttpService(partnerPreferencesManager, dashboardHttpServiceProvider.get());
      app.access.PartnerPreferencesManager_MembersInjector.injectDefaultDispatcher(partnerPreferencesManager, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectResetPasswordDialog(dialog.ResetPasswordDialog resetPasswordDialog) {
      inject(resetPasswordDialog);
    }

    @Override
    public void injectNoTrackingDeviceFragment(com.ixlevio.landing.vehiclefragment.fragment.NoTrackingDeviceFragment noTrackingDeviceFragment) {
      inject(noTrackingDeviceFragment);
    }

    @Override
    public void injectToolbarHost(app.base.ToolbarActivity toolbarHost) {
      inject(toolbarHost);
    }

    @Override
    public void injectReminderEditViewModel(reminders.ReminderEditViewModel reminderEditViewModel) {
    }

    @Override
    public void injectAddDeviceFragment(com.ixlevio.syleTia.fragment.AddDeviceFragment addDeviceFragment) {
      inject(addDeviceFragment);
    }

    @Override
    public void injectDocumentDetailViewModel(app.documents.viewmodel.DocumentDetailsViewModel documentDetailViewModel) {
      inject(documentDetailViewModel);
    }

    @Override
    public void injectChangePasswordFragment(com.ixlevio.user.resetPassword.ChangePasswordFragment changePasswordFragment) {
      inject(changePasswordFragment);
    }

    @Override
    public void injectAccountViewModel(account.AccountViewModel accountViewModel) {
      inject(accountViewModel);
    }

    @Override
    public void injectAppUpdateHttpService(appupdate.AppUpdateHttpService appUpdateHttpService) {
      // Both API services, the app store provider passed as is, the navigator provider rather than
      // a navigator, and a UserUtil from userUtilProvider.
      appupdate.AppUpdateHttpService_MembersInjector.injectHttpApiService(appUpdateHttpService, apiServiceProvider.get());
      appupdate.AppUpdateHttpService_MembersInjector.injectUnAuthHttpApiService(appUpdateHttpService, alternateApiServiceProvider.get());
      appupdate.AppUpdateHttpService_MembersInjector.injectSharedNonDeletingPref(appUpdateHttpService, appPreferenceStoreProvider);
      appupdate.AppUpdateHttpService_MembersInjector.injectActivityNavigator(appUpdateHttpService, appComponent.intentNavigatorProvider);
      appupdate.AppUpdateHttpService_MembersInjector.injectUserUtil(appUpdateHttpService, userUtilProvider.get());
    }

    @Override
    public void injectSelectRecipientsFragment(com.ixlevio.common.selectRecipient.SelectRecipientsFragment selectRecipientsFragment) {
      inject(selectRecipientsFragment);
    }

    /**
     * Empty here. The root component's inject for this fragment sets a tracker, so this route sets
     * nothing.
     */
    @Override
    public void injectAlertHistoryFragment(alerts.AlertHistoryFragment alertHistoryFragment) {
    }

    // Methods the callers reach this component by.
    @Override
    public void inject(ev.statistics.EvStatisticsViewModel instance) {
      injectEvStatisticsViewModel(instance);
    }

    @Override
    public void inject(driver.select.DriverNameListFragment instance) {
      // Hands off to the root component, which sets only the navigator.
      appComponent.injectAssignDriverFragment(instance);
    }

    @Override
    public void inject(vehicleicon.VehicleIconFragment instance) {
      // Only the navigator, set through the fragment's setter.
      instance.setActivityNavigator(appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(app.sensor.composables.SensorListAdapter instance) {
      // A new sensor repository and the navigator.
      app.sensor.composables.SensorListAdapter_MembersInjector.injectSensorsRepository(instance, sensorRepository());
      app.sensor.composables.SensorListAdapter_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(app.campaign.InAppCampaignDialog instance) {
      injectInAppCampaignDialog(instance);
    }

    @Override
    public void inject(app.vehiclefilter.viewmodel.VehicleFilterViewModel instance) {
      injectVehicleFilterViewModel(instance);
    }

    @Override
    public void inject(app.geofence.GeofenceListController instance) {
      injectGeofenceListController(instance);
    }

    @Override
    public void inject(geofence.GeofencePresenter instance) {
      // A new GeofenceApiClient over the API service.
      geofence.GeofencePresenter_MembersInjector.injectGeofenceHttpApiService(instance, new app.geofence.GeofenceApiClient(apiServiceProvider.get()));
    }

    @Override
    public void inject(app.driver.list.DriverSearchController instance) {
      // Direct field write of a new DriverRepository.
      instance.driversHttpApiService = driverRepository();
    }

    @Override
    public void inject(app.notification.NotificationViewModel instance) {
      // Only a lazy preference store.
      app.notification.NotificationViewModel_MembersInjector.injectSharedPref(instance, DoubleCheck.lazy(preferenceStoreProvider));
    }

    @Override
    public void inject(app.vehicleicon.VehicleIconManager instance) {
      injectVehicleIconManager(instance);
    }

    @Override
    public void inject(app.dvr.ui.RequestDvrViewModel instance) {
      // A new DvrRepository through the setter, the same construction the DVR list view model
      // gets.
      instance.setDvrRepository(new repository.DvrRepository(apiServiceProvider.get()));
    }

    @Override
    public void inject(app.dvr.ui.DvrListViewModel instance) {
      injectDvrListViewModel(instance);
    }

    @Override
    public void inject(app.profile.EditProfileFragment instance) {
      // The same two members that UserSubcomponentImpl.injectEditProfileFragment sets.
      app.profile.EditProfileFragment_MembersInjector.injectUserHttpApiService(instance, userRepositoryProvider.get());
      app.profile.EditProfileFragment_MembersInjector.injectUserUtil(instance, userUtilProvider.get());
    }

    @Override
    public void inject(app.report.asset.AssetReportController instance) {
      // Five members: the context, a new app.reports3 repository, a new chart builder, a new
      // AssetReportUtil and a new SpeedSettings.
      app.report.asset.AssetReportController_MembersInjector.injectMContext(instance, appComponent.contextProvider.get());
      app.report.asset.AssetReportController_MembersInjector.injectHttpReportRequest(instance, httpReportRequest());
      app.report.asset.AssetReportController_MembersInjector.injectChartBuilder(instance, new chart.ChartBuilder());
      app.report.asset.AssetReportController_MembersInjector.injectAssetReportUtil(instance, new asset.AssetReportUtil());
      app.report.asset.AssetReportController_MembersInjector.injectReportHelper(instance, new app.speed.SpeedSettings());
    }

    @Override
    public void inject(contactsync.ContactSyncManager instance) {
      // Only the API service value.
      contactsync.ContactSyncManager_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    }

    @Override
    public void inject(app.injection.members.HourlyReportController instance) {
      // A new report repository, a new SpeedSettings and a fresh resolver.
      app.injection.members.HourlyReportController_MembersInjector.injectHttpReportRequest(instance, httpReportRequest());
      app.injection.members.HourlyReportController_MembersInjector.injectSpeedSettings(instance, new app.speed.SpeedSettings());
      app.injection.members.HourlyReportController_MembersInjector.injectMapUtils(instance, appComponent.addressResolver());
    }

    @Override
    public void inject(app.rating.RatingViewModel instance) {
      injectRatingViewModel(instance);
    }

    @Override
    public void inject(app.obbetix.ObbetixViewModel instance) {
      injectObbetixViewModel(instance);
    }

    @Override
    public void inject(app.update.AppUpdateDialog instance) {
      injectAppUpdateDialog(instance);
    }

    @Override
    public void inject(app.landing.secondary.MoreTabListFragment instance) {
      instance.setActivityNavigator(appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(app.datefilter.DateRangeViewModel instance) {
      // Hands off to the root component, which sets a new DateTimeFilterManager.
      appComponent.injectDateRangeViewModel(instance);
    }

    @Override
    public void inject(app.composables.ObbetixLogsViewModel instance) {
      // A new ObbetixRepository over the API service.
      app.composables.ObbetixLogsViewModel_MembersInjector.injectObbetixRepository(instance, new app.obbetix.ObbetixRepository(apiServiceProvider.get()));
    }

    @Override
    public void inject(devicehealth.DeviceHealthViewModel instance) {
      // Direct field write of a new DeviceHealthRepository.
      instance.deviceHealthRepository = new devicehealth.DeviceHealthRepository(apiServiceProvider.get());
    }

    @Override
    public void inject(app.restriction.UserRestrictionManager instance) {
      injectUserRestrictionManager(instance);
    }

    @Override
    public void inject(app.access.PartnerPreferencesManager instance) {
      injectPartnerPreferencesManager(instance);
    }

    @Override
    public void inject(app.renewal2.RenewalContactFragment instance) {
      // Only the store provider, passed as is.
      app.renewal2.RenewalContactFragment_MembersInjector.injectSharedPref(instance, preferenceStoreProvider);
    }

    @Override
    public void inject(app.renewsubscription.OrderListAdapter instance) {
      // Only the navigator.
      app.renewsubscription.OrderListAdapter_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(app.notifications.NotificationSoundsViewModel instance) {
      injectNotificationSoundsViewModel(instance);
    }

    @Override
    public void inject(app.settings.ServerConfig instance) {
      injectServerConfig(instance);
    }

    @Override
    public void inject(app.billing.email.OrderDetailViewModel instance) {
      app.billing.email.OrderDetailViewModel_MembersInjector.injectRenewSubscriptionRepository(instance, renewalRepository());
      // A new renewal repository and the default dispatcher.
      app.billing.email.OrderDetailViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void inject(app.billing.email.GeoSelectionBottomSheetViewModel instance) {
      // Only a new renewal repository.
      app.billing.email.GeoSelectionBottomSheetViewModel_MembersInjector.injectRenewSubscriptionRepository(instance, renewalRepository());
    }

    @Override
    public void inject(app.billing.email.BillingAddressViewModel instance) {
      injectBillingAddressViewModel(instance);
    }

    @Override
    public void inject(app.billing.email.SubscriptionListViewModel instance) {
      injectSubscriptionListViewModel(instance);
    }

    @Override
    public void inject(app.billing.email.OrderListViewModel instance) {
      injectOrderListViewModel(instance);
    }

    @Override
    public void inject(app.billing.email.AddKycDetailsViewModel instance) {
      // A new renewal repository through the setter.
      instance.setRenewSubscriptionRepository(renewalRepository());
    }

    @Override
    public void inject(app.billing.email.BillingEmailViewModel instance) {
      injectBillingEmailViewModel(instance);
    }

    @Override
    public void inject(app.playback.MovementPlayer instance) {
      // Hands off to the root component, which gives the player a fresh resolver.
      appComponent.injectMovementPlayer(instance);
    }

    /**
     * Empty body; the tab pager adapter receives nothing.
     */
    @Override
    public void inject(app.suggestions.TabPagerAdapter instance) {
    }

    @Override
    public void inject(app.drivers.DriversDataManager instance) {
      injectDriversDataManager(instance);
    }

    @Override
    public void inject(app.drivers.SensorDataManager instance) {
      injectSensorDataManager(instance);
    }

    @Override
    public void inject(app.drivers.VehicleStateDataManager instance) {
      injectVehicleStateDataManager(instance);
    }

    @Override
    public void inject(app.tracking2.DashboardFragmentViewModel instance) {
      // A DashboardHttpService from the unscoped provider, a new renewal repository, and the store
      // provider passed as is.
      app.tracking2.DashboardFragmentViewModel_MembersInjector.injectDashboardHttpService(instance, dashboardHttpServiceProvider.get());
      app.tracking2.DashboardFragmentViewModel_MembersInjector.injectRenewSubscriptionRepository(instance, renewalRepository());
      app.tracking2.DashboardFragmentViewModel_MembersInjector.injectSharedPrefDeleting(instance, preferenceStoreProvider);
    }

    @Override
    public void inject(app.renewal.viewmodel.VehicleRenewalDialogViewModel instance) {
      // A new VehicleAlertViewModel for the renewal member and a new vehicle status repository.
      app.renewal.viewmodel.VehicleRenewalDialogViewModel_MembersInjector.injectVehicleRenewalRepository(instance, new app.renewal.VehicleAlertViewModel(apiServiceProvider.get()));
      app.renewal.viewmodel.VehicleRenewalDialogViewModel_MembersInjector.injectVehiclesRepository(instance, vehicleStatusRepository());
    }

    @Override
    public void inject(app.renewal.viewmodel.VehicleUnitViewModel instance) {
      // Only a new VehicleAlertViewModel for the renewal member.
      app.renewal.viewmodel.VehicleUnitViewModel_MembersInjector.injectVehicleRenewalRepository(instance, new app.renewal.VehicleAlertViewModel(apiServiceProvider.get()));
    }

    @Override
    public void inject(app.login.viewmodel.LoginLogicBaseViewModel instance) {
      injectLoginLogicBaseViewModel(instance);
    }

    @Override
    public void inject(app.login.viewmodel.TrueCallerLoginViewModel instance) {
    }

    @Override
    public void inject(app.notifications2.NotificationCentreViewModel instance) {
      injectNotificationCentreViewModel(instance);
    }

    @Override
    public void inject(app.soldaro.EvvelinViewModel instance) {
      injectEvvelinViewModel(instance);
    }

    @Override
    public void inject(app.vehicle.report.ExpiredVehicleFragment instance) {
      injectExpiredVehicleFragment(instance);
    }

    @Override
    public void inject(app.vehicle.icons.VehicleIconAdapter instance) {
      // Hands off to the root component, whose method has an empty body.
      appComponent.injectVehicleIconAdapter(instance);
    }

    @Override
    public void inject(app.reports.input.InputReportGroupViewHolder instance) {
      // Hands off to the root component, which writes the shared Glide options into the holder.
      appComponent.injectInputReportGroupViewHolder(instance);
    }

    @Override
    public void inject(app.helpdesk.SupportFaqViewModel instance) {
      // A new ticket repository for the FAQ view model.
      app.helpdesk.SupportFaqViewModel_MembersInjector.injectHelpdeskSupportRepository(instance, ticketRepository());
    }

    @Override
    public void inject(app.helpdesk.SupportRatingViewModel instance) {
      injectSupportRatingViewModel(instance);
    }

    @Override
    public void inject(app.helpdesk.faq.FaqBottomSheetFragment instance) {
      injectFaqBottomSheetFragment(instance);
    }

    @Override
    public void inject(app.driver2.DriverCardController instance) {
      // Hands off to the root component, whose method has an empty body.
      appComponent.injectDriverCardController(instance);
    }

    @Override
    public void inject(app.zentera.ServiceScheduleListViewModel instance) {
      // A new ServiceRepository for the schedule list view model.
      app.zentera.ServiceScheduleListViewModel_MembersInjector.injectZenteRaRepository(instance, maintenanceRepository());
    }

    @Override
    public void inject(app.zentera.ServiceReminderViewModel instance) {
      injectServiceReminderViewModel(instance);
    }

    @Override
    public void inject(app.documents.viewmodel.DocumentDetailsViewModel instance) {
      // Direct field write of a new DocumentsRepository with the default dispatcher. The document
      // view models below each build their own the same way.
      instance.documentRepository = new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void inject(app.documents.viewmodel.AddUserViewModel instance) {
      app.documents.viewmodel.ViewMembersInjector.injectDocumentRepository(instance, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void inject(app.documents.viewmodel.DocumentEmptyStateViewModel instance) {
      app.documents.viewmodel.ProfileMembersInjector.injectDocumentRepository(instance, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void inject(app.documents.viewmodel.AddVehicleViewModel instance) {
      // Builds its DeviceRepository inline rather than through deviceRepository(); either way the
      // result is a new object over the same API service.
      app.documents.viewmodel.SettingsMembersInjector.injectDeviceRepository(instance, new app.device.DeviceRepository(apiServiceProvider.get()));
      app.documents.viewmodel.SettingsMembersInjector.injectDocumentRepository(instance, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void injectTemplateDocumentPager(app.documents.viewmodel.TemplateDocumentPager instance) {
      // A new DocumentsRepository for the template pager.
      app.documents.viewmodel.ScreenMembersInjector.injectDocumentRepository(instance, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void inject(app.documents.viewmodel.AddConsignerViewModel instance) {
      app.documents.viewmodel.ItemMembersInjector.injectDocumentRepository(instance, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void inject(app.documents.viewmodel.ValraVexViewModel instance) {
      // A new ValraVexRepository. The ValraVexViewModel in the valravex package gets its own
      // through a different injector.
      app.documents.viewmodel.ConfigMembersInjector.injectValraVexRepository(instance, new reminders.ValraVexRepository(apiServiceProvider.get()));
    }

    @Override
    public void inject(app.documents.viewmodel.AddDriverViewModel instance) {
      app.documents.viewmodel.CardMembersInjector.injectDocumentRepository(instance, new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide()));
    }

    @Override
    public void inject(app.movementreport.viewmodel.MovementReportViewModel instance) {
      injectMovementReportViewModel(instance);
    }

    @Override
    public void inject(appupdate.AppUpdateHttpService instance) {
      injectAppUpdateHttpService(instance);
    }

    @Override
    public void inject(valravex.viewmodel.ValraVexViewModel instance) {
      // A new ValraVexRepository for this package's ValraVexViewModel.
      valravex.viewmodel.ValraVexViewModel_MembersInjector.injectValraVexRepository(instance, new reminders.ValraVexRepository(apiServiceProvider.get()));
    }

    @Override
    public void injectRecentGeneratedReportsViewModel(report.viewmodel.RecentGeneratedReportsViewModel instance) {
      injectReportHistoryViewModel(instance);
    }

    @Override
    public void inject(livestream.viewmodel.LiveStreamViewModel instance) {
      injectLiveStreamViewModel(instance);
    }

    @Override
    public void inject(landing.LandingNavigationViewModel instance) {
      injectLandingNavigationViewModel(instance);
    }

    @Override
    public void inject(fuel.FuelStatisticAlertsDialog instance) {
      injectFuelStatisticAlertsDialog(instance);
    }

    @Override
    public void inject(renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel instance) {
      // A new renewal repository, with the store provider passed as is.
      renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel_MembersInjector.injectRenewSubscriptionRepository(instance, renewalRepository());
      renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel_MembersInjector.injectSharedPrefDeleting(instance, preferenceStoreProvider);
    }

    @Override
    public void inject(renewsubscription.fragments.SubscriptionListFragment instance) {
      // Only the navigator.
      renewsubscription.fragments.SubscriptionListFragment_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(timezone.TimezoneViewModel instance) {
      // A UserRepository from the unscoped provider.
      timezone.TimezoneViewModel_MembersInjector.injectUserHttpApiService(instance, userRepositoryProvider.get());
    }

    @Override
    public void inject(performance.PerformanceController instance) {
      // A DashboardHttpService from the unscoped provider.
      performance.PerformanceController_MembersInjector.injectDashboardHttpService(instance, dashboardHttpServiceProvider.get());
    }

    @Override
    public void inject(otp.VerifyPhoneFragment instance) {
      injectVerifyPhoneFragment(instance);
    }

    @Override
    public void inject(otp.EnterOtpFragment instance) {
      injectEnterOtpFragment(instance);
    }

    @Override
    public void inject(vt.VTLookupDataManager instance) {
      // A new VTRepository and the default dispatcher. injectVtLookupDataManager forwards here.
      vt.VTLookupDataManager_MembersInjector.injectVtRepository(instance, new vt.VTRepository(apiServiceProvider.get()));
      vt.VTLookupDataManager_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void inject(drivers.DriversFragment instance) {
      appComponent.injectDriverListFragment(instance);
    }

    @Override
    public void inject(maintenance.reminder.data.ZenteRaDataManager instance) {
      injectZenteRaDataManager(instance);
    }

    @Override
    public void inject(syletia.viewmodel.SelectDeviceViewModel instance) {
      injectSelectDeviceViewModel(instance);
    }

    @Override
    public void inject(syletia.viewmodel.AddVehicleDeviceViewModel instance) {
      // A new SyleTiaRepository and a new vehicle status repository.
      syletia.viewmodel.AddVehicleDeviceViewModel_MembersInjector.injectRepository(instance, new onboarding.SyleTiaRepository(apiServiceProvider.get()));
      syletia.viewmodel.AddVehicleDeviceViewModel_MembersInjector.injectVehiclesRepository(instance, vehicleStatusRepository());
    }

    @Override
    public void inject(syletia.viewmodel.InstallDeviceGuideViewModel instance) {
      injectInstallDeviceGuideViewModel(instance);
    }

    @Override
    public void inject(syletia.viewmodel.SyleTiaViewModel instance) {
      injectSyleTiaViewModel(instance);
    }

    @Override
    public void inject(syletia.viewmodel.AddDeviceViewModel instance) {
      // Only a new SyleTiaRepository.
      syletia.viewmodel.AddDeviceViewModel_MembersInjector.injectRepository(instance, new onboarding.SyleTiaRepository(apiServiceProvider.get()));
    }

    @Override
    public void inject(vehicle.manager.VehicleFragmentDataManager instance) {
      injectVehicleFragmentDataManager(instance);
    }

    @Override
    public void inject(vehicle.viewmodel.ManageBatteryChargingHistoryViewModel instance) {
      // A new VehicleEvDetailRepository over the API service.
      vehicle.viewmodel.ManageBatteryChargingHistoryViewModel_MembersInjector.injectVehicleEvDetailRepository(instance, new app.vehicle.repository.VehicleEvDetailRepository(apiServiceProvider.get()));
    }

    @Override
    public void inject(vehicle.viewmodel.VehicleFaultViewModel instance) {
      injectVehicleFaultViewModel(instance);
    }

    @Override
    public void inject(vehicle.viewmodel.ManageBatteryChargingViewModel instance) {
      injectManageBatteryChargingViewModel(instance);
    }

    @Override
    public void inject(vehicle.selection.VehicleSelectionViewModel instance) {
      injectVehicleSelectionViewModel(instance);
    }

    @Override
    public void inject(com.ixlevio.user.login.NumberLoginFragment instance) {
      injectNumberLoginFragment(instance);
    }

    @Override
    public void inject(com.ixlevio.user.resetPassword.SetNewPasswordFragment instance) {
      // Only the store provider, passed as is.
      com.ixlevio.user.resetPassword.SetNewPasswordFragment_MembersInjector.injectSharedPref(instance, preferenceStoreProvider);
    }

    @Override
    public void inject(com.ixlevio.notification.receivers.DeepLinkReceiver instance) {
      // Hands off to the root component, which sets only the navigator.
      appComponent.injectDeepLinkReceiver(instance);
    }

    @Override
    public void inject(com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController instance) {
      // Hands off to the root component, which sets the navigator and main dispatcher.
      appComponent.injectVehicleDetailCTAViewController(instance);
    }

    @Override
    public void inject(com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment instance) {
      // Sets the store, then the navigator, through one injector. FragmentSubcomponentImpl's
      // overload for this fragment sets the same two fields through a different injector class.
      com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment_MembersInjector.injectSharedPref(instance, DoubleCheck.lazy(preferenceStoreProvider));
      com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment instance) {
      // Hands off to the root component, which sets only the navigator.
      appComponent.injectMaintenanceFragment(instance);
    }

    @Override
    public void inject(com.ixlevio.maintenanceReminders.fragments.DialogReminderDetail instance) {
      // Only the navigator, set through the fragment's setter.
      instance.setActivityNavigator(appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(com.ixlevio.maintenanceReminders.fragments.AddServiceRecordFragment instance) {
      // Hands off to the root component, whose method has an empty body.
      appComponent.inject(instance);
    }

    @Override
    public void inject(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment instance) {
      // Hands off to the root component, which sets only the navigator.
      appComponent.injectServiceScheduleListFragment(instance);
    }

    @Override
    public void inject(reports.movement.MovementReportFragment instance) {
      // Hands off to the root component for a fresh resolver and a new SpeedSettings.
      appComponent.injectMovementReportFragment(instance);
    }

    @Override
    public void inject(alerts.ui.AlertsAdapter instance) {
      appComponent.injectAlertsAdapter(instance);
    }

    @Override
    public void inject(alerts.ui2.SubscriptionFragment instance) {
      appComponent.injectSubscriptionFragment(instance);
    }

    @Override
    public void inject(alerts.viewmodel.AlertDetailListViewModel instance) {
      // A new alert repository through the injector its package calls ProfileMembersInjector.
      alerts.viewmodel.ProfileMembersInjector.injectAlertsAndSubscriptionRepository(instance, alertRepository());
    }

    @Override
    public void inject(alerts.viewmodel.AlertDetailBottomSheetViewModel instance) {
      // A new alert repository and the default dispatcher.
      alerts.viewmodel.ConfigMembersInjector.injectAlertsAndSubscriptionRepository(instance, alertRepository());
      alerts.viewmodel.ConfigMembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void injectSubscriptionsListViewModel(alerts.viewmodel.SubscriptionsListViewModel instance) {
      // A new alert repository for the subscriptions list view model.
      alerts.viewmodel.UserMembersInjector.injectAlertsAndSubscriptionRepository(instance, alertRepository());
    }

    @Override
    public void injectAlertsAndSubscriptionViewModel(alerts.viewmodel.AlertsAndSubscriptionViewModel instance) {
      // A new alert repository through the setter.
      instance.setAlertsAndSubscriptionRepository(alertRepository());
    }

    @Override
    public void injectSubscriptionAlertFilterViewModel(alerts.viewmodel.SubscriptionAlertFilterViewModel instance) {
      // A new alert repository for the subscription alert filter view model.
      alerts.viewmodel.AlertMembersInjector.injectAlertsAndSubscriptionRepository(instance, alertRepository());
    }

    /**
     * Empty body; the alerts date range view model gets nothing.
     */
    @Override
    public void injectAlertsDateRangeViewModel(alerts.viewmodel.AlertsDateRangeViewModel instance) {
    }

    @Override
    public void inject(alertsdata.AlertListDataManager instance) {
      injectAlertListDataManager(instance);
    }

    @Override
    public void inject(consent.ConsentAgreementDialog instance) {
      injectConsentAgreementDialog(instance);
    }

    @Override
    public void inject(video.viewmodel.VideoActivityViewModel instance) {
      injectVideoActivityViewModel(instance);
    }

    @Override
    public void inject(devices.viewmodel.DeviceSummaryViewModel instance) {
      injectDeviceSummaryViewModel(instance);
    }

    @Override
    public void inject(devices.viewmodel.DeviceStatusViewModel instance) {
      injectDeviceStatusViewModel(instance);
    }

    @Override
    public void inject(vehiclelist.VehicleListViewHolder instance) {
      // The navigator and a new sensor repository.
      vehiclelist.VehicleListViewHolder_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
      vehiclelist.VehicleListViewHolder_MembersInjector.injectSensorsRepository(instance, sensorRepository());
    }

    @Override
    public void inject(language.service.LanguageRepository instance) {
      injectLanguageRepository(instance);
    }

    // Methods the callers reach this component by.
    @Override
    public void inject(app.geofence.fragment.AddGeofenceFragment instance) {
      // Hands off to the root component, which sets the navigator and a fresh resolver.
      appComponent.inject(instance);
    }

    @Override
    public void inject(app.landing.secondary.V3LandingPrimaryFragment instance) {
      // Hands off to the root component, which sets the two dispatchers.
      appComponent.inject(instance);
    }

    @Override
    public void injectLanguageSelectionFragment(app.language.LanguageSelectionFragment instance) {
      // Hands off to the root component, which sets the navigator through the fragment's setter.
      appComponent.injectAlertSettingsFragment(instance);
    }

    @Override
    public void inject(com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment instance) {
      injectRenewSubscriptionFragment(instance);
    }

    @Override
    public void inject(alerts.ui2.SubscriptionDetailBottomSheet instance) {
      // Direct field write of the navigator.
      instance.activityNavigator = appComponent.intentNavigatorProvider.get();
    }

    @Override
    public void inject(documents.DocumentDataManager instance) {
      // Direct field write of a new DocumentsRepository with the default dispatcher.
      instance.documentsRepository = new documents.DocumentsRepository(apiServiceProvider.get(), coroutines.DefaultDispatcherFactory.provide());
    }

    @Override
    public void inject(welnezo.VehicleViewModel instance) {
      // Direct field write of the API service value. injectWelneZoViewModel forwards here.
      instance.httpApiService = apiServiceProvider.get();
    }
  }

  /**
   * Child of the main component for device set-up screens. It has no providers of its own and
   * reads everything through its two parent references. The FragmentModule passed to its
   * constructor is not stored.
   */
  private static final class FragmentSubcomponentImpl implements fragmentcomponent.FragmentSubcomponent {
    private final FragmentSubcomponentImpl fragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final MainSubcomponentImpl mainSubcomponent;

    private deviceintro.DeviceIntroFragment injectDeviceIntroFragment(deviceintro.DeviceIntroFragment instance) {
      // Only the tracker, read from the root component.
      deviceintro.DeviceIntroFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private deviceactivation.DeviceActivationFragment injectDeviceActivationFragment(deviceactivation.DeviceActivationFragment instance) {
      // The tracker and a lazy store from the main component.
      deviceactivation.DeviceActivationFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      deviceactivation.DeviceActivationFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(mainSubcomponent.preferenceStoreProvider));
      return instance;
    }

    private deviceorder.DeviceOrderFragment injectDeviceOrderFragment(deviceorder.DeviceOrderFragment instance) {
      // userRepository() returns a DashboardHttpService. Both repositories are new on each
      // injection, and the store is lazy.
      deviceorder.DeviceOrderFragment_MembersInjector.injectUserRepository(instance, mainSubcomponent.userRepository());
      deviceorder.DeviceOrderFragment_MembersInjector.injectRenewalRepository(instance, mainSubcomponent.renewalRepository());
      deviceorder.DeviceOrderFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(mainSubcomponent.preferenceStoreProvider));
      return instance;
    }

    private InstallDeviceGuideFragment injectInstallDeviceGuideFragment(InstallDeviceGuideFragment fragment) {
      // Navigator and lazy store through the syletia injector.
      syletia.InstallDeviceGuideFragment_MembersInjector.injectActivityNavigator(fragment, appComponent.intentNavigatorProvider.get());
      syletia.InstallDeviceGuideFragment_MembersInjector.injectSharedPref(fragment, DoubleCheck.lazy(mainSubcomponent.preferenceStoreProvider));
      return fragment;
    }

    private deviceaccount.DeviceAccountViewModel injectDeviceAccountViewModel(deviceaccount.DeviceAccountViewModel instance) {
      // A DashboardHttpService from the main component's userRepository().
      deviceaccount.DeviceAccountViewModel_MembersInjector.injectUserRepository(instance, mainSubcomponent.userRepository());
      return instance;
    }

    @Override
    public void inject(deviceactivation.DeviceActivationFragment instance) {
      injectDeviceActivationFragment(instance);
    }

    @Override
    public void inject(deviceintro.DeviceIntroFragment instance) {
      injectDeviceIntroFragment(instance);
    }

    @Override
    public void inject(deviceorder.DeviceOrderFragment instance) {
      injectDeviceOrderFragment(instance);
    }

    @Override
    public void inject(InstallDeviceGuideFragment fragment) {
      injectInstallDeviceGuideFragment(fragment);
    }

    @Override
    public void inject(deviceaccount.DeviceAccountViewModel instance) {
      injectDeviceAccountViewModel(instance);
    }

    /**
     * Keeps both parents; the module argument is not stored.
     */
    private FragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainSubcomponentImpl mainSubcomponent, fragmentcomponent.FragmentModule module) {
      this.appComponent = appComponent;
      this.mainSubcomponent = mainSubcomponent;
    }
  }

  /**
   * Child for report screens, with no providers of its own. Most of its view models and
   * controllers get a new app.reports3 repository from the main component's httpReportRequest()
   * and a new SpeedSettings.
   */
  private static final class ReportsSubcomponentImpl implements reportscomponent.ReportsComponent {
    private final ReportsSubcomponentImpl reportsSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final MainSubcomponentImpl mainSubcomponent;

    private reportform.ReportFormViewModel injectReportFormViewModel(reportform.ReportFormViewModel instance) {
      // Five members: the context, a new report repository, a new chart builder, a new
      // ReportFieldParser and a new SpeedSettings.
      reportform.ReportFormViewModel_MembersInjector.injectContext(instance, appComponent.contextProvider.get());
      reportform.ReportFormViewModel_MembersInjector.injectHttpReportRequest(instance, mainSubcomponent.httpReportRequest());
      reportform.ReportFormViewModel_MembersInjector.injectChartBuilder(instance, new chart.ChartBuilder());
      reportform.ReportFormViewModel_MembersInjector.injectReportFieldParser(instance, new reportfields.ReportFieldParser());
      reportform.ReportFormViewModel_MembersInjector.injectReportUtil(instance, new app.speed.SpeedSettings());
      return instance;
    }

    private reportpreview.ReportPreviewViewModel injectReportPreviewViewModel(reportpreview.ReportPreviewViewModel instance) {
      // A new report repository, a new SpeedSettings and a fresh resolver.
      reportpreview.ReportPreviewViewModel_MembersInjector.injectHttpReportRequest(instance, mainSubcomponent.httpReportRequest());
      reportpreview.ReportPreviewViewModel_MembersInjector.injectReportUtil(instance, new app.speed.SpeedSettings());
      reportpreview.ReportPreviewViewModel_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      return instance;
    }

    private InputPagerFragmentController injectInputPagerFragmentController(InputPagerFragmentController controller) {
      // A new report repository, a lazy app store from the main component, and a new
      // SpeedSettings.
      inputcard.InputPagerFragmentController_MembersInjector.injectHttpReportRequest(controller, mainSubcomponent.httpReportRequest());
      inputcard.InputPagerFragmentController_MembersInjector.injectNonDeletingSharedPref(controller, DoubleCheck.lazy(mainSubcomponent.appPreferenceStoreProvider));
      inputcard.InputPagerFragmentController_MembersInjector.injectReportUtil(controller, new app.speed.SpeedSettings());
      return controller;
    }

    private MovementFragmentController injectMovementFragmentController(MovementFragmentController controller) {
      // Same three members as the input pager controller.
      movementcard.MovementFragmentController_MembersInjector.injectHttpReportRequest(controller, mainSubcomponent.httpReportRequest());
      movementcard.MovementFragmentController_MembersInjector.injectNonDeletingSharedPref(controller, DoubleCheck.lazy(mainSubcomponent.appPreferenceStoreProvider));
      movementcard.MovementFragmentController_MembersInjector.injectReportUtil(controller, new app.speed.SpeedSettings());
      return controller;
    }

    private LanriVoReportViewModel injectLanriVoReportViewModel(LanriVoReportViewModel model) {
      // A new report repository and a new SpeedSettings for the LanriVo report view model.
      LanriVoReportViewModel_MembersInjector.injectHttpReportRequest(model, mainSubcomponent.httpReportRequest());
      LanriVoReportViewModel_MembersInjector.injectReportUtil(model, new app.speed.SpeedSettings());
      return model;
    }

    private ReportFragmentController injectReportFragmentController(ReportFragmentController controller) {
      // Only a new report repository.
      reportscontroller.ReportFragmentController_MembersInjector.injectHttpReportRequest(controller, mainSubcomponent.httpReportRequest());
      return controller;
    }

    private reportsummary.ReportSummaryViewModel injectReportSummaryViewModel(reportsummary.ReportSummaryViewModel instance) {
      // Only a new ChartFormatter; no network repository is set.
      reportsummary.ReportSummaryViewModel_MembersInjector.injectChartFormatter(instance, new reportcharts.ChartFormatter());
      return instance;
    }

    private reportdetail.ReportDetailViewModel injectReportDetailViewModel(reportdetail.ReportDetailViewModel instance) {
      // A new chart builder, a new report repository and a new SpeedSettings.
      reportdetail.ReportDetailViewModel_MembersInjector.injectChartBuilder(instance, new chart.ChartBuilder());
      reportdetail.ReportDetailViewModel_MembersInjector.injectHttpReportRequest(instance, mainSubcomponent.httpReportRequest());
      reportdetail.ReportDetailViewModel_MembersInjector.injectReportUtil(instance, new app.speed.SpeedSettings());
      return instance;
    }

    private reportmap.ReportMapViewModel injectReportMapViewModel(reportmap.ReportMapViewModel instance) {
      // A new report repository, a fresh resolver and a new SpeedSettings.
      reportmap.ReportMapViewModel_MembersInjector.injectHttpReportRequest(instance, mainSubcomponent.httpReportRequest());
      reportmap.ReportMapViewModel_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      reportmap.ReportMapViewModel_MembersInjector.injectReportUtil(instance, new app.speed.SpeedSettings());
      return instance;
    }

    @Override
    public void inject(reportdetail.ReportDetailViewModel instance) {
      injectReportDetailViewModel(instance);
    }

    @Override
    public void inject(reportform.ReportFormViewModel instance) {
      injectReportFormViewModel(instance);
    }

    @Override
    public void inject(ReportFragmentController controller) {
      injectReportFragmentController(controller);
    }

    @Override
    public void inject(MovementFragmentController controller) {
      injectMovementFragmentController(controller);
    }

    @Override
    public void inject(reportpreview.ReportPreviewViewModel instance) {
      injectReportPreviewViewModel(instance);
    }

    @Override
    public void inject(reportmap.ReportMapViewModel instance) {
      injectReportMapViewModel(instance);
    }

    @Override
    public void inject(LanriVoReportViewModel model) {
      injectLanriVoReportViewModel(model);
    }

    @Override
    public void inject(reportsummary.ReportSummaryViewModel instance) {
      injectReportSummaryViewModel(instance);
    }

    @Override
    public void inject(InputPagerFragmentController controller) {
      injectInputPagerFragmentController(controller);
    }

    /**
     * Keeps both parents; the module argument is not stored.
     */
    private ReportsSubcomponentImpl(AppComponentImpl appComponent,
        MainSubcomponentImpl mainSubcomponent, reportscomponent.ReportsModule module) {
      this.appComponent = appComponent;
      this.mainSubcomponent = mainSubcomponent;
    }

    /**
     * This overload and the six after it have empty bodies, so those adapters and views receive
     * nothing from this component.
     */
    @Override
    public void inject(inputcard.InputCardAdapter instance) {
    }

    @Override
    public void inject(reportdetail.ReportDetailAdapter instance) {
    }

    @Override
    public void inject(reportpreview.ReportPreviewAdapter instance) {
    }

    @Override
    public void inject(app.movement.report.MovementCardAdapter instance) {
    }

    @Override
    public void inject(reportgraphs.ReportGraphView instance) {
    }

    @Override
    public void inject(reportmap.ReportMapAdapter instance) {
    }

    @Override
    public void inject(report.list.ReportListAdapter instance) {
    }

    // Methods the callers reach this component by.
    @Override
    public void inject(app.brarotia.BraroTiaPresenter instance) {
      // Direct field write of a new report repository.
      instance.httpReportRequest = mainSubcomponent.httpReportRequest();
    }

    @Override
    public void inject(app.branoza.BranoZaPresenter instance) {
      // A new SpeedSettings, a new report repository and a new chart builder.
      app.branoza.BranoZaPresenter_MembersInjector.injectReportUtil(instance, new app.speed.SpeedSettings());
      app.branoza.BranoZaPresenter_MembersInjector.injectHttpReportRequest(instance, mainSubcomponent.httpReportRequest());
      app.branoza.BranoZaPresenter_MembersInjector.injectChartBuilder(instance, new chart.ChartBuilder());
    }
  }

  /**
   * Child built for one vehicle. Its only scoped binding is the vehicle id from VehicleModule,
   * which the vehicle map view model and the ETA fragment read. Everything else comes from the
   * main component's repository helpers and the root component's providers.
   */
  private static final class VehicleSubcomponentImpl implements vehiclecomponent.VehicleComponent {
    /**
     * Computed once per child from the module, then returned on every get().
     */
    private Provider<Long> vehicleIdProvider;

    private final VehicleSubcomponentImpl vehicleSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final MainSubcomponentImpl mainSubcomponent;

    /**
     * New VehicleMapRepository over the main component's API service on each call.
     */
    private vehiclemap.VehicleMapRepository vehicleMapRepository() {
      return new vehiclemap.VehicleMapRepository(mainSubcomponent.apiServiceProvider.get());
    }

    private void initialize(vehiclecomponent.VehicleModule module) {
      // The only scoped binding this child creates; DoubleCheck caches the id after the first
      // read.
      vehicleIdProvider = DoubleCheck.provider(vehiclecomponent.VehicleModule_ProvideVehicleIdFactory.create(module));
    }

    private vehiclemap.VehicleMapViewModel injectVehicleMapViewModel(vehiclemap.VehicleMapViewModel instance) {
      // The scoped vehicle id, a fresh resolver, the shared tracker and a new map repository.
      vehiclemap.VehicleMapViewModel_MembersInjector.injectVehicleId(instance, vehicleIdProvider.get());
      vehiclemap.VehicleMapViewModel_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      vehiclemap.VehicleMapViewModel_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      vehiclemap.VehicleMapViewModel_MembersInjector.injectVehicleMapRepository(instance, vehicleMapRepository());
      return instance;
    }

    private history.HistoryTimelineFragment injectHistoryTimelineFragment(history.HistoryTimelineFragment instance) {
      // A new VehicleHistoryRepository and a fresh resolver.
      history.HistoryTimelineFragment_MembersInjector.injectVehicleRepository(instance, mainSubcomponent.vehicleRepository());
      history.HistoryTimelineFragment_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      return instance;
    }

    private history.HistorySummaryFragment injectHistorySummaryFragment(history.HistorySummaryFragment instance) {
      // A new VehicleHistoryRepository.
      history.HistorySummaryFragment_MembersInjector.injectVehicleRepository(instance, mainSubcomponent.vehicleRepository());
      return instance;
    }

    private history.HistoryStopsAdapter injectHistoryStopsAdapter(history.HistoryStopsAdapter instance) {
      // Only a fresh resolver for the stops adapter.
      history.HistoryStopsAdapter_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      return instance;
    }

    private HistoryPlayerController injectHistoryPlayerController(HistoryPlayerController controller) {
      // A fresh resolver, a new VehicleHistoryRepository, and the IO-dispatcher
      // VehicleIconRepository from vehicleDetailRepository().
      history.HistoryPlayerController_MembersInjector.injectMapUtils(controller, appComponent.addressResolver());
      history.HistoryPlayerController_MembersInjector.injectVehicleHistoryRepository(controller, mainSubcomponent.vehicleRepository());
      history.HistoryPlayerController_MembersInjector.injectVehicleIconDetailRepository(controller, mainSubcomponent.vehicleDetailRepository());
      return controller;
    }

    private PassbookController injectPassbookController(PassbookController controller) {
      // A lazy store, a new vehicle history repository and a new VehicleFaultRepository.
      app.injector.passbook.PassbookControllerMembersInjector.injectPreferenceStoreProvider(controller, DoubleCheck.lazy(mainSubcomponent.preferenceStoreProvider));
      app.injector.passbook.PassbookControllerMembersInjector.injectVehicleHistoryRepository(controller, mainSubcomponent.vehicleRepository());
      app.injector.passbook.PassbookControllerMembersInjector.injectVehicleFaultRepository(controller, mainSubcomponent.passbookRepository());
      return controller;
    }

    private vehicletrips.VehicleTripsFragment injectVehicleTripsFragment(vehicletrips.VehicleTripsFragment instance) {
      // A new vehicle history repository and the shared tracker.
      vehicletrips.VehicleTripsFragment_MembersInjector.injectVehicleRepository(instance, mainSubcomponent.vehicleRepository());
      vehicletrips.VehicleTripsFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    private VehicleDetailActivity injectVehicleDetailActivity(VehicleDetailActivity activity) {
      // The navigator and a new ChartFormatter.
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      vehicledetail.VehicleDetailActivity_MembersInjector.injectChartFormatter(activity, new reportcharts.ChartFormatter());
      return activity;
    }

    @Override
    public void inject(HistoryPlayerController controller) {
      injectHistoryPlayerController(controller);
    }

    @Override
    public void inject(VehicleDetailActivity activity) {
      injectVehicleDetailActivity(activity);
    }

    @Override
    public void inject(history.HistoryTimelineFragment instance) {
      injectHistoryTimelineFragment(instance);
    }

    @Override
    public void inject(history.HistorySummaryFragment instance) {
      injectHistorySummaryFragment(instance);
    }

    @Override
    public void inject(PassbookController controller) {
      injectPassbookController(controller);
    }

    @Override
    public void inject(history.HistoryStopsAdapter instance) {
      injectHistoryStopsAdapter(instance);
    }

    @Override
    public void inject(vehiclemap.VehicleMapViewModel instance) {
      injectVehicleMapViewModel(instance);
    }

    @Override
    public void inject(vehicletrips.VehicleTripsFragment instance) {
      injectVehicleTripsFragment(instance);
    }

    /**
     * Stores both parents before initialize, which reads only the module.
     */
    private VehicleSubcomponentImpl(AppComponentImpl appComponent,
        MainSubcomponentImpl mainSubcomponent, vehiclecomponent.VehicleModule module) {
      this.appComponent = appComponent;
      this.mainSubcomponent = mainSubcomponent;
      initialize(module);
    }

    // Methods the callers reach this component by.
    @Override
    public void inject(inputreport.InputReportPagerFragment instance) {
    }

    /**
     * Empty body, like several overloads in this group.
     */
    @Override
    public void inject(app.movement.report.MovementCardListFragment instance) {
    }

    @Override
    public void inject(app.share.location.ShareLocationFragment instance) {
      // A new vehicle history repository and the navigator.
      app.share.location.ShareLocationFragment_MembersInjector.injectVehicleHistoryRepository(instance, mainSubcomponent.vehicleRepository());
      app.share.location.ShareLocationFragment_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
    }

    @Override
    public void inject(app.playback.VehicleHistoryBottomSheet instance) {
      // A new vehicle history repository through the setter.
      instance.setVehicleHistoryRepository(mainSubcomponent.vehicleRepository());
    }

    @Override
    public void inject(app.branoza.BranoZaFragment instance) {
    }

    @Override
    public void inject(app.injection.members.HourlyReportFragment instance) {
    }

    @Override
    public void inject(eta.ETAFragment instance) {
      // The vehicle id comes from this child's scoped provider, so every ETA fragment injected by
      // one child sees the same vehicle. The API service, navigator and resolver come from the
      // parents.
      eta.ETAFragment_MembersInjector.injectEtaHttpApiService(instance, new eta.EtaHttpApiService(mainSubcomponent.apiServiceProvider.get()));
      eta.ETAFragment_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
      eta.ETAFragment_MembersInjector.injectMapUtils(instance, appComponent.addressResolver());
      eta.ETAFragment_MembersInjector.injectVehicleId(instance, vehicleIdProvider.get());
    }

    @Override
    public void inject(app.asset.report.AssetReportFragment instance) {
    }

    @Override
    public void inject(app.brarotia.BraroTiaFragment instance) {
    }

    @Override
    public void inject(app.playback.HistoryMapPresenter instance) {
      // Direct field writes: a fresh resolver and a new vehicle history repository.
      instance.mapUtils = appComponent.addressResolver();
      instance.dataHelper = mainSubcomponent.vehicleRepository();
    }
  }

  /**
   * Child for signed-in user screens, implementing UserComponent and app.di3.AppComponent. It can
   * build a landing child, and provideLandingCallback wraps one in a callback.
   */
  private static final class UserSubcomponentImpl implements usercomponent.UserComponent, app.di3.AppComponent {
    private final UserSubcomponentImpl userSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final MainSubcomponentImpl mainSubcomponent;

    private dashboard.DashboardWidgetViewModel injectDashboardWidgetViewModel(dashboard.DashboardWidgetViewModel instance) {
      // A new region repository, the context, a new FCM service with its context set, and the
      // default dispatcher.
      dashboard.DashboardWidgetViewModel_MembersInjector.injectRegionRepository(instance, mainSubcomponent.regionRepository());
      dashboard.DashboardWidgetViewModel_MembersInjector.injectContext(instance, appComponent.contextProvider.get());
      dashboard.DashboardWidgetViewModel_MembersInjector.injectNotificationRepository(instance, mainSubcomponent.notificationRepository());
      dashboard.DashboardWidgetViewModel_MembersInjector.injectDefaultDispatcher(instance, coroutines.DefaultDispatcherFactory.provide());
      return instance;
    }

    private feedback.FeedbackFragment injectFeedbackFragment(feedback.FeedbackFragment instance) {
      // The shared tracker and a fresh resolver.
      feedback.FeedbackFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      feedback.FeedbackFragment_MembersInjector.injectAddressResolver(instance, appComponent.addressResolver());
      return instance;
    }

    private userprofile.UserProfileViewModel injectUserProfileViewModel(userprofile.UserProfileViewModel instance) {
      // A new region repository and a fresh session manager.
      userprofile.UserProfileViewModel_MembersInjector.injectRegionRepository(instance, mainSubcomponent.regionRepository());
      userprofile.UserProfileViewModel_MembersInjector.injectSessionManager(instance, mainSubcomponent.sessionManager());
      return instance;
    }

    private userprofile.UserSettingsViewModel injectUserSettingsViewModel(userprofile.UserSettingsViewModel instance) {
      // Region repository, tracker, a fresh session manager and a lazy store.
      userprofile.UserSettingsViewModel_MembersInjector.injectRegionRepository(instance, mainSubcomponent.regionRepository());
      userprofile.UserSettingsViewModel_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      userprofile.UserSettingsViewModel_MembersInjector.injectSessionManager(instance, mainSubcomponent.sessionManager());
      userprofile.UserSettingsViewModel_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(mainSubcomponent.preferenceStoreProvider));
      return instance;
    }

    private UserPropertyActivity injectUserPropertyActivity2(UserPropertyActivity activity) {
      // Only the base navigator on the user property activity.
      base.BaseActivity_MembersInjector.injectActivityNavigator(activity, appComponent.intentNavigatorProvider.get());
      return activity;
    }

    @Override
    public void inject(UserPropertyActivity activity) {
      injectUserPropertyActivity2(activity);
    }

    @Override
    public void inject(userprofile.UserProfileViewModel instance) {
      injectUserProfileViewModel(instance);
    }

    @Override
    public void inject(feedback.FeedbackFragment instance) {
      injectFeedbackFragment(instance);
    }

    @Override
    public void inject(dashboard.DashboardWidgetViewModel instance) {
      injectDashboardWidgetViewModel(instance);
    }

    /**
     * Creates a new landing child on each call, holding this user child as its parent.
     */
    @Override
    public landingcomponent.LandingComponent plus(app.landing2.LandingModule module) {
      Preconditions.checkNotNull(module);
      return new LandingSubcomponentImpl(appComponent, mainSubcomponent, userSubcomponent, module);
    }

    @Override
    public void inject(userprofile.UserSettingsViewModel instance) {
      injectUserSettingsViewModel(instance);
    }

    /**
     * Keeps both parents; the module argument is not stored.
     */
    private UserSubcomponentImpl(AppComponentImpl appComponent,
        MainSubcomponentImpl mainSubcomponent, usercomponent.UserModule module) {
      this.appComponent = appComponent;
      this.mainSubcomponent = mainSubcomponent;
    }

    // Methods of app.di3.AppComponent, the interface its callers reach it by.
    @Override
    public void injectUserPropertyActivity(com.ixlevio.user.data.UserPropertyActivity userPropertyActivity) {
      inject(userPropertyActivity);
    }

    @Override
    public void injectEditProfileFragment(app.profile.EditProfileFragment editProfileFragment) {
      // A UserRepository from the main component's unscoped provider and a UserUtil from its
      // userUtilProvider.
      app.profile.EditProfileFragment_MembersInjector.injectUserHttpApiService(editProfileFragment, mainSubcomponent.userRepositoryProvider.get());
      app.profile.EditProfileFragment_MembersInjector.injectUserUtil(editProfileFragment, mainSubcomponent.userUtilProvider.get());
    }

    @Override
    public void injectBaseNalMapFragment(welnezo.BaseNalMapFragment fragment) {
      // The navigator and a fresh resolver.
      welnezo.BaseNalMapFragment_MembersInjector.injectActivityNavigator(fragment, appComponent.intentNavigatorProvider.get());
      welnezo.BaseNalMapFragment_MembersInjector.injectMapUtil(fragment, appComponent.addressResolver());
    }

    /**
     * Empty body; the AuthManager is left as it is.
     */
    @Override
    public void injectAuthManager(analytics.AuthManager authManager) {
    }

    /**
     * Builds one landing child now and captures it, so every activity passed to the returned
     * callback is injected by that same child.
     */
    @Override
    public app.landing2.LandingCallback provideLandingCallback(app.landing2.LandingModule landingModule) {
      landingcomponent.LandingComponent landing = plus(landingModule);
      return activity -> {
        // Activities that are not a BaseLandingNavigationActivity pass through without being
        // injected and without any error.
        if (activity instanceof com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity) landing.inject((com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity) activity);
      };
    }

    @Override
    public void injectProfileFragment(app.profile.ProfileFragment profileFragment) {
      // The store provider passed as is, a new UserRepository, a UserUtil from the provider route,
      // and the navigator.
      app.profile.ProfileFragment_MembersInjector.injectSharedPref(profileFragment, mainSubcomponent.preferenceStoreProvider);
      app.profile.ProfileFragment_MembersInjector.injectUserRepository(profileFragment, mainSubcomponent.userRepositoryProvider.get());
      app.profile.ProfileFragment_MembersInjector.injectUserUtil(profileFragment, mainSubcomponent.userUtilProvider.get());
      app.profile.ProfileFragment_MembersInjector.injectActivityNavigator(profileFragment, appComponent.intentNavigatorProvider.get());
    }

    // Methods the callers reach this component by.
    @Override
    public void inject(app.profile.ProfileFragment instance) {
      injectProfileFragment(instance);
    }
  }

  /**
   * Leaf child. Its one injection repeats the main component's injectLandingActivity step for
   * step. It keeps a reference to its user parent, but reads only the root and main components.
   */
  private static final class LandingSubcomponentImpl implements landingcomponent.LandingComponent {
    private final LandingSubcomponentImpl landingSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final MainSubcomponentImpl mainSubcomponent;

    private final UserSubcomponentImpl userSubcomponent;

    private com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity injectLandingActivity(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance) {
      // Must stay in step with MainSubcomponentImpl.injectLandingActivity: same navigator,
      // dispatchers, both lazy stores and a new rating manager.
      base.BaseActivity_MembersInjector.injectActivityNavigator(instance, appComponent.intentNavigatorProvider.get());
      landing.LandingActivity_MembersInjector.injectIoDispatcher(instance, coroutines.IoDispatcherFactory.provide());
      landing.LandingActivity_MembersInjector.injectMainDispatcher(instance, coroutines.MainDispatcherFactory.provide());
      landing.LandingActivity_MembersInjector.injectSharedPrefNonDeleting(instance, DoubleCheck.lazy(mainSubcomponent.appPreferenceStoreProvider));
      landing.LandingActivity_MembersInjector.injectSharedPrefDeleting(instance, DoubleCheck.lazy(mainSubcomponent.preferenceStoreProvider));
      instance.setAppRatingManager(mainSubcomponent.appRatingManager());
      return instance;
    }

    @Override
    public void inject(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance) {
      injectLandingActivity(instance);
    }

    /**
     * Keeps all three parents; the module argument is not stored.
     */
    private LandingSubcomponentImpl(AppComponentImpl appComponent,
        MainSubcomponentImpl mainSubcomponent, UserSubcomponentImpl userSubcomponent,
        app.landing2.LandingModule module) {
      this.appComponent = appComponent;
      this.mainSubcomponent = mainSubcomponent;
      this.userSubcomponent = userSubcomponent;
    }
  }

  /**
   * Collects the one required module. build() may be called more than once, and each call makes a
   * separate root component from the same module.
   */
  public static final class Builder {
    private AppModule module;

    public Builder appModule(AppModule module) {
      // checkNotNull rejects null here, so a null module fails at this call rather than later at
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never called, because the module field is still null; otherwise
      // each call constructs a new root component.
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new AppComponentImpl(module);
    }

    /**
     * Private, so AppComponents.builder() is the only way to get a Builder.
     */
    private Builder() {
    }
  }
}
