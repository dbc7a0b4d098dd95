/*
 * Hosts one input step of onboarding in a fragment container. onCreate sets the layout, reads the
 * "onboarding_user_input_frag" string extra and passes it to showUserInputFragment. That method
 * builds a FragmentNavigator, registers the vehicle-type fragment under "frag_vehicle_type", then
 * shows whichever registered entry the extra names. Injection runs in the init block, so it
 * happens at construction, before onCreate.
 */
package com.ixlevio.onboarding.activities

import android.os.Bundle
import app.base.ToolbarActivity
import com.ixlevio.R
import app.di2.AppComponent
import navigation.FragmentNavigator
import app.fleet.VehicleTypeFragment

class FleetInfoInputActivity : ToolbarActivity() {

    companion object

    private var fragmentHelper: FragmentNavigator? = null

    init {
        AppComponent.getInstance().getApplicationComponent().inject(this)
    }


    private fun showUserInputFragment(frag: String?) {

        // The navigator is rebuilt on every call, so registrations from an earlier call are not
        // carried over.
        fragmentHelper = FragmentNavigator(
            supportFragmentManager,
            "onboarding_user_input_frag"
        )

        val selectVehicleFragInstance =
            VehicleTypeFragment.newInstance()

        if (!selectVehicleFragInstance.isAdded) {
            fragmentHelper?.register(
                "frag_vehicle_type",
                R.string.please_select_vehicle_type
            ) { selectVehicleFragInstance }
        }

        // The safe-call chain means nothing is shown when fragmentHelper is null or find returns
        // null for the given key.
        fragmentHelper?.find(frag)
            ?.show(R.id.frame_container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_input)
        val frag = intent.getStringExtra("onboarding_user_input_frag")
        showUserInputFragment(frag)
    }
}
