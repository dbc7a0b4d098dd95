package app.sheets

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import status.ReportStatusView
import utils.ViewUtils

/**
 * Base of the report screens' presenters: [setupView] adds the status message view (empty/offline
 * texts, with a retry button that runs [onRetry]) and a loading spinner to the report's root.
 * While resumed the presenter is registered on the event bus, where its report results arrive.
 */
abstract class BaseController(protected val root: View) {

    lateinit var statusView: ReportStatusView
    private var loader: ProgressBar? = null

    fun setupView(layout: View) {
        statusView = ReportStatusView(layout, "", "", "")
        statusView.actionButton.setOnClickListener {
            statusView.hide()
            showLoading()
            onRetry()
        }
        loader = ProgressBar(layout.context).apply { visibility = View.GONE }
        (layout as? ViewGroup)?.addView(
            loader,
            if (layout is FrameLayout) FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            else ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun showLoading() {
        loader?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loader?.visibility = View.GONE
    }

    /** Repeats the last report request. */
    open fun onRetry() {}

    open fun onResume() {
        ViewUtils.registerEventBus(this)
    }

    open fun onPause() {
        ViewUtils.unregisterEventBus(this)
    }
}
