package rating

import android.app.Activity
import android.content.Intent
import api.ApiService
import app.common.ToastUtils
import com.ixlevio.R
import com.ixlevio.common.activity.AppRatingActivity
import com.ixlevio.common.model.RatingPostReqModel
import preferences.PreferenceStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The in-app rating: posts the user's rating and asks for one on the landing screen until the
 * user has rated (the prompt opens at most once a session).
 */
class AppRatingManager(private val apiService: ApiService, private val prefs: PreferenceStore) {

    private var promptedThisSession = false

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
        if (promptedThisSession || prefs.getBoolean(RATED_KEY, false)) return
        promptedThisSession = true
        showRateUsDialog(activity, "LANDING")
    }

    companion object {
        private const val RATED_KEY = "app_rating_submitted"

        fun showRateUsDialog(activity: Activity, source: String) {
            activity.startActivity(Intent(activity, AppRatingActivity::class.java).putExtra("source", source))
        }
    }
}
