/*
 * Creates a single SimpleCache on first request and returns that same instance afterwards. Every
 * caller therefore shares one cache folder under the app's cache directory. The
 * least-recently-used evictor caps it at 20 × 1024 × 1024 = 20,971,520 bytes, removing the content
 * used longest ago once the cap is exceeded.
 */
package video

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import java.io.File

object VideoCache {
    private var instance: SimpleCache? = null

    fun getVideoCache(): SimpleCache {
        val context = LocoApplication.instance
        if (instance == null) {
            val exoPlayerCacheSize = 20L * 1024L * 1024L
            val localCache = SimpleCache(
                File(context.cacheDir, context.getString(R.string.exo_payer_video_cache)),
                LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize),
                StandaloneDatabaseProvider(context)
            )
            instance = localCache
        }
        // The cast cannot fail here because the branch above assigns instance whenever it was
        // null.
        return instance as SimpleCache
    }
}
