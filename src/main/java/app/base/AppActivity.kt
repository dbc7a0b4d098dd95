package app.base

import analytics.AuthManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.di2.AppComponent
import app.network.NetworkUtils
import com.ixlevio.common.application.LocoApplication
import prefs.PrefsStore

/**
 * Base activity class.
 *
 * This class defines how activities should behave in the app, such as
 * - Dependency Injection setup
 * - Lifecycle management
 * - Layout inflation and view binding
 * - Handling deeplinks
 * - Tracking current activity for external event handling
 */
abstract class AppActivity : ToolbarActivity() {

    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null

    lateinit var locoApplication: LocoApplication

    /**
     * Injection runs during construction, before onCreate, so injected fields are set before any
     * lifecycle callback.
     */
    init {
        val appComponent = AppComponent.getInstance()
        val baseActivityDataComponent = appComponent.getBaseActivityDataComponent()
        baseActivityDataComponent.inject(this)
    }

    /**
     * Called when the activity is paused or destroyed so that it is no longer tracked as the current activity.
     */
    private fun clearCurrentActivity() {
        // Clears the reference only when it still points here, so a newer activity that resumed
        // first stays tracked.
        if (this == locoApplication.currentActivity) {
            locoApplication.currentActivity = null
        }
    }

    /**
     * Utility to handle layout inflation and view binding setup.
     */
    protected fun setupLayout(layoutResId: Int, viewHolderId: Int) {
        // Inflates passed layout and then hands the required view to onViewBound.
        setContentView(layoutResId)
        // Runs after setContentView so subclasses can look up views, and before the bound view is
        // passed on.
        onLayoutInflated()
        onViewBound(requireViewById<View>(viewHolderId))
    }

    /**
     * Override in subclasses to handle additional inflation setup.
     */
    protected open fun onLayoutInflated() {}

    /**
     * Override in subclasses to handle ViewDataBinding after binding the view.
     */
    protected open fun onViewBound(view: View) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so anything the base onCreate triggers can already use
        // locoApplication.
        locoApplication = applicationContext as LocoApplication
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        clearCurrentActivity()
        super.onDestroy()
        // Drops a queued runnable so it cannot run against this activity once it is destroyed.
        pendingRunnable?.let { runnable ->
            handler?.removeCallbacks(runnable)
        }
    }

    override fun onPause() {
        clearCurrentActivity()
        super.onPause()
    }

    /**
     * Order matters: the deeplink check may finish this activity, and it is still recorded as
     * current afterward.
     */
    override fun onResume() {
        super.onResume()
        handleDeeplink()
        locoApplication.currentActivity = this
        NetworkUtils.bindNetworkState(findViewById(android.R.id.content))

    }

    /**
     * Handle deeplink if the user isn't logged in when resumed.
     * This is a default/helper method that is open to be overriden.
     */
    open fun handleDeeplink() {
        // A logged-out user's deeplink is stored under pending_deeplink, then the splash screen
        // restarts with the same intent and this activity closes.
        if (!isUserLoggedIn) {
            intent.data?.let { uri ->
                PrefsStore.getInstance().putString("pending_deeplink", uri.toString())
            }
            activityNavigator.restartToSplashWithIntent(this, intent)
            finish()
        }
    }

    /**
     * This is a default/helper methods indicating if a user is logged in.
     */
    protected val isUserLoggedIn: Boolean
        get() = AuthManager.instance.isAuthenticated()
}
