package util

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/** Shimmers the view's ShimmerFrameLayout parent while its value is being refreshed. */
fun View.showShimmerLoader() {
    (parent as? ShimmerFrameLayout)?.showShimmer(true)
}

/** Stops the shimmer once the value has arrived. */
fun View.hideShimmerLoader() {
    (parent as? ShimmerFrameLayout)?.hideShimmer()
}
