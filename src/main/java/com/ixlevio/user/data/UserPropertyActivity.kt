/*
 * Hosts one of three user-settings screens: profile editing, adding a geofence or picking a
 * vehicle icon. The "active_fragment" intent extra chooses which one. onCreate sets the layout
 * first, and then setupFragments registers each tag with a toolbar title and a factory in the
 * FragmentNavigator. It then shows the requested entry in the frame container. The stored tag
 * later decides back handling, and activity results are passed on to the geofence fragment when it
 * is attached.
 */
package com.ixlevio.user.data

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.AppActivity
import app.di2.AppComponent
import app.geofence.fragment.AddGeofenceFragment
import app.profile.EditProfileFragment
import com.ixlevio.R
import com.ixlevio.user.geofence.model.Geofence
import navigation.FragmentNavigator
import vehicleicon.VehicleIconFragment

class UserPropertyActivity : AppActivity() {
    /**
     * Set only when the intent carries "active_fragment". onBackPressed reads it, so that extra
     * has to be present before a back press.
     */
    private lateinit var ACTIVE_FRAGMENT_TAG: String
    private val fragmentRouter = FragmentNavigator(supportFragmentManager, "user_settings")

    companion object {}

    override fun onLayoutInflated() {
        AppComponent.get().userComponent().inject(this)
    }

    override fun onViewBound(view: View) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arrive at the activity and are passed on only when a fragment with the geofence
        // tag is attached; otherwise they are dropped.
        val childFragment = supportFragmentManager.findFragmentByTag("add_geofence_fragment") as AddGeofenceFragment?
        childFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // On the icon screen, unsaved icon changes open a confirm dialog instead of leaving.
        if (ACTIVE_FRAGMENT_TAG == "select_icon") {
            val childFragment = supportFragmentManager.findFragmentByTag(ACTIVE_FRAGMENT_TAG)
            if (childFragment is VehicleIconFragment) {
                if (childFragment.isIconChanged())
                    childFragment.showConfirmDialog(R.string.sure_go_back_change_the_vehicle_icon, "")
                else
                    super.onBackPressed()
            }

        } else {
            // Any exception thrown by the default back handling falls back to closing the
            // activity.
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout(R.layout.activity_user_profile, R.id.parent_relative_layout)
        setupFragments(intent)
    }

    private fun setupFragments(intent: Intent) {
        fragmentRouter.register("edit_profile", R.string.title_edit_profile) { createEditProfileFragment() }
        // The "title" extra, when present, replaces the default geofence title, and
        // createAddGeofenceFragment passes the same value to the fragment.
        fragmentRouter.register(
            "add_geofence_fragment",
            intent.getIntExtra("title", R.string.title_add_geofence)
        ) { createAddGeofenceFragment(intent) }
        fragmentRouter.register("select_icon", R.string.select_icon_title) { createSelectIconFragment() }

        // Load initial fragment
        intent.getStringExtra("active_fragment")?.let { tag ->
            ACTIVE_FRAGMENT_TAG = tag
            val entry = fragmentRouter.find(tag)
            // The toolbar title comes from the registered entry, so each tag's title is defined
            // once, in its register call.
            val toolBarTitle = getString(entry.titleResId)
            initializeChildActivityToolbar(toolBarTitle, true)
            // The first screen is shown without a back-stack entry.
            entry.show(R.id.frame_container, addToBackStack = false)
        }
    }

    private fun createEditProfileFragment(): Fragment {
      return  EditProfileFragment.newInstance()
    }

    private fun createAddGeofenceFragment(intent: Intent): Fragment {
        val title = intent.getIntExtra("title", R.string.title_add_geofence)
        // Null when the intent has no "geofence" extra; it is passed on unchanged.
        val geofence = intent.getParcelableExtra<Geofence>("geofence")
        return AddGeofenceFragment.newInstance(title, geofence)
    }

    private fun createSelectIconFragment(): Fragment {
        return VehicleIconFragment.newInstance()
    }
}
