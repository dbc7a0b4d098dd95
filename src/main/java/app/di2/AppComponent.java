package app.di2;

import app.inject.NetworkModule;

import com.ixlevio.common.application.LocoApplication;

import network.MainComponent;

import preferences.PreferencesModule;

import reportscomponent.ReportsComponent;
import reportscomponent.ReportsModule;

import usercomponent.UserComponent;
import usercomponent.UserModule;

import vehiclecomponent.VehicleComponent;
import vehiclecomponent.VehicleModule;

/**
 * Holds the app's dependency graph: the root component built from AppModule when LocoApplication
 * starts, and its network/storage child that most screens inject themselves from. Rebuilt when the
 * server endpoint changes, so the next injections get clients for the new server.
 */
public final class AppComponent {
  public static final AppComponent instance = new AppComponent();

  private LocoApplication application;

  private di.AppComponent appComponent;

  private MainComponent component;

  private UserComponent userComponent;

  private VehicleComponent vehicleComponent;

  private long vehicleComponentId;

  public static AppComponent getInstance() {
    return instance;
  }

  public static AppComponent instance() {
    return instance;
  }

  public static AppComponent get() {
    return instance;
  }

  /** Called from LocoApplication.onCreate, before any screen injects itself. */
  public void inject(LocoApplication application) {
    this.application = application;
    rebuildComponents();
  }

  /** New singletons, HTTP clients and stores; earlier injected objects keep the old ones. */
  public synchronized void rebuildComponents() {
    appComponent = di.AppComponents.builder().appModule(new AppModule(application)).build();
    component = appComponent.plus(new NetworkModule(), new PreferencesModule());
    userComponent = null;
    vehicleComponent = null;
  }

  public di.AppComponent getApplicationComponent() {
    return appComponent;
  }

  public di.AppComponent activityComponent() {
    return appComponent;
  }

  public di.AppComponent getFragmentComponent() {
    return appComponent;
  }

  public di.AppComponent getDialogComponent() {
    return appComponent;
  }

  public di.AppComponent getDashboardComponent() {
    return appComponent;
  }

  public di.AppComponent subComponent() {
    return appComponent;
  }

  public MainComponent getComponent() {
    return component;
  }

  public MainComponent component() {
    return component;
  }

  public MainComponent getMainComponent() {
    return component;
  }

  public MainComponent getInjector() {
    return component;
  }

  public MainComponent injector() {
    return component;
  }

  public MainComponent getActivityComponent() {
    return component;
  }

  public MainComponent getBaseComponent() {
    return component;
  }

  public MainComponent getServiceComponent() {
    return component;
  }

  public MainComponent getDataComponent() {
    return component;
  }

  public MainComponent getViewModelComponent() {
    return component;
  }

  public MainComponent viewModelComponent() {
    return component;
  }

  public MainComponent fragmentComponent() {
    return component;
  }

  public MainComponent getBaseActivityDataComponent() {
    return component;
  }

  public MainComponent getFeatureComponent() {
    return component;
  }

  public ReportsComponent reportsComponent() {
    return component.plus(new ReportsModule());
  }

  /** One vehicle component while the screens of that vehicle use it; released when they close. */
  public synchronized VehicleComponent vehicleComponent(long vehicleId) {
    if (vehicleComponent == null || vehicleComponentId != vehicleId) {
      vehicleComponent = component.plus(new VehicleModule(vehicleId));
      vehicleComponentId = vehicleId;
    }
    return vehicleComponent;
  }

  public synchronized void clearVehicleComponent() {
    vehicleComponent = null;
  }

  /** Releases the vehicle component the history screen subscribed to. */
  public void unsubscribe() {
    clearVehicleComponent();
  }

  /** The history screen's request for one vehicle's data (the components hold the application). */
  public VehicleDataRequest getVehicleDataRequest(long vehicleId, android.content.Context context) {
    return new VehicleDataRequest(vehicleId);
  }

  /** The same request, for the history player of the vehicle shown. */
  public VehicleDataRequest getVehicleHistoryCurrentLiveDataInstance(long vehicleId, android.content.Context context) {
    return new VehicleDataRequest(vehicleId);
  }

  /** Gives the history screen and its player their dependencies: the app's, and the vehicle's. */
  public final class VehicleDataRequest {
    private final long vehicleId;

    VehicleDataRequest(long vehicleId) {
      this.vehicleId = vehicleId;
    }

    public void subscribe(app.playback.HistoryFragment fragment) {
      appComponent.inject(fragment);
    }

    public void observe(com.ixlevio.vehicle1.history.HistoryPlayerController controller) {
      vehicleComponent(vehicleId).inject(controller);
    }
  }

  /** The bus the report controllers register on. */
  public org.greenrobot.eventbus.EventBus eventBus() {
    return org.greenrobot.eventbus.EventBus.getDefault();
  }

  /** One user component while the profile screens use it; released when they close. */
  public synchronized UserComponent userComponent() {
    if (userComponent == null) {
      userComponent = component.plus(new UserModule());
    }
    return userComponent;
  }

  public UserComponent getProfileComponent() {
    return userComponent();
  }

  public synchronized void releaseProfileComponent() {
    userComponent = null;
    vehicleComponent = null;
  }
}
