/*
 * Keeps the user's navigation-tab and full permission models and answers permission queries from
 * them. When built, the singleton registers on the event bus and gets its repository by injection.
 * onInit asks the repository to fetch, and results arrive later as ErrorEvent messages. The
 * handler stores each model and marks the manager initialised only once both kinds have arrived
 * since the last reload. Companion getters read the current instance without creating one.
 */
package app.access

import com.ixlevio.accesscontrol.model.Installations
import com.ixlevio.accesscontrol.model.ManagePermissions
import com.ixlevio.accesscontrol.model.NavigationTabsPermissionsModel
import com.ixlevio.accesscontrol.model.OrderManagementPermissions
import com.ixlevio.accesscontrol.model.PasswordPermissions
import com.ixlevio.accesscontrol.model.PermissionsModel
import com.ixlevio.accesscontrol.model.ReadOnlyPermissions
import com.ixlevio.accesscontrol.model.ReadWriteAssignPermissions
import com.ixlevio.accesscontrol.model.ReadWritePermissions
import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import app.event.ErrorEvent
import app.eventbus.MessageEvent
import repository.PermissionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class PermissionsManager :
    BaseManager() {

    /**
     * Reset by reloadPermissions; together with permissionsReceived, these flags decide when
     * initialisation is complete.
     */
    private var navigationTabsReceived = false
    private var permissionsReceived = false
    var navigationTabsPermissions: NavigationTabsPermissionsModel? = null
        private set
    var permissionsModel: PermissionsModel? = null
        private set

    @Inject
    lateinit var permissionsRepository: PermissionsRepository

    init {
        ViewUtils.registerEventBus(this)
        AppComponent.get().component().injectPermissionsManager(this)
    }

    override fun onInit(): Boolean {
        if (permissionsRepository.shouldFetch()) {
            // The refresh runs only when the repository reports that it should fetch, and it is
            // skipped if the manager is already initialised when the coroutine starts.
            CoroutineScope(Dispatchers.Default).launch {
                if (!isInitialised) {
                    permissionsRepository.refreshPermissions()
                }
            }
        }
        reloadPermissions()
        // Always false here: initialisation is reported later from onPermissionsReceived, once
        // both events arrive.
        return false
    }

    override fun dependencies(): List<BaseManager> = emptyList()

    override val initConfig: InitConfig
        get() = InitConfig("nav_bar_permissions_manager_initialised", this)

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onPermissionsReceived(event: ErrorEvent) {
        when {
            event.message == "nav_bar_permissions_received_success" -> {
                // A payload of another type is stored as null, yet the received flag below is
                // still set.
                navigationTabsPermissions =
                    event.`object` as? NavigationTabsPermissionsModel
                navigationTabsReceived = true
            }

            event.message == "all_permissions_received_success" -> {
                permissionsModel = event.`object` as? PermissionsModel
                permissionsReceived = true
            }
        }

        // Re-evaluated on every ErrorEvent, including unrelated messages, so after a reload the
        // state returns to not initialised until both models arrive again.
        if (permissionsReceived && navigationTabsReceived)
            markInitialised(true)
        else markInitialised(false)
        if (isInitialised) {
            // Posted again for every event received while both flags stay set.
            EventBus.getDefault().post(MessageEvent("permission_update_on_language_change"))
        }
    }

    fun clearInstance() {
        resetState()
        instance = null
    }

    fun reloadPermissions() {
        navigationTabsReceived = false
        permissionsReceived = false

        // Only the flags are cleared; the old models stay readable until new events replace them.
        permissionsRepository.clearCache()
        permissionsRepository.fetchPermissions()
    }

    companion object {
        private var instance: PermissionsManager? = null

        val permissions: PermissionsManager
            get() = instance ?: synchronized(PermissionsManager::class.java) {
                // A second thread that was waiting on the lock reuses the instance the first one
                // built.
                instance ?: PermissionsManager().also { instance = it }
            }

        /**
         * These getters read the instance field directly, so they return null before the first
         * access to permissions or after clearInstance, instead of creating a manager.
         */
        val driversPermissions: ReadWriteAssignPermissions?
            get() = instance?.permissionsModel?.allPermissions?.drivers

        val consignersPermissions: ReadWriteAssignPermissions?
            get() = instance?.permissionsModel?.allPermissions?.consigners

        val documentsPermissions: ReadWritePermissions?
            get() = instance?.permissionsModel?.allPermissions?.documents

        val maintenancePermissions: ReadWritePermissions?
            get() = instance?.permissionsModel?.allPermissions?.maintenance

        val geofencesPermissions: ReadWritePermissions?
            get() = instance?.permissionsModel?.allPermissions?.geofences

        val usersPermissions: ReadWritePermissions?
            get() = instance?.permissionsModel?.allPermissions?.users

        val deviceInstallationPermissions: Installations?
            get() = instance?.permissionsModel?.allPermissions?.deviceInstallation

        val orderManagementPermissions: OrderManagementPermissions?
            get() = instance?.permissionsModel?.allPermissions?.orderManagement

        val reportsPermissions: ReadOnlyPermissions?
            get() = instance?.permissionsModel?.allPermissions?.reports

        val alertsReadable: Boolean?
            get() = instance?.permissionsModel?.allPermissions?.alerts?.isReadable

        val alertsSubscription: Boolean?
            get() = instance?.permissionsModel?.allPermissions?.alerts?.subscription

        val passwordPermissions: PasswordPermissions?
            get() = instance?.permissionsModel?.allPermissions?.password

        val supportIssuesPermissions: ManagePermissions?
            get() = instance?.permissionsModel?.allPermissions?.supportIssues

        // true only when every bit of the flag is set in the given permissions
        fun hasPermission(whichPermission: PermissionFlag, currentPerms: Long?): Boolean {
            // For example, a flag code of 6 checked against permissions 7 gives 7 and 6 = 6, so
            // true; against permissions 4 it gives 4, which is not 6, so false.
            return if (currentPerms == null) false else currentPerms.toLong() and whichPermission.code == whichPermission.code
        }
    }
}
