package rating

import android.app.Activity
import analytics.AnalyticsTracker
import api.ApiService
import app.common.ToastUtils
import com.ixlevio.R
import com.ixlevio.common.model.RatingPostReqModel
import preferences.PreferenceStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The in-app rating: posts the user's rating and asks for one on the landing screen until the
 * user has rated: once while the app runs, when the landing's dashboard is ready (checkAndShowRating).
 * The landing calls showRateUsDialog on each start, which opens the screen only while that ask is due.
 */
class AppRatingManager(private val apiService: ApiService, private val prefs: PreferenceStore) {

    fun postRating(request: RatingPostReqModel) {
        apiService.postAppRating(request).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.isSuccessful) prefs.putBoolean(RATED_KEY, true)
                else ToastUtils.postToastResource(R.string.something_went_wrong)
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                ToastUtils.postToastResource(R.string.something_went_wrong)
            }
        })
    }

    fun checkAndShowRating(activity: Activity) {
        if (askedIn === activity.application || prefs.getBoolean(RATED_KEY, false)) return
        askedIn = activity.application
        dueIn = activity.application
        showRateUsDialog(activity, "LANDING")
    }

    companion object {
        private const val RATED_KEY = "app_rating_submitted"

        /** The running app (its Application) that asked for a rating, and the one whose ask is not shown yet. */
        private var askedIn: Any? = null
        private var dueIn: Any? = null

        fun showRateUsDialog(activity: Activity, source: String) {
            if (dueIn !== activity.application) return
            dueIn = null
            AnalyticsTracker.showRatingDialog(activity, source)
        }
    }
}
