/*
 * Keeps one shared manager that loads vehicle icon details from a repository and downloads their
 * bitmaps into an in-memory cache. onInit starts fetchIconsList, which stores the details,
 * downloads every icon in order, then marks the manager initialised and posts an EventBus event.
 * Each icon is cached under a string key built from its kind plus either its icon id (custom
 * icons) or a movement state (standard icons). getIconBitmap rebuilds the same key and hands out a
 * copy of the cached bitmap. release and refresh clear this state.
 */
package app.vehicleicon

import android.graphics.Bitmap
import analytics.BaseDataManager
import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import app.passbook.error.PassbookWarningException
import app.settings.ServerConfig
import app.vehicle.repository.VehicleIconRepository
import com.ixlevio.R
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import image.ImageDownloader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import utils.ViewUtils
import com.ixlevio.landing.vehiclefragment.model.Vehicle

class VehicleIconManager : BaseDataManager<VehicleIconDetail>() {
    private var job: Job? = null

    @Inject
    lateinit var vehicleIconDetailRepository: VehicleIconRepository
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher
    /**
     * Keys are iconKind_vehicleIconId for custom icons, bare iconKind for a standard icon's base
     * image, and iconKind formatted with a state for its state images; a later download under the
     * same key replaces the earlier bitmap.
     */
    val bitmapCache: HashMap<String, Bitmap> = HashMap()

    class IconKindComparator : Comparator<VehicleIconDetail?> {
        override fun compare(l1: VehicleIconDetail?, l2: VehicleIconDetail?): Int {
            // compareValues puts a null iconKind before any non-null one.
            return compareValues(l1?.iconKind, l2?.iconKind)
        }

    }

    companion object {

        private var vehicleIconManagerInstance: VehicleIconManager? = null

        fun getInstance(): VehicleIconManager {
            return vehicleIconManagerInstance ?: synchronized(VehicleIconManager::class.java) {
                vehicleIconManagerInstance ?: VehicleIconManager().also {
                    vehicleIconManagerInstance = it
                }
            }
        }

    }

    init {
        // Injection must run here, before any lateinit field is read, or that read throws.
        AppComponent.getInstance().getComponent().inject(this)
    }

    // Movement states: 3 running, 1 stopped, 6 device offline, 10 idle, 11 low GPS, 8 default
    private suspend fun downloadAllIcons(list: List<VehicleIconDetail?>) {
        withContext(defaultDispatcher) {
            // Icons download one after another, since each downloadAndSaveIcon call finishes
            // before the next begins.
            for (vehicleIconDetail in list) {
                if (vehicleIconDetail == null) continue
                if(vehicleIconDetail.isCustom) {
                    val key = vehicleIconDetail.iconKind + "_" + vehicleIconDetail.vehicleIconId
                    // The -1 id is ignored, because custom icons always use their own serviceUrl.
                    downloadAndSaveIcon(vehicleIconDetail, -1, key )

                }else{
                    // With id -1 the lookup falls to the else branch, so the base image comes from
                    // serviceUrl; nothing is downloaded when iconKind is null.
                    vehicleIconDetail.iconKind?.let { key ->
                        downloadAndSaveIcon(vehicleIconDetail, -1, key )
                    }

                    downloadAndSaveIcon(
                        vehicleIconDetail,
                        Vehicle.RUNNING,
                        String.format(ViewUtils.getString(this, R.string.str_str), vehicleIconDetail.iconKind, Vehicle.RUNNING) ,
                    )
                    downloadAndSaveIcon(
                        vehicleIconDetail,
                        Vehicle.HALT,
                        String.format(ViewUtils.getString(this, R.string.str_str), vehicleIconDetail.iconKind, Vehicle.HALT ),

                        )
                    downloadAndSaveIcon(
                        vehicleIconDetail,
                        Vehicle.DEVICE_OFFLINE,
                        String.format(ViewUtils.getString(this, R.string.str_str), vehicleIconDetail.iconKind, Vehicle.DEVICE_OFFLINE ),

                        )
                    downloadAndSaveIcon(
                        vehicleIconDetail,
                        Vehicle.IDLE,
                        String.format(ViewUtils.getString(this, R.string.str_str), vehicleIconDetail.iconKind, Vehicle.IDLE ),

                        )
                    downloadAndSaveIcon(
                        vehicleIconDetail,
                        Vehicle.LOW_GPS,
                        String.format(ViewUtils.getString(this, R.string.str_str), vehicleIconDetail.iconKind, Vehicle.LOW_GPS ),

                        )
                    // Unlike the other states, this key is built by appending "8" directly rather
                    // than through the format string.
                    downloadAndSaveIcon(
                        vehicleIconDetail,
                        Vehicle.DEFAULT_MOVEMENT_STATUS,
                        vehicleIconDetail.iconKind + "8"
                    )
                }
            }
        }
    }

