/*
 * Holds one shared copy of the lookup data, loaded from the repository on a background coroutine
 * when the manager is initialised. A successful load keeps the data in memory, saves its
 * video-status and live-stream-status parts to their preference stores, and only then marks the
 * manager initialised. A server or other failure shows a short toast and leaves the data null.
 * Injection runs in the constructor, so the repository and dispatcher are set before onInit uses
 * them.
 */
package vt

import analytics.BaseManager
import analytics.InitConfig
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.vt.model.VTLookupData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livestream.LiveStreamStatusPrefs
import network.response.ErrorResponseParser
import extensions.getString
import videostatus.VideoStatusPrefs

class VTLookupDataManager : BaseManager(){

    /**
     * Stays null until the first successful load, so readers must handle null.
     */
    var lookupData: VTLookupData? = null

    @Inject
    lateinit var vtRepository: VTRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    override fun onInit(): Boolean {
        CoroutineScope(defaultDispatcher).launch {
            when (val result = vtRepository.getVTLookupData()) {
                is Result.Success -> {
                    lookupData = result.value
                    VideoStatusPrefs.save(lookupData?.videoStatus)
                    LiveStreamStatusPrefs.save(lookupData?.liveStreamStatus)
                    // The guard stops a repeated successful load from marking the manager
                    // initialised a second time.
                    if(!isInitialised)
                        markInitialised(true)
                }
                is Result.ServerFailure ->
                    ToastUtils.postShortToast(result.errorMessage ?: ErrorResponseParser.parseErrorMessage(result.errorBody))

                // The message is a string resource id, resolved from the coroutine scope
                is Result.RandomFailure -> result.message?.let { ToastUtils.postShortToast(this.getString(it)) }
            }
        }
        // Always reports not-ready; readiness is signalled later through markInitialised once lookup
        // data arrives, or never if the request fails.
        return false
    }


    override val initConfig: InitConfig
        get() = InitConfig("vt_lookup_data_manager_initialised", this)

    /**
     * Returns an empty list, so no other manager has to initialise before this one.
     */
    override fun dependencies(): List<BaseManager> = ArrayList()

    /**
     * Drops the shared instance, so the next getInstance builds and injects a new one.
     */
    fun clearInstance() {
        instance = null
    }

    companion object {
        private var instance: VTLookupDataManager? = null


        fun getInstance() =
            instance ?: synchronized(VTLookupDataManager::class.java) {
                instance ?: VTLookupDataManager().also { instance = it }
            }
    }

    init {
        AppComponent.instance.component.inject(this)
    }
}
