/*
 * Hosts the landing screen's tabs and keeps the floating buttons, coach marks, badges and dialogs
 * in step with whichever tab is shown, leaving the tab bar and button views to subclasses through
 * the abstract methods at the end. Tab changes arrive through whenTabSelected, which stores the
 * fragment in selectedFragment; every "is this tab selected" check reads that one field. Deeplinks
 * enter through handlePendingDeeplink or the intent, come back as EventBus events, and are acted
 * on after a short delay so the target tab can be selected first. onCreate does all setup, but
 * only for a logged-in user, and onDestroy undoes the bus registration; the alerts count job runs
 * between onResume and onPause.
 */
package com.ixlevio.newNavigation.landing

import alerts.ui2.AlertsAndSubscriptionFragment
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.access.PermissionsManager
import app.base.BaseLegacyFragment
import app.callbacks.RefreshCallback
import app.common.DeviceUtils
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.deeplink.DeeplinkEvent
import app.deeplink.DeeplinkHandler
import app.landing.navigation.V3LandingNavigationUtil
import app.landing.managers.InAppNotifManager
import app.language.LanguageChangeListener
import app.language.LanguageSelectionDialog
import app.navigation.IntentNavigator
import app.settings.SingleLiveEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.install.InstallState
import com.ixlevio.R
import com.ixlevio.common.eventbus.BooleanEvent
import com.ixlevio.common.eventbus.PieChartClickEvent
import com.ixlevio.common.eventbus.InfoEvent
import com.ixlevio.common.eventbus.BaseEvent as PubSubEvent
import com.ixlevio.common.eventbus.InfoEvent as UpdateEvent
import com.ixlevio.common.newWidgets.uploadAttachments.AttachmentPickerBase
import com.ixlevio.landing.common.model.RequestDemoCtaModel
import com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment
import com.ixlevio.maintenanceReminders.fragments.DialogReminderDetail
import com.ixlevio.maintenanceReminders.models.MaintenanceDeepLinkEvent
import com.ixlevio.newReports.fragment.RecentGeneratedReportsFragment
import com.ixlevio.newReports.fragment.ReportsFragment
import consent.ConsentAgreementDialog
import consent.ConsentEventMessage
import consent2.ShowConsentDialogResponse
import contacts.ContactEvent
import contactsync.ContactSyncManager
import dagger.Lazy
import dashboard.DashboardFragment
import events.DashboardEvent
import dashboardprefs.DashboardPreferenceItem
import app.di2.AppComponent
import app.landing2.LandingModule
import documentactions.DocumentActionsListener
import extensions.registerEventBus
import extensions.unregisterEventBus
import documents.DocumentDataManager
import documents.dashboard.AddDocumentSheetFragment
import documents.dashboard.DocumentListFragment
import events.EventBusUtils as EventBusHelper
import app.landing.managers.FeatureManager
import features.TabCoachMarkHelper
import features.hideCoachMark
import features.showCoachMark
import keyboard.KeyboardAwareFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import landing.LandingViewModel
import landing2.LandingBaseFragment
import model.landing.ThirdPartyLink as LandingConfig
import app.landing3.Dismissible
import app.landing3.LandingTabListItem
import app.landing3.TabSelectionHandler
import notification.permission.NotificationPermissionDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popups.PopupManager
import preferences.PreferenceStore
import prefs.PrefsStore
import rating.AppRatingManager
import app.tracking.VehicleTrackingFragment
import tellator.info.TellatorInfoFragment
import vehicle.manager.VehicleFragmentDataManager
import app.alert.AlertEvent
import app.alert.AlertEvent as VehicleDetailEvent
import javax.inject.Inject

/**
 * Subclasses own the tab layout and the button views; this class only decides when each button
 * shows and which listener it gets.
 */