    private suspend fun downloadAndSaveIcon(detail: VehicleIconDetail, id: Int?, key: String) {
        withContext(Dispatchers.IO) {
            var serviceUrl: String? = null
            if(detail.isCustom) {
                serviceUrl = detail.serviceUrl
            } else {
                // Take the state icon from the stored details that share this service URL
                for (iconDetail in iconDetailsList) {
                    // The loop never breaks, so when several stored details share the same
                    // serviceUrl, the last one in iconKind order decides the URL.
                    if (iconDetail?.serviceUrl == detail.serviceUrl) {
                        serviceUrl = when (id) {
                            Vehicle.RUNNING -> iconDetail?.movementStatusIcon?.running
                            Vehicle.HALT -> iconDetail?.movementStatusIcon?.stopped
                            Vehicle.DEVICE_OFFLINE -> iconDetail?.movementStatusIcon?.deviceOffline
                            Vehicle.IDLE -> iconDetail?.movementStatusIcon?.idle
                            Vehicle.LOW_GPS -> iconDetail?.movementStatusIcon?.lowGps
                            Vehicle.DEFAULT_MOVEMENT_STATUS -> iconDetail?.movementStatusIcon?.default
                            else -> iconDetail?.serviceUrl
                        }
                    }
                }
            }
            // With no URL found, nothing is cached and the key stays missing.
            val url = serviceUrl ?: return@withContext null
            // Standard icon paths are relative and get the cluster host prepended; custom URLs are
            // used as they are.
            val fullUrl = if(!detail.isCustom) ServerConfig.getInstance().getClusterServerHost() + url else url
            val bitmap = ImageDownloader.download(fullUrl)
            bitmap?.let {
                val newBitmap = Bitmap.createBitmap(bitmap)
                bitmapCache.put(key, newBitmap)
            }
        }
    }

    private fun fetchIconsList() {
        // When the callback gives a null list, no coroutine work runs, so the manager is neither
        // marked initialised nor announced.
        vehicleIconDetailRepository.fetchVehicleIconList {
            // The job is kept so release can cancel an unfinished download run.
            job = CoroutineScope(Dispatchers.IO).launch {
                it?.let { list ->
                    // Run the update on a background thread
                    val response: Deferred<Unit> = updateDataAsync(list)

                    // Wait for the async operation to complete
                    response.await()

                    // This runs only after every download has finished, so listeners find the
                    // cache filled.
                    markInitialised(true)

                    // Notify the EventBus
                    EventBus.getDefault().post(PassbookWarningException("vehicle_icon_manager_initialised"))
                }
            }
        }
    }

    /**
     * coroutineScope returns only after its async child completes, so the Deferred is already done
     * when the caller awaits it. await then just passes on the result or rethrows the failure.
     */
    private suspend fun updateDataAsync(list: List<VehicleIconDetail?>) = coroutineScope {
        async {
            val tempList = ArrayList(list)
            // setData runs before the downloads, because downloadAndSaveIcon finds state URLs
            // through iconDetailsList, which reads allData().
            setData(tempList.filterNotNull())
            downloadAllIcons(tempList)
        }
    }

    fun release() {
        clearData()
        bitmapCache.clear()
        job?.cancel()
        // Dropping the instance makes the next getInstance build a fresh manager with fresh
        // injection.
        vehicleIconManagerInstance = null
    }

    fun getIconBitmap(vehicleIconDetail: VehicleIconDetail, id: Int?): Bitmap? {
        val bitmapId = if(vehicleIconDetail.isCustom) {
            String.format(ViewUtils.getString(this, R.string.str_underscore_str), vehicleIconDetail.iconKind, vehicleIconDetail.vehicleIconId )
        } else {
            String.format(ViewUtils.getString(this, R.string.str_str), vehicleIconDetail.iconKind, id)
        }

        val bitmap: Bitmap? = bitmapCache[bitmapId]
        bitmap?.let { bitmapInCache ->
            return bitmapInCache.copy(bitmapInCache.config ?: Bitmap.Config.ARGB_8888, false)
        }
        // Returned when nothing was cached under the key, for example because the download failed
        // or there was no URL.
        return null
    }

    val iconDetailsList: java.util.ArrayList<VehicleIconDetail>
        get() = java.util.ArrayList(allData().sortedWith(IconKindComparator()))

    /** Loads the icon list again: the next fetch posts "vehicle_icon_manager_initialised". */
    fun refresh() {
        // The state is reset first so that initialise runs the load again rather than treating it
        // as done.
        resetState()
        initialise()
    }

    override fun dependencies(): List<BaseManager> {
        return emptyList()
    }

    override val initConfig: InitConfig
        get() = InitConfig(
            "vehicle_icon_manager_initialised",
            this
        )

    override fun onInit(): Boolean {
        fetchIconsList()
        // Returns false while the fetch continues in the background; markInitialised(true) comes
        // later from fetchIconsList.
        return false
    }

}
