/*
 * Drives one of two toolbar forms: a LocoCustomToolbar installed as the support action bar, or a
 * ToolbarBinding whose title, description and back button are filled directly. Back clicks from
 * either form go through navigateUp. onCreate injects activityNavigator, runs app initialization,
 * registers with the EventBus and applies the activity theme, and onDestroy unregisters. While
 * registered, a user-restriction event opens either the restriction screen or home. Menu icons are
 * tinted each time the menu is prepared unless shouldTintMenu is overridden.
 */
package app.base

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.restriction.MessageEvent
import app.update.AppUpdateListener
import app.viewbinding.ToolbarBinding
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoCustomToolbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import startup.AppInitializer
import theme.ThemedDelegate
import util.applyActivityTheme
import util.applyToolbarTheme
import util.getThemeColor
import util.getToolbarIconColor
import extensions.hide
import extensions.registerEventBus
import util.setHomeUpDrawable
import extensions.setOptionalText
import extensions.setVisible
import extensions.show
import extensions.unregisterEventBus

/**
 * Base activity that provides toolbar functionality to other activities.
 * It handles toolbar setup, custom title, back navigation, and applying themes.
 * Also responds to update and restriction events.
 */
open class ToolbarActivity : AppCompatActivity(), AppUpdateListener {

    lateinit var activityNavigator: IntentNavigator

    /**
     * Set only through the binding-based initializer; it stays null for activities that use the
     * custom toolbar.
     */
    var toolbarBinding: ToolbarBinding? = null
        private set

    /**
     * Null until it is found by id or passed to setToolbar, and cleared again by
     * setToolbarVisible(false); every toolbar helper here does nothing while it is null.
     */
    private var toolbar: LocoCustomToolbar? = null


    /**
     * Looks up the view with id toolbar in the current content, so it must run after the layout
     * has been set.
     */
    protected fun initializeChildActivityToolbar(title: String = "", showBack: Boolean = true) {
        toolbar = findViewById(R.id.toolbar)
        initializeToolbar(title, showBack)
    }

    protected fun initializeChildActivityToolbar(
        binding: ToolbarBinding?,
        title: String? = null,
        description: String? = null,
        showBack: Boolean = true
    ) {
        toolbarBinding = binding

        toolbarBinding?.run {
            titleTv.setOptionalText(title)
            descriptionTv.setOptionalText(description)
            backButton.setVisible(showBack)
            backButton.setOnClickListener { onBackClick(it) }
            titleTv.setTextColor(ContextCompat.getColor(this@ToolbarActivity, R.color.grey_01))
            descriptionTv.setTextColor(ContextCompat.getColor(this@ToolbarActivity, R.color.grey_02))
            backButton.setImageDrawable(ContextCompat.getDrawable(this@ToolbarActivity, R.drawable.ic_arrow_left_grey02))
        }
    }

    /**
     * Sets the title before installing the toolbar as the support action bar; showBack only
     * toggles the home-as-up display, and the navigation icon click is routed to navigateUp.
     */
    protected open fun initializeToolbar(title: String, showBack: Boolean = true) {
        setToolbarTitle(title)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(showBack)
        toolbar?.setNavigationOnClickListener { v -> onNavigateUpClick(v) }
        setActionBarHomeUpDrawable()
    }

    override fun getDelegate(): AppCompatDelegate {
        return ThemedDelegate.wrap(this, super.getDelegate())
    }

    /**
     * When this activity is the root of its task, the home screen is opened first; the back press
     * is then handled in both cases.
     */
    open fun navigateUp() {
        if (isTaskRoot) {
            activityNavigator.openHomeWithAccessCheck(this)
        }
        onBackPressed()
    }

    fun setToolbar(toolbar: LocoCustomToolbar?, title: String, showBack: Boolean) {
        this.toolbar = toolbar
        initializeToolbar(title, showBack)
    }

    fun resetToolbar() {
        toolbar?.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponent.getInstance().injector.inject(this) // activityNavigator, for subclasses that inject nothing of their own
        super.onCreate(savedInstanceState)
        AppInitializer.initialize(applicationContext)
        // Paired with unregisterEventBus in onDestroy; without this registration the restriction
        // event handler below is never called.
        registerEventBus(this)
        applyActivityTheme(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Each item icon is re-tinted with the toolbar icon colour whenever the menu is prepared,
        // and items without an icon are skipped; a subclass returns false from shouldTintMenu to
        // keep its own icon colours.
        if (shouldTintMenu() && menu != null) {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val drawable = item.icon
                drawable?.setTint(getToolbarIconColor(this))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Handles events triggered when user's accessibility changes.
     * - If user is restricted, navigate to the restriction screen.
     * - If not restricted, return to home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUserAccessEvent(userRestrictionEventBus: MessageEvent) {
        if (userRestrictionEventBus.message == "user_restriction_access") {
            // A payload that is missing or not a Boolean counts as false, so the user is sent home
            // rather than to the restriction screen.
            if (userRestrictionEventBus.`object` as? Boolean == true) {
                activityNavigator.openUserRestriction(this, true)
            } else {
                activityNavigator.openHomeWithAccessCheck(this)
            }
        }
    }

    /**
     * Does nothing until a support action bar exists, for example after initializeToolbar or
     * setToolbar.
     */
    fun setActionBarHomeUpDrawable(value: Boolean = false) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            setHomeUpDrawable(actionBar, value)
        }
    }

    fun setToolbarAction(text: String?, textColor: Int, textSize: Int, icon: Drawable?) {
        toolbar?.setAction(text, textColor, textSize, icon)
    }

    fun setToolbarTitle(text: String?) {
        toolbar?.title = text
    }

    /**
     * Colours the custom toolbar background with the theme colour, then applies toolbar theming
     * and passes true for the home-up drawable, where initializeToolbar passes false.
     */
    fun applyTheme() {
        toolbar?.background = ColorDrawable(getThemeColor(this))
        applyToolbarTheme(this)
        setActionBarHomeUpDrawable(true)
    }

    fun setToolbarVisible(visible: Boolean) {
        // Showing re-runs the id lookup with an empty title and a back arrow, so any earlier title
        // is replaced; hiding clears the title and drops the reference, after which the title and
        // action setters do nothing.
        if (visible) {
            initializeChildActivityToolbar()
            toolbar?.show()
        } else {
            toolbar?.hide()
            toolbar?.title = ""
            toolbar = null
        }
    }

    open fun shouldTintMenu(): Boolean {
        return true
    }

    /**
     * The back button of the bound toolbar and the navigation icon of the custom toolbar both end
     * in navigateUp.
     */
    private fun onBackClick(v: View) {
        navigateUp()
    }

    private fun onNavigateUpClick(v: View) {
        navigateUp()
    }
}
