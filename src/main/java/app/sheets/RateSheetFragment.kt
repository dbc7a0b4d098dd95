/*
 * Rating prompt shown as a locked bottom sheet. Rating bar changes and the close icon are
 * forwarded to a RatingViewModel scoped to the host activity, so other holders of that activity's
 * model see the same rating and close request. The sheet cannot be cancelled by back press or
 * outside tap. Until onActivityCreated has set the model, both callbacks are dropped through the
 * null-safe calls.
 */
package app.sheets

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.lifecycle.ViewModelProvider
import app.rating.RatingViewModel
import app.viewbinding.RatingTrayBinding
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication

class RateSheetFragment : BaseSheetFragment() {

    private var viewModel: RatingViewModel? = null

    private fun onSubmitClick(view: View) {
        viewModel?.requestClose()
    }

    /**
     * Forwards every change, whether from the user or set in code.
     */
    private fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        viewModel?.setSelectedRating(rating)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_rate_sheet
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // An activity-scoped provider with the application-wide factory hands back the same
            // RatingViewModel instance the activity and its other fragments use.
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(LocoApplication.instance)
            viewModel = ViewModelProvider(it, factory).get(RatingViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, requestClose through the close icon is this sheet's own way out.
        isCancelable = false

        val binding = RatingTrayBinding.bind(view)
        binding.apply {
            ivClose.setOnClickListener(::onSubmitClick)
            // Both listeners are registered before onActivityCreated creates the view model.
            ratingBar.setOnRatingBarChangeListener(this@RateSheetFragment::onRatingChanged)
        }
    }
}
