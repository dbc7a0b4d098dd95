package di

import app.settings.ServerConfig
import com.ixlevio.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's component (built by LocoApplication) injecting two clients: scoped bindings are shared, unscoped ones are new. */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    @Test
    fun twoClientsShareTheStoreAndDatabaseButGetTheirOwnSessionManager() {
        AppStart.resetProcess()
        val first = ServerConfig.getInstance()
        val second = ServerConfig() // injects itself through the app's component, as getInstance's does
        assertSame(first.sharedPref.get(), second.sharedPref.get())
        assertNotSame(first.userUtil, second.userUtil)
        assertSame(first.userUtil.database, second.userUtil.database)
    }

    /** Each class reads these members after injecting itself as it does in the app (init, or the call its view setup makes). */
    @Test
    fun injectedClassesHaveTheMembersTheyRead() {
        AppStart.resetProcess()
        assertNotNull(app.datefilter.DateRangeViewModel().dateTimeFilterManager)
        assertNotNull(app.fleet.SelectFleetSizeFragment().fleetRequester)
        assertNotNull(app.drivers.SensorDataManager.get().defaultDispatcher)
        assertNotNull(alerts.viewmodel.AlertDetailBottomSheetViewModel().defaultDispatcher)
        assertNotNull(alerts.viewmodel.SubscriptionsListViewModel().alertsAndSubscriptionRepository)
        assertNotNull(alerts.viewmodel.SubscriptionAlertFilterViewModel().alertsAndSubscriptionRepository)
        assertNotNull(alerts.viewmodel.CreateSubscriptionViewModel().alertsRepository)
        assertNotNull(app.documents.viewmodel.DocumentEmptyStateViewModel().documentRepository)
        assertNotNull(app.landing.secondary.MoreTabListFragment().activityNavigator)
        assertNotNull(app.language.LanguageSelectionFragment().activityNavigator)
        assertNotNull(com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment().activityNavigator)
        val component = app.di2.AppComponent.getInstance().getComponent()
        val changePassword = com.ixlevio.user.resetPassword.ChangePasswordFragment().also { component.inject(it) }
        assertNotNull(changePassword.activityNavigator)
        val addVehicleDevice = com.ixlevio.syleTia.fragment.AddVehicleDeviceFragment().also { component.inject(it) }
        assertNotNull(addVehicleDevice.activityNavigator)
        val inflater = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication())
        val inputPager = com.ixlevio.reports.inputcard.InputPagerFragmentController(app.viewbinding.MovementReportBinding.inflate(inflater), 1L) {}
        assertNotNull(inputPager.httpReportRequest)
        inputPager.onDestroy()
        val movement = com.ixlevio.reports.movementcard.MovementFragmentController(app.viewbinding.MovementReportBinding.inflate(inflater), 1L, {})
        assertNotNull(movement.httpReportRequest)
        movement.release()
    }

    /** The update service keeps the last version answer in the file kept across logouts, where the splash writes it and the update checker reads it. */
    @Test
    fun updateServiceKeepsVersionInfoInTheKeptPreferences() {
        AppStart.resetProcess()
        appupdate.AppUpdateHttpService.clearInstance()
        appupdate.AppUpdateHttpService.instance.sharedNonDeletingPref.get().putString("VERSION_INFO_RESPONSE", "{}")
        val kept = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsForNonDeletingPrefs", 0)
        assertEquals("{}", kept.getString("VERSION_INFO_RESPONSE", null))
    }
}
