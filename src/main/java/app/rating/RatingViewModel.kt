/*
 * Backs an app rating prompt by mapping each whole star value from 1 to 5 to a RatingData with a
 * drawable, title and subtitle. It also checks ratings, exposes one-shot events for selection and
 * closing, and submits ratings. buildRatingData must be called with Resources first, because until
 * then the map is empty and getRatingData returns null. submitRating posts the device id, review
 * and integer rating through appRatingManager and then logs an analytics event, while rateLater
 * only logs.
 */
package app.rating

import android.app.Application
import android.content.res.Resources
import analytics.Analytics
import rating.AppRatingManager
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import app.common.DeviceUtils
import app.di2.AppComponent
import app.settings.SingleLiveEvent
import com.ixlevio.R
import com.ixlevio.common.model.RatingPostReqModel
import javax.inject.Inject

class RatingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is public and is the lower bound used by isBelowMinRating.
     */
    val minRating = 1F
    private val ratingTwo = 2F
    private val ratingThree = 3F
    private val ratingFour = 4F
    private val ratingFive = 5F

    /**
     * Lookups use exact Float keys, so 2.5 finds nothing.
     */
    private val ratingsByStar = HashMap<Float, RatingData>()
    val closeEvent = SingleLiveEvent<Boolean>()
    val selectedRating = SingleLiveEvent<Float>()

    init {
        // Injecting in init makes appRatingManager available before submitRating can run.
        AppComponent.getInstance().getViewModelComponent().inject(this)
    }

    @Inject
    lateinit var appRatingManager: AppRatingManager

    /**
     * Returns null for any value not in the map, or for every value before buildRatingData runs.
     */
    fun getRatingData(selectedStars: Float): RatingData? = ratingsByStar[selectedStars]

    /**
     * Only the exact values 1 through 5 pass, so 3.5 and 0 both return false.
     */
    fun isValidRating(rating: Float): Boolean = rating == minRating || rating == ratingTwo
            || rating == ratingThree|| rating == ratingFour|| rating == ratingFive


    /**
     * For example, 0.5 returns true, while 1 returns false.
     */
    fun isBelowMinRating(rating: Float): Boolean = rating < minRating

    fun setSelectedRating(rating: Float){
        selectedRating.setValue(rating)
    }
    fun requestClose(){
        closeEvent.setValue(true)
    }

    fun submitRating(rating: Float, review: String) {
        val deviceId = DeviceUtils.getDeviceId()
        // toInt truncates toward zero, so 4.9 is sent as 4.
        val ratingPostRequestModel = RatingPostReqModel(deviceId,review,rating.toInt())
        appRatingManager.postRating(ratingPostRequestModel)
        Analytics.logEvent("rating_submitted", provider = Analytics.AnalyticsProvider.FIREBASE)
    }
    /**
     * Each call writes the same five keys, so calling it again replaces the entries instead of
     * adding to them.
     */
    fun buildRatingData(resources : Resources) {
        // rating 1
        val rating1 = RatingData(
            rating = minRating,
            drawable = R.drawable.min_star_graphics,
            title = resources.getString(R.string.rating_title_sad),
            subtitle = resources.getString(R.string.rating_star_1)
        )
        val rating2 = RatingData(
            rating = ratingTwo,
            drawable = R.drawable.min_star_graphics,
            title = resources.getString(R.string.rating_title_unhappy),
            subtitle = resources.getString(R.string.rating_star_1)
        )
        // rating 3
        val rating3 = RatingData(
            rating = ratingThree,
            drawable = R.drawable.min_star_graphics,
            title = resources.getString(R.string.rating_title_unhappy),
            subtitle = resources.getString(R.string.rating_star_3)
        )
        // rating 4 and 5
        val rating4 = RatingData(
            rating = ratingFour,
            drawable = R.drawable.max_star_graphics,
            title = resources.getString(R.string.rating_title_happy),
            subtitle = resources.getString(R.string.rating_star_4)
        )
        val rating5 = RatingData(
            rating = ratingFive,
            drawable = R.drawable.max_star_graphics,
            title = resources.getString(R.string.rating_title_happy),
            subtitle = resources.getString(R.string.rating_star_5)
        )

        ratingsByStar[minRating] = rating1
        ratingsByStar[ratingTwo] = rating2
        ratingsByStar[ratingThree] = rating3
        ratingsByStar[ratingFour] = rating4
        ratingsByStar[ratingFive] = rating5

    }
    /**
     * Holds what the prompt shows for one star value.
     */
    data class RatingData(
        val rating: Float,
        @DrawableRes val drawable: Int,
        val title: String,
        val subtitle: String
    )

    /**
     * Nothing is posted to appRatingManager here, only the analytics event.
     */
    fun rateLater(){
        Analytics.logEvent("rate_later", provider = Analytics.AnalyticsProvider.FIREBASE)
    }
}
