/*
 * Lets the user pick a region from a two-column grid. Regions come from UserUtil.regions, or from
 * the repository when that stored list is empty. A click shows the loader and asks the repository
 * to change region. On success it stores "IS_REGION_SHOWN" and, if the network is available,
 * restarts to splash. On failure it posts an error toast. Either way the loader is hidden on the
 * main thread.
 */
package com.ixlevio.onboarding.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlevio.R
import com.ixlevio.user.data.model.RegionsModel
import app.network.NetworkUtils
import app.common.ToastUtils
import app.common.UserUtil
import databinding.ActivitySelectRegionBinding
import app.di2.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PrefsStore
import javax.inject.Provider
import regions.RegionAdapter
import app.events2.UserRepository
import app.settings.Result
import app.navigation.IntentNavigator
import util.applyActivityTheme
import extensions.hide
import extensions.show

class SelectRegionActivity : AppCompatActivity() {

    @Inject
    lateinit var userHttpApiService: Provider<UserRepository>

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private lateinit var binding: ActivitySelectRegionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectRegionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyActivityTheme(this)
        // Injection must stay before loadRegions, which uses userHttpApiService.
        AppComponent.getInstance().getActivityComponent().inject(this)
        binding.viewLoader.llLoader.hide()
        loadRegions()
    }

    private fun loadRegions() {
        binding.rvRegions.layoutManager = GridLayoutManager(this, 2)
        val prefsRegion = UserUtil.regions
        // Only a non-null empty list triggers a fetch. A null list fails the check (null == true
        // is false), so null is passed straight to setRegionsData.
        if (prefsRegion?.isEmpty() == true) {
            userHttpApiService.get().getRegions(::onRegionsLoaded)
        } else {
            setRegionsData(prefsRegion)
        }
    }

    private fun onRegionsLoaded(result: Result<MutableList<RegionsModel?>?>?) {
        // A null result or value leaves the grid without an adapter. Null entries are dropped
        // before binding.
        result?.value?.let { setRegionsData(it.filterNotNull()) }
    }

    private fun setRegionsData(regionModels: List<RegionsModel>?) {

        binding.rvRegions.adapter = RegionAdapter(regionModels,::onRegionClicked)

    }

    private fun onRegionClicked(regionsModel: RegionsModel) {
        binding.viewLoader.llLoader.show()
        // Provider.get() is called on each click rather than once.
        userHttpApiService.get().changeRegion(regionsModel,::onRegionSaved)
    }

    private fun onRegionSaved(success: Boolean?) {
        // The result is handled on the main dispatcher, so the UI work here runs on the main
        // thread whatever thread delivers the callback.
        CoroutineScope(Dispatchers.Main).launch {
            if (success == true) {
                PrefsStore.getInstance().putBoolean("IS_REGION_SHOWN", true)
                // Restarts to splash (which loads the new region's server) when online; offline,
                // the screen stays as it is.
                if (NetworkUtils.isNetworkAvailable()) activityNavigator.restartToSplash(
                    this@SelectRegionActivity
                )
            } else ToastUtils.postToastResource(R.string.something_went_wrong)
            // Runs after both the success and the failure branch.
            binding.viewLoader.llLoader.hide()
        }
    }
}