abstract class BaseLandingNavigationActivity : AttachmentPickerBase(), DocumentActionsListener,
    LanguageChangeListener, TabSelectionHandler {

    /**
     * Can stay unset when onCreate returns early for a logged-out user, which is why
     * checkAppRating tests isInitialized before using it.
     */
    @Inject
    lateinit var appRatingManager: AppRatingManager

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: MainCoroutineDispatcher

    /**
     * Holds the flag that limits the language dialog to one showing; get() resolves the store only
     * on first use.
     */
    @Inject
    lateinit var sharedPrefNonDeleting: Lazy<PreferenceStore>

    /**
     * Holds the flag that limits the notification permission dialog to one showing.
     */
    @Inject
    lateinit var sharedPrefDeleting: Lazy<PreferenceStore>

    /**
     * Written only by onTabSelected, so it is null until the first tab is selected and every
     * currentFragment type check is false until then.
     */
    private var selectedFragment: LandingBaseFragment? = null
    /**
     * Replaced on each onResume and cancelled in onPause, so at most the latest fetch is tracked.
     */
    private var alertsCountJob: Job? = null

    private val landingViewModel: LandingViewModel by viewModels()

    // Delay before a deeplinked screen is opened
    private val deeplinkDelay = 500L

    /**
     * One sheet instance for the life of the activity: shouldShowAddDocumentFab puts it into the
     * container and every onTabSelected removes it again.
     */
    private val addDocumentFragment by lazy { AddDocumentSheetFragment.newInstance() }

    private var tabListItemEvent = SingleLiveEvent<LandingTabListItem>()
    /**
     * Read-only view of tabListItemEvent; callers observe through getLandingTabListItem and only
     * setLandingTabListItem writes a value.
     */
    private var landingTabListItemLiveData: LiveData<LandingTabListItem> = tabListItemEvent

    private val addVehicleClickListener = View.OnClickListener {
        activityNavigator.openSyleTia(this)
    }

    /** The tracking tab's map button (V3's setAddVehicleFabClickListener sets it there). */
    private val allVehicleMapClickListener = View.OnClickListener {
        activityNavigator.openAllVehicleMap(this)
    }

    /**
     * Clicks act only while the subscriptions sub-tab (position 1) of the alerts fragment is
     * shown; on any other tab the click does nothing.
     */
    private val subscriptionFabClickListener = View.OnClickListener {
        if (isSubscriptionsTabSelected()) {
            activityNavigator.openCreateSubscription(this, null, null, null, null)
        }
    }

    /**
     * Shares its entry_source with the service schedule listener; the KEY_ACTION value is what
     * makes this one open the add-record flow.
     */
    private val addServiceClickListener = View.OnClickListener {
        activityNavigator.openServiceRecord(this, Bundle().apply {
            putString("category", getString(R.string.new_service_record))
            putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            putString("KEY_ACTION", "ACTION_ADD_RECORD")
        })
    }

    private val serviceScheduleClickListener = View.OnClickListener {
        activityNavigator.openServiceSchedule(this, Bundle().apply {
            putString("category", getString(R.string.service_schedule))
            putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
        })
    }

    val currentFragment: Fragment?
        get() = selectedFragment

    fun getLandingTabListItem(): LiveData<LandingTabListItem> = landingTabListItemLiveData

    /**
     * Skips the fetch only when permissions are loaded and the flag is explicitly false; null
     * permissions or a null flag let the fetch go ahead.
     */
    private fun fetchB2cDataIfEnabled() {
        if (PermissionsManager.deviceInstallationPermissions?.isB2cInstallationEnabled == false) {
            return
        }
        landingViewModel.fetchAndSaveAmazonLink()
    }

    /**
     * Called on every onStart and from observeRateUsFlag, always with the "LANDING" source.
     */
    private fun showAppRatingDialog() {
        AppRatingManager.showRateUsDialog(this, "LANDING")
    }

    private fun checkAppRating() {
        if (!::appRatingManager.isInitialized) {
            return
        }
        appRatingManager.checkAndShowRating(this)
    }

    private fun onDashboardReady() {
        landingViewModel.refresh()
    }

    /**
     * Works only on the documents tab and only when the list fragment has an empty-state flag. The
     * block waits until the activity is started; replace rather than add keeps repeated calls from
     * stacking sheets. commit is asynchronous, so setActionButtonsVisible may run before the sheet
     * is attached.
     */
    private fun shouldShowAddDocumentFab() {
        if (isDocumentsFragmentSelected() && DocumentListFragment.getEmptyStateFlag() != null) {
            lifecycleScope.launchWhenStarted {
                delay(10L)
                supportFragmentManager.commit {
                    replace(R.id.add_document_container, addDocumentFragment)
                }
                addDocumentFragment.setActionButtonsVisible(true)
            }
        }
    }

    private fun fetchLandingData() {
        landingViewModel.initialize()
    }

    private fun fetchPendingActions() {
        landingViewModel.showConsentIfNeeded()
    }

    private fun uploadContacts() {
        ContactSyncManager.checkAndUploadContacts(this)
    }

    /**
     * With show false or another tab shown, the map button is hidden at once. Otherwise the
     * map-hidden flag is awaited and the button shows only when the map is not hidden and vehicles
     * exist, e.g. hidden=false and hasVehicles=true gives true.
     */
    private fun shouldShowHideMapFab(show: Boolean) {
        lifecycleScope.launchWhenCreated {
            if (!show || currentFragment !is VehicleTrackingFragment) {
                showHideMapFab(false)
                return@launchWhenCreated
            }
            val isMapHidden = VehicleFragmentDataManager.getInstance().isMapHiddenAsync().await()
            showHideMapFab(!isMapHidden && VehicleFragmentDataManager.getInstance().hasVehicles())
        }
    }

    /**
     * Shows once per install of the flag: it defaults to true, is set false right after showing,
     * and is never consulted outside the B2C app.
     */
    private fun showChangeLanguageDialog() {
        if (sharedPrefNonDeleting.get().getBoolean("SHOW_CHANGE_LANGUAGE_DIALOG", true) && DeviceUtils.isB2cApp()) {
            LanguageSelectionDialog().show(supportFragmentManager, "change_language_dialog_tag")
            sharedPrefNonDeleting.get().putBoolean("SHOW_CHANGE_LANGUAGE_DIALOG", false)
        }
    }

    /**
     * Only index 2, the Vehicles coach mark index, has buttons to toggle; indexes 0 and 3 do
     * nothing here.
     */
    private fun updateTabFabs(tabIndex: Int, showFabs: Boolean) {
        if (tabIndex == 2) {
            shouldShowHideMapFab(showFabs)
        }
    }

    private fun startAlertsCountJob() {
        if (UserUtil.isAlertsEnabled()) {
            alertsCountJob = landingViewModel.fetchNotificationCount()
        }
    }

    /**
     * Called from onStart; a fragment of any other type, or none, leaves coach marks as they are.
     */
    private fun updateCoachMarkForCurrentTab() {
        when (val fragment = currentFragment) {
            is VehicleTrackingFragment -> handleVehiclesCoachMark(fragment)
            is DashboardFragment -> handleDashboardCoachMark(fragment)
            is ReportsFragment -> handleReportsCoachMark(fragment)
        }
    }

    private fun updateMaintenanceFab() {
        showMaintenanceFab(currentFragment is MaintenanceFragment)
    }

    /**
     * Reached from onBackPressed when not on the home tab. A Dismissible fragment that is still
     * selectable swallows the press; any other fragment sends the user to the home tab; no
     * fragment means nothing happens.
     */
    private fun handleBackPress() {
        val fragment = currentFragment ?: return
        if (fragment is Dismissible) {
            if (!fragment.isSelectable()) {
                openHomeTab()
            }
        } else {
            openHomeTab()
        }
    }

    /**
     * Either shows this tab's coach mark and hides its buttons, or, if some coach mark is already
     * up, hides it and restores the buttons. When neither holds nothing changes.
     */
    private fun handleTabCoachMark(fragment: BaseLegacyFragment?, tabIndex: Int, tabName: String) {
        if (fragment == null) {
            return
        }
        if (TabCoachMarkHelper.shouldShowCoachMark(tabIndex)) {
            fragment.showCoachMark(tabIndex, tabName)
            updateTabFabs(tabIndex, false)
        } else if (TabCoachMarkHelper.isCoachMarkShowing()) {
            fragment.hideCoachMark()
            updateTabFabs(tabIndex, true)
        }
    }

    private fun isAlertsTabSelected(): Boolean {
        return currentFragment is AlertsAndSubscriptionFragment &&
                (currentFragment as? AlertsAndSubscriptionFragment)?.getSelectedTabPosition() == 0
    }

    private fun handleDashboardCoachMark(fragment: BaseLegacyFragment?) {
        handleTabCoachMark(fragment, 0, "Dashboard")
    }

    private fun isDocumentsFragmentSelected(): Boolean {
        return currentFragment != null && currentFragment is DocumentListFragment
    }

    private fun handleReportsCoachMark(fragment: BaseLegacyFragment?) {
        handleTabCoachMark(fragment, 3, "Reports")
    }

    private fun handleVehiclesCoachMark(fragment: BaseLegacyFragment?) {
        handleTabCoachMark(fragment, 2, "Vehicles")
    }

    private fun shouldOpenRecentReport(): Boolean {
        return intent.getBooleanExtra("open recent report from dialog", false)
    }

    private fun isSubscriptionsTabSelected(): Boolean {
        return currentFragment is AlertsAndSubscriptionFragment &&
                (currentFragment as? AlertsAndSubscriptionFragment)?.getSelectedTabPosition() == 1
    }

    /**
     * The hasObservers check keeps repeated calls from adding a second observer. Counts map to
     * badge text: 0 or null give an empty badge, 42 gives "42", and 100 or more give the plus
     * string built from the ninety_nine resource.
     */
    private fun observeAlertsCount() {
        if (UserUtil.isAlertsEnabled()) {
            val data = landingViewModel.notificationCount
            if (!data.hasObservers()) {
                data.observe(this) { count ->
                    setAlertsBadge(count?.let {
                        when {
                            it >= 100 -> getString(R.string.str_plus, getString(R.string.ninety_nine))
                            it == 0 -> ""
                            else -> it.toString()
                        }
                    } ?: "")
                }
            }
        }
    }

    /**
     * All three must hold: Android 13 or later, the dialog not shown before, and
     * POST_NOTIFICATIONS not yet granted. The flag is set right after showing, so a dismissed
     * dialog is not offered again.
     */
    private fun showNotificationPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !sharedPrefDeleting.get().getBoolean("is_notification_info_dialog_shown", false) &&
            !PermissionUtils.hasPermission(this, "android.permission.POST_NOTIFICATIONS")
        ) {
            NotificationPermissionDialogFragment.newInstance()
                .show(supportFragmentManager, "Notification Permission Dialog")
            sharedPrefDeleting.get().putBoolean("is_notification_info_dialog_shown", true)
        }
    }

    /**
     * The posted message is the one onPubSubEventRecieved handles as "alert_deeplink_received",
     * after the standard deeplink delay.
     */
    private fun openAlertDeeplink(uri: Uri?) {
        openDeeplinkScreenWithDelay {
            EventBus.getDefault().post(DeeplinkEvent("alert_deeplink_received", uri))
        }
    }

    private fun unregisterInAppNotifications() {
        InAppNotifManager.reset()
    }

    /**
     * Does nothing when the uri is null or has no "screen" parameter. For
     * "?screen=reports&tab=recent_reports" the resolved tab is selected and then a sticky event is
     * posted, so a fragment that subscribes later still receives it.
     */
    private fun openHomeTabDeeplink(uri: Uri?) {
        uri?.getQueryParameter("screen")?.let { screen ->
            openDeeplinkScreenWithDelay {
                selectTab(V3LandingNavigationUtil.resolveTabName(screen))
                // A non-empty "url" for an enabled Tellator tab takes precedence, and the
                // recent_reports check below is then skipped.
                if (UserUtil.isTellatorInfoEnabled() && !uri.getQueryParameter("url").isNullOrEmpty()) {
                    EventBus.getDefault().postSticky(
                        DeeplinkEvent("load_url_on_tellator_tab", uri.getQueryParameter("url")?.trim())
                    )
                    return@openDeeplinkScreenWithDelay
                }
                if (uri.getQueryParameter("tab") == "recent_reports") {
                    EventBus.getDefault().postSticky(DeeplinkEvent("open_recent_generated_tab"))
                }
            }
        }
    }

    /**
     * The coroutine belongs to lifecycleScope, so an activity destroyed before the delay ends
     * never runs the action.
     */
    private fun openDeeplinkScreenWithDelay(action: () -> Unit) {
        lifecycleScope.launchWhenCreated {
            delay(deeplinkDelay)
            action()
        }
    }

    /**
     * Runs on every tab change, clearing the shared refresh flag the recent reports fragment
     * reads.
     */
    private fun resetRecentReports() {
        RecentGeneratedReportsFragment.shouldRefresh = false
    }

    /**
     * The message matches the "OPEN_REMINDER_LIST_SCREEN" branch of onPubSubEventRecieved, which
     * selects the maintenance tab and opens the reminder.
     */
    private fun openMaintenanceDeeplink(uri: Uri?) {
        openDeeplinkScreenWithDelay {
            EventBus.getDefault().post(MaintenanceDeepLinkEvent("OPEN_REMINDER_LIST_SCREEN", uri))
        }
    }

    /**
     * The extra is cleared before acting, so selecting the reports tab again later does not reopen
     * the recent reports.
     */
    private fun openRecentReportIfNeeded() {
        if (shouldOpenRecentReport()) {
            intent.putExtra("open recent report from dialog", false)
            (currentFragment as? ReportsFragment)?.openRecentGeneratedTab()
        }
    }

    /**
     * Used for reminders whose status is anything other than "upcoming"; the id travels under
     * key_service_reminder_id.
     */
    private fun openServiceRecordDetails(reminderId: Int) {
        activityNavigator.openServiceRecord(this, Bundle().apply {
            putString("category", getString(R.string.service_record))
            putString("entry_source", "SOURCE_DASHBOARD_SERVICE_REMINDER_ITEM")
            putString("KEY_ACTION", "ACTION_SERVICE_REMINDER_DETAILS")
            putInt("key_service_reminder_id", reminderId)
        })
    }

    private fun showServiceReminderDialog(reminderId: Int) {
        DialogReminderDetail.newInstanceById(reminderId)
            .show(supportFragmentManager, "SERVICE_REMINDER_DIALOG")
    }

    /**
     * The id is the last path segment, e.g. "/a/b/42" gives "42" and a trailing slash gives an
     * empty string. The helpdesk tab is selected before the sticky event is posted so its fragment
     * can pick the pair up.
     */
    private fun openSupportDetailDeeplink(uri: Uri?) {
        openDeeplinkScreenWithDelay {
            uri?.let {
                val ticketId = it.encodedPath?.split("/")?.last()
                val ticketNumber = it.getQueryParameter("ticket_number")
                selectTab(V3LandingNavigationUtil.resolveTabName("helpdesk"))
                EventBus.getDefault().postSticky(DeeplinkEvent("open_support_detail", Pair(ticketId, ticketNumber)))
            }
        }
    }

    /**
     * Called once from onCreate; it does not clear the extra itself, but if the selection reaches
     * setTabSelectionActions, openRecentReportIfNeeded clears it there.
     */
    private fun openReportsTabIfNeeded() {
        if (shouldOpenRecentReport()) {
            selectTab("reports_tab")
            (currentFragment as? ReportsFragment)?.openRecentGeneratedTab()
        }
    }

    /**
     * A stored pending link takes precedence over the intent's data. It is removed before use, and
     * showToast is told whether the link lacks this app's deeplink host. A blank stored value is
     * neither used nor removed, and the intent data is then ignored. Intent data containing the
     * host is marked DECODED_LINK before DeeplinkHandler sees it.
     */
    private fun handlePendingDeeplink() {
        val preferences = PrefsStore.getInstance()
        if (preferences.getString("pending_deeplink", null) != null) {
            preferences.getString("pending_deeplink", "").takeIf { !it.isBlank() }?.let {
                preferences.remove("pending_deeplink")
                val deeplinkHost = getString(R.string.ixlevio_deeplink_host)
                activityNavigator.showToast(this, it, !it.contains(deeplinkHost))
            }
        } else if (intent.data != null) {
            val link = intent.data.toString()
            val deeplinkHost = getString(R.string.ixlevio_deeplink_host)
            if (link.takeIf { it.contains(deeplinkHost) } != null) {
                intent.putExtra("DECODED_LINK", true)
            }
            DeeplinkHandler.handleDeeplink(intent)
        }
    }

    private fun registerInAppNotifications() {
        InAppNotifManager.reset()
    }

    /**
     * Tag-specific work after the common resets in onTabSelected; an unknown or null tag leaves
     * everything at the reset state. On the tracking tab the map listener is installed through
     * setAddVehicleFabClickListener.
     */
    private fun setTabSelectionActions(tag: String?) {
        when (tag) {
            "tracking_Tab" -> {
                handleVehiclesCoachMark(currentFragment as? VehicleTrackingFragment)
                updateTrackingFab(true)
                shouldShowHideMapFab(true)
                setAddVehicleFabClickListener(allVehicleMapClickListener)
            }
            "home_tab" -> {
                lifecycleScope.launchWhenCreated {
                    VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus()
                }
                handleDashboardCoachMark(currentFragment as? DashboardFragment)
            }
            "reports_tab" -> {
                handleReportsCoachMark(currentFragment as? ReportsFragment)
                openRecentReportIfNeeded()
            }
            "tellator_info_tab" -> {
                (currentFragment as? RefreshCallback)?.refresh()
            }
            "device_tab" -> {
                (currentFragment as? RefreshCallback)?.refresh()
            }
            "maintenance_tab" -> {
                (currentFragment as? RefreshCallback)?.refresh()
                setMaintenanceFabs()
            }
            "documents_tab" -> {
                shouldShowAddDocumentFab()
                (currentFragment as? RefreshCallback)?.refresh()
            }
            "alerts_tab" -> {
                setSubscriptionFabClickListener(subscriptionFabClickListener)
                (currentFragment as? RefreshCallback)?.refresh()
            }
        }
    }

    private fun setUpObservers() {
        observeLandingConfig()
    }

    /**
     * The schedule button is always set; the add-service button is shown and wired only when
     * maintenance permissions exist and are writable, so null permissions hide it.
     */
    private fun setMaintenanceFabs() {
        val serviceScheduleText = getString(R.string.service_schedule)
        setSecondaryFab(serviceScheduleText, serviceScheduleClickListener)
        showAddServiceFab(PermissionsManager.maintenancePermissions?.isWritable == true)
        if (PermissionsManager.maintenancePermissions?.isWritable == true) {
            val addServiceText = getString(R.string.add_service)
            setPrimaryFab(addServiceText, addServiceClickListener)
        }
    }

    /**
     * An explicit tab tag in the intent; in onCreate it runs after the vehicle-tab choice, so it
     * has the final say.
     */
    private fun openTabFromIntent() {
        intent.getStringExtra("open_landing_tab_by_tag")?.let {
            selectTab(V3LandingNavigationUtil.resolveTabName(it))
        }
    }

    /**
     * setUpTabs runs for each non-null config the view model emits; null values are skipped.
     */
    private fun observeLandingConfig() {
        val data = landingViewModel.amazonLinkData
        if (!data.hasObservers()) {
            data.observe(this) {
                it?.let(::setUpTabs)
            }
        }
    }

    /**
     * In the B2C app opening the vehicle tab also needs the fleet feature or the
     * device_addition_generic feature; elsewhere shouldOpenVehicleTab alone decides.
     */
    private fun openVehicleTabIfRequired() {
        if (DeviceUtils.isB2cApp()) {
            if ((UserUtil.isFleetFeatureEnabled ||
                        FeatureManager.getInstance().isFeatureEnabled("device_addition_generic")) &&
                UserUtil.shouldOpenVehicleTab()
            ) {
                selectTab(V3LandingNavigationUtil.resolveTabName("vehicle"))
            }
        } else if (UserUtil.shouldOpenVehicleTab()) {
            selectTab(V3LandingNavigationUtil.resolveTabName("vehicle"))
        }
        openTabFromIntent()
    }

    private fun injectDependencies() {
        // A fresh landing component each time, never one left over from an earlier instance of
        // this activity.
        AppComponent.getInstance().userComponent().plus(LandingModule()).inject(this)
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun refreshDocumentsIfSelected() {
        if (isDocumentsFragmentSelected()) {
            DocumentDataManager.getInstance().refreshDocumentCount()
        }
    }

    override fun onChangeLanguage() {
        activityNavigator.openLanguageSelect(this, "change_language_dialog")
    }

    override fun refreshDocuments() {
        refreshDocumentsIfSelected()
    }

    fun updateSubscriptionFab() {
        showCreateSubscriptionFab(isSubscriptionsTabSelected())
    }

    override fun handleDeeplink() {
        handlePendingDeeplink()
    }

    /**
     * The button is visible only when requested and the alerts sub-tab is shown, but the icon is
     * updated whenever show is true, even on another tab.
     */
    fun showNewAlertsButton(show: Boolean, isArrowDown: Boolean = true) {
        setNewAlertsButtonVisibility(show && isAlertsTabSelected())
        if (!show) {
            return
        }
        setNewAlertsButtonIcon(if (isArrowDown) R.drawable.ic_arrow_down_truegreen else R.drawable.ic_arrow_up_red01)
    }

    /**
     * The common resets run first: keyboard, map, maintenance, subscription and tracking buttons,
     * add-document sheet and recent reports flag. setTabSelectionActions then turns on what the
     * new tab needs, e.g. the tracking button is switched off and then back on for "tracking_Tab".
     * For "more_tab" only the fragment and menu change, so the previous tab's buttons keep their
     * state.
     */
    fun onTabSelected(tab: TabLayout.Tab?, tag: String?, fragment: LandingBaseFragment?) {
        selectedFragment = fragment
        // The menu is built again, so its search view reaches the tab now shown.
        invalidateOptionsMenu()
        if (tag == "more_tab") {
            return
        }
        (currentFragment as? KeyboardAwareFragment)?.hideKeyboard()
        shouldShowHideMapFab(true)
        updateMaintenanceFab()
        updateSubscriptionFab()
        updateTrackingFab(false)
        supportFragmentManager.commit {
            remove(addDocumentFragment)
        }
        resetRecentReports()
        setTabSelectionActions(tag)
    }

    /** The landing's search, handed to the shown tab as DashboardActivity does; tabs without a search hide it. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        (menu.findItem(R.id.action_search)?.actionView as? SearchView)?.let { selectedFragment?.onSearchViewReady(it) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The visibility callback checks currentFragment again when it fires, so a callback that
     * arrives after leaving the tracking tab hides the button.
     */
    fun updateTrackingFab(show: Boolean) {
        if (show && currentFragment is VehicleTrackingFragment) {
            (currentFragment as? VehicleTrackingFragment)?.setOnMapVisibilityChangeListener { isVisible ->
                showTrackingFab(currentFragment is VehicleTrackingFragment && isVisible)
            }
        } else {
            showTrackingFab(false)
        }
    }

    /** The tracking tab reports whether its no-tracking-device screen shows; the sticky button follows. */
    fun setupTrackingCallback(noTrackingDevice: Boolean) {
        showTrackingFab(noTrackingDevice && currentFragment is VehicleTrackingFragment)
    }

    fun notifyTabUnselected() {
        (currentFragment as? LandingBaseFragment)?.onTabUnselected()
    }

    fun setLandingTabListItem(landingTabListItem: LandingTabListItem) {
        tabListItemEvent.value = landingTabListItem
    }

    override fun showAddDocumentFab() {
        shouldShowAddDocumentFab()
    }

    /**
     * Either message runs the same steps: refresh, rating check, consent check and popups. Without
     * a thread mode it runs on whichever thread posted the event.
     */
    @Subscribe
    fun listenDashboardInitialised(dashboardEventBus: DashboardEvent) {
        if (dashboardEventBus.message == "all_dashboard_cards_inflated" ||
            dashboardEventBus.message == "dashboard_tab_disabled"
        ) {
            onDashboardReady()
            checkAppRating()
            fetchPendingActions()
            PopupManager.getInstance().showPopups()
        }
    }

    /**
     * Removing the sticky event after handling keeps onDownloaded from running again the next time
     * a subscriber registers.
     */
    @Subscribe(sticky = true)
    fun listenUpdateCompleteStatus(event: InfoEvent?) {
        if (event?.message == "DO_UPDATE") {
            onDownloaded()
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            onDownloaded()
        }
    }

    override fun whenTabUnselected(tab: TabLayout.Tab?) {
        lifecycleScope.launchWhenCreated {
            notifyTabUnselected()
            if (tab?.tag == "tracking_Tab") {
                (currentFragment as? VehicleTrackingFragment)?.getVehicleListFragment()?.onBackPressed()
            }
        }
    }

    /**
     * Acts only while resumed and not finishing; an event that arrives earlier is ignored but,
     * being sticky and not removed here, stays on the bus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun observeRateUsFlag(event: BooleanEvent?) {
        if (event?.enabled == true && !isFinishing &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            showAppRatingDialog()
        }
    }

    /**
     * A null from isOnHomeTab is treated like being on the home tab: any coach mark is dismissed
     * and the default back handling runs.
     */
    override fun onBackPressed() {
        if (isOnHomeTab() == false) {
            handleBackPress()
        } else {
            if (TabCoachMarkHelper.isCoachMarkShowing()) {
                TabCoachMarkHelper.dismissCoachMark()
            }
            super.onBackPressed()
        }
    }

    /**
     * The event's content is not read; any legend click opens the vehicle tab.
     */
    @Subscribe
    fun onChartLegendClicked(pieChartClickEventBus: PieChartClickEvent) {
        selectTab(V3LandingNavigationUtil.resolveTabName("vehicle"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactUploadEventsReceived(event: ContactEvent?) {
        if (event?.message == "on_contact_response_success") {
            uploadContacts()
        }
    }

    /**
     * Observers are attached before fetchLandingData starts the load, and the bus is registered
     * before the dialogs and tab jumps that may lead to events. openVehicleTabIfRequired runs last
     * so the intent's tab tag wins over earlier selections.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no user is logged in this returns before injection, so the lateinit fields stay
        // unset and nothing is registered; later callbacks have to cope with that.
        if (!isUserLoggedIn) {
            return
        }
        injectDependencies()
        setUpObservers()
        uploadContacts()
        showChangeLanguageDialog()
        fetchLandingData()
        fetchB2cDataIfEnabled()
        registerEventBus(this)
        registerInAppNotifications()
        openReportsTabIfNeeded()
        showNotificationPermissionDialog()
        observeAlertsCount()
        openVehicleTabIfRequired()
    }

    /**
     * Each payload is cast with as?, so a payload of the wrong type reaches the handler as null;
     * unknown messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeeplinkRecieved(deepLinkingEventBus: DeeplinkEvent) {
        when (deepLinkingEventBus.message) {
            "deeplink_alert" -> openAlertDeeplink(deepLinkingEventBus.`object` as? Uri)
            "other_deeplink" -> {
                (deepLinkingEventBus.`object` as? Uri)?.let {
                    activityNavigator.showToast(this, it.toString(), false)
                }
            }
            "home_tab" -> openHomeTabDeeplink(deepLinkingEventBus.`object` as? Uri)
            "deeplink_maintenance" -> openMaintenanceDeeplink(deepLinkingEventBus.`object` as? Uri)
            "support_detail" -> openSupportDetailDeeplink(deepLinkingEventBus.`object` as? Uri)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters what onCreate registered; the landing component injectDependencies created is
        // held by nothing.
        unregisterEventBus(this)
        unregisterInAppNotifications()
    }

    /**
     * setIntent comes first because handlePendingDeeplink, openTabFromIntent and
     * shouldOpenRecentReport all read the activity's intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePendingDeeplink()
        openTabFromIntent()
    }

    override fun onPause() {
        super.onPause()
        if (alertsCountJob?.isActive == true) {
            alertsCountJob?.cancel()
        }
    }

    /**
     * For a reminder uri such as "/r/15?status=upcoming" the maintenance tab is selected and
     * dialog 15 opens; any other status opens the record details. A non-numeric last segment makes
     * toInt throw. For an alert uri, after 500 ms a sub-tab position other than 0 leads to
     * onValueChanged(1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPubSubEventRecieved(event: PubSubEvent) {
        when (event.message) {
            "OPEN_REMINDER_LIST_SCREEN" -> {
                (event.`object` as? Uri)?.let { uri ->
                    val reminderId = uri.encodedPath?.split("/")?.last()
                    val status = uri.getQueryParameter("status")
                    selectTab(V3LandingNavigationUtil.resolveTabName("maintenance"))
                    if (reminderId != null) {
                        if (status == "upcoming") {
                            showServiceReminderDialog(reminderId.toInt())
                        } else {
                            openServiceRecordDetails(reminderId.toInt())
                        }
                    }
                }
            }
            "app_data_received_failure" -> ToastUtils.postShortToast(event.`object` as String?)
            "alert_deeplink_received" -> {
                if ((event.`object` as? Uri) != null) {
                    selectTab(V3LandingNavigationUtil.resolveTabName("alerts_and_subscription"))
                    lifecycleScope.launchWhenCreated {
                        delay(500L)
                        if (!isAlertsTabSelected()) {
                            (currentFragment as? AlertsAndSubscriptionFragment)?.onValueChanged(1)
                        }
                    }
                }
            }
        }
    }

    /**
     * The granted results go to ContactSyncManager with the request code, so it can finish a
     * contact upload that was waiting on permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.requestPermissions(this, arrayOf(*permissions))
        ContactSyncManager.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        startAlertsCountJob()
    }

    /**
     * Runs on every return to the foreground, so coach marks and the rating prompt are checked
     * each time.
     */
    override fun onStart() {
        super.onStart()
        updateCoachMarkForCurrentTab()
        showAppRatingDialog()
    }

    /**
     * Ids are cast to Long with as?, so a missing or mistyped id is passed on as null; a null
     * event or unknown message does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDetailFragment(event: AlertEvent?) {
        when (event?.message) {
            "open_dashboard_pref_detail_fragment" ->
                activityNavigator.openDashboardPreferenceDetail(this, event?.`object` as? DashboardPreferenceItem)
            "open_vehicle_detail_fragment" ->
                activityNavigator.openVehicleDetailTab(this, event?.`object` as? Long)
            "open_no_gps_fragment" ->
                activityNavigator.openNoGpsTab(this, event?.`object` as? Long)
            "open_veh_expired_fragment" ->
                activityNavigator.openExpiredVehicles(this, event?.`object` as? Long)
        }
    }

    /**
     * The dialog appears only when the success message arrives and the response asks for it; any
     * other response leaves it closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showConsentDialog(event: ConsentEventMessage?) {
        if (event?.message == "response_success_get_show_dialog") {
            val response = event?.`object` as? ShowConsentDialogResponse
            if (response?.showDialog == true) {
                ConsentAgreementDialog().show(supportFragmentManager, "consent_agreement_dialog_tag")
            }
        }
    }

    override fun whenTabSelected(tab: TabLayout.Tab?, tag: String?, selectedFragment: LandingBaseFragment?) {
        onTabSelected(tab, tag, selectedFragment)
    }

    abstract fun showCreateSubscriptionFab(show: Boolean)

    abstract fun showMaintenanceFab(show: Boolean)

    abstract fun showHideMapFab(show: Boolean)

    abstract fun showTrackingFab(show: Boolean)

    abstract fun showAddServiceFab(show: Boolean)

    /**
     * Nullable; onBackPressed handles null the same way as true.
     */
    abstract fun isOnHomeTab(): Boolean?

    abstract fun setUpTabs(landingConfig: LandingConfig)

    abstract fun setAlertsBadge(count: String)

    abstract fun openHomeTab()

    abstract fun setNewAlertsButtonIcon(iconRes: Int)

    abstract fun setNewAlertsButtonVisibility(show: Boolean)

    abstract fun showRequestDemoCta(requestDemoCtaModel: RequestDemoCtaModel)

    /**
     * Receives either literal tags such as "reports_tab" or names produced by
     * V3LandingNavigationUtil.resolveTabName.
     */
    abstract fun selectTab(tabTag: String)

    abstract fun setAddVehicleFabClickListener(listener: View.OnClickListener)

    abstract fun setSubscriptionFabClickListener(listener: View.OnClickListener)

    abstract fun setPrimaryFab(text: String, listener: View.OnClickListener)

    abstract fun setSecondaryFab(text: String, listener: View.OnClickListener)
}
