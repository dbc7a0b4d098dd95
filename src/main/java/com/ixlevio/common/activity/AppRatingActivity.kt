/*
 * Runs an in-app rating flow made of a bottom sheet and a frame whose layouts are swapped.
 * onCreate gets a RatingViewModel, builds its rating data from resources, shows the
 * RateSheetFragment and subscribes to selectedRating and closeEvent. A selection at or above the
 * minimum closes the sheet and, if valid, opens an expanded layout with a rating bar and a
 * feedback box. Submitting while online posts the rating and shows a store prompt for 5 stars or a
 * thanks layout otherwise. Most exits call rateLater before leaving.
 */
package com.ixlevio.common.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.AppActivity
import com.ixlevio.R
import app.common.DeviceUtils
import app.common.ToastUtils
import app.network.NetworkUtils
import app.rating.RatingViewModel
import app.sheets.RateSheetFragment
import utils.ViewUtils
import viewbinding.ActivityRatingBinding
import app.viewbinding.RatingDialogBinding
import viewbinding.RatingExpandedBinding
import app.viewbinding.RatingThanksBinding

class AppRatingActivity : AppActivity() {

    private var viewModel: RatingViewModel? = null
    /**
     * Current star value, set from the sheet selection and the expanded bar, and read on submit
     * and when choosing the follow-up layout.
     */
    private var rating = 0f
    lateinit var binding: ActivityRatingBinding
    /**
     * Assigned only in showExpandedLayout, so updateRatingUi and bindExpandedListeners must run
     * after that assignment.
     */
    lateinit var layoutRatingExpandedBinding: RatingExpandedBinding
    private var ratingDialog: RateSheetFragment? = null
    private val sheetTag = "RATE_SHEET"

    fun observeRating() {
        viewModel?.selectedRating?.observe(this, Observer { handleRatingSelection(it) })
    }

    fun observeDismiss() {
        viewModel?.closeEvent?.observe(this, Observer {
            dismissDialog()
            dismissActivity()
        })
    }

    private fun handleRatingSelection(value: Float) {
        // Values below the minimum are ignored and leave the sheet open.
        if (viewModel?.isBelowMinRating(value) == true) return

        rating = value
        dismissDialog()

        // Only ratings the view model accepts open the expanded layout; otherwise the sheet simply
        // closes.
        if (viewModel?.isValidRating(rating) == true) {
            showExpandedLayout()
        }
    }

    private fun dismissActivity() {
        viewModel?.rateLater()
        // This onBackPressed also finishes the activity without an exit animation.
        onBackPressed()
    }

    private fun dismissDialog() {
        ratingDialog?.dismiss()
    }

    private fun showPlayStoreLayout() {
        val dialogBinding = RatingDialogBinding.inflate(layoutInflater, binding.frame, true)
        dialogBinding.tvRate.setOnClickListener {
            DeviceUtils.openPlayStore(this)
            onBackPressed()
        }
        dialogBinding.tvLater.setOnClickListener { dismissActivity() }
        dialogBinding.ivClose.setOnClickListener { dismissActivity() }
    }

    private fun refreshRatingLayout() {
        binding.frame.removeAllViews()
        // Only exactly 5 stars leads to the store prompt; 4.5 or 4 shows the thanks layout.
        if (rating == 5f) {
            showPlayStoreLayout()
        } else {
            showFeedbackLayout()
        }
    }

    private fun showExpandedLayout() {
        ViewUtils.fadeIn(binding.frame)
        // Clears the frame so that only the newly inflated layout, attached by passing true, is
        // shown.
        binding.frame.removeAllViews()

        layoutRatingExpandedBinding = RatingExpandedBinding.inflate(layoutInflater, binding.frame, true)
        updateRatingUi()
        bindExpandedListeners()
    }

    private fun showFeedbackLayout() {
        val feedbackBinding = RatingThanksBinding.inflate(layoutInflater, binding.frame, true)
        feedbackBinding.close.setOnClickListener { dismissActivity() }
    }

    private fun bindExpandedListeners() {
        layoutRatingExpandedBinding.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
            if (viewModel?.isBelowMinRating(value) == true) {
                // Pulls the bar back up to the minimum, or to 1 when there is no view model.
                layoutRatingExpandedBinding.ratingBar.rating = viewModel?.minRating ?: 1f
                return@setOnRatingBarChangeListener
            }

            rating = value
            if (viewModel?.isValidRating(value) == true) {
                updateRatingUi()
            }
        }

        layoutRatingExpandedBinding.ivClose.setOnClickListener { dismissActivity() }
        layoutRatingExpandedBinding.btnSubmit.setOnClickListener {
            val feedback = layoutRatingExpandedBinding.etFeedback.text.toString()
            // When offline, nothing is sent and the expanded layout stays, with a toast.
            if (NetworkUtils.isNetworkAvailable()) {
                viewModel?.submitRating(rating, feedback)
                // The layout swap follows submitRating at once and does not wait for any result.
                refreshRatingLayout()
            } else {
                ToastUtils.postToastResource(R.string.no_internet)
            }
        }
    }

    private fun updateRatingUi() {
        val ratingData = viewModel?.getRatingData(rating)
        layoutRatingExpandedBinding.ratingBar.rating = rating
        layoutRatingExpandedBinding.tvSubtitle.setText(ratingData?.subtitle)
        // Passes 0 when there is no rating data.
        layoutRatingExpandedBinding.ivIcon.setImageResource(ratingData?.drawable ?: 0)
    }

    private fun showRatingDialog() {
        ratingDialog = RateSheetFragment()
        // A finishing activity skips the show, but ratingDialog is still assigned.
        if (isFinishing) return

        ratingDialog?.show(supportFragmentManager, sheetTag)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Passing 0, 0 removes the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun onViewBound(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        viewModel = ViewModelProvider(this, factory).get(RatingViewModel::class.java)
        // Rating data is built here, before any selection can reach getRatingData.
        viewModel?.buildRatingData(resources)

        ViewUtils.fadeIn(binding.frame)
        // Observers are registered in onCreate right after the sheet is shown, so both are in
        // place before the user can interact.
        showRatingDialog()
        observeDismiss()
        observeRating()
    }
}
