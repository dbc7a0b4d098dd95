/*
 * Requests an in-app review through the Play review API in two asynchronous steps: requestReview
 * asks for a ReviewInfo, and once that request completes successfully launchReviewFlow starts the
 * review with it. A null activity does nothing, a failed request is dropped silently, and the
 * flow's result is ignored.
 */
package analytics

import android.app.Activity
import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewHelper {

    private fun createReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    private fun launchReviewFlow(activity: Activity, requestForFlow: Task<ReviewInfo>) {
        if (requestForFlow.isSuccessful) {
            val reviewInfo = requestForFlow.result

            // A fresh ReviewManager is created here instead of reusing the one that made the
            // request.
            val flow = createReviewManager(activity).launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task ->
                onReviewFlowResult(task)
            }
        }
    }

    // The outcome of the review flow is not used.
    private fun onReviewFlowResult(it: Task<Void>) {

    }

    fun requestReview(activity: Activity?) {

        activity ?: return
        val manager = createReviewManager(activity)
        val requestForFlow = manager.requestReviewFlow()
        requestForFlow.addOnCompleteListener {
            launchReviewFlow(activity, it)
        }
    }
}
