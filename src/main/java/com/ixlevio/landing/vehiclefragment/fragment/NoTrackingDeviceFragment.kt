/*
 * Shows an empty-state screen for a vehicle that has no tracking device. On view creation it
 * observes the repository's empty-state data, fills a container with benefit cards, loads a banner
 * image and passes any request-demo call to action to the landing activity. A loading layout stays
 * visible until an emission arrives, and then the cards container replaces it. The view binding
 * exists only between onCreateView and onDestroyView, so every view access goes through the
 * nullable reference. The search menu item is hidden on this screen.
 */
package com.ixlevio.landing.vehiclefragment.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.ixlevio.R
import com.ixlevio.landing.common.model.RequestDemoCtaModel
import com.ixlevio.landing.vehiclefragment.model.Components
import app.di2.AppComponent
import app.vehicle.history.VehicleHistoryRepository
import viewbinding.ComponentCardBinding
import app.viewbinding.FragmentNoTrackingDeviceBinding
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import landing2.LandingBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import extensions.hide
import extensions.loadImage
import extensions.loadImageUrl
import extensions.setVisible

class NoTrackingDeviceFragment() : LandingBaseFragment() {

    private var binding: FragmentNoTrackingDeviceBinding? = null

    /**
     * Injection runs at construction, so vehicleHistoryRepository is set before any lifecycle
     * callback reads it.
     */
    init {
        AppComponent.getInstance().getInjector().inject(this)
    }

    @Inject
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository

    companion object {}

    private fun observeEmptyState() {
        setContentVisible(true)
        val emptyStateData = vehicleHistoryRepository.fetchVehicleEmptyState()
        // Observes only when the LiveData has no observers yet, so a repeat call while an observer
        // is attached does not register a second one. The observer is tied to the view lifecycle.
        if (!emptyStateData.hasObservers()) {
            emptyStateData.observe(viewLifecycleOwner, Observer { emptyState ->
                val model = emptyState.value
                // A null model or null components list leaves the container unchanged, while the
                // banner and the CTA are checked separately.
                model?.components?.let{ components ->
                    showTrackingBenefits(components)
                }
                val bannerImageUrl = model?.bannerUrl
                if (!bannerImageUrl.isNullOrEmpty()) {
                    loadBannerImage(bannerImageUrl)
                }
                // Leaves the loading state even when the model is null, so the screen does not
                // stay on the loader after an emission.
                openRequestDemo(model?.requestCta)
                setContentVisible(false)

            })
        }
    }

    private fun loadBannerImage(url: String){
        binding?.bannerImage?.loadImage(
            url = url,
            listener = object : RequestListener<Drawable> {
                // Falls back to the bundled banner when the remote image cannot be loaded
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // its own error handling to the target.
                    binding?.bannerImage?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_gps_banner)
                    )
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on the view in the usual
                    // way.
                    return false
                }
            }
        )
    }

    private fun openRequestDemo(requestCta: RequestDemoCtaModel?) {
        requestCta?.let { model ->
            getLandingActivity()?.showRequestDemoCta(model)
        }
    }

    private fun showTrackingBenefits(components: List<Components>) {
        // The container is cleared first, so each emission shows one full set of cards.
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope. If the view is already destroyed, binding is
            // null and nothing is inflated.
            binding?.cardsContainer?.let { container ->
                container.removeAllViews()
                components.forEach { component ->
                    val cardBinding = ComponentCardBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    )

                    cardBinding.title.text = component.title
                    cardBinding.text.text = component.text
                    cardBinding.cardImage.loadImageUrl(component.iconUrl)
                    // Each card shows a title, text and icon, and its CTA button is always hidden.
                    cardBinding.btnCta.hide()

                    container.addView(cardBinding.root)
                }
            }
        }
    }

    /**
     * When isLoading is true, the loading layout shows and the cards are hidden. When it is false,
     * the reverse happens.
     */
    private fun setContentVisible(isLoading: Boolean) {
        binding?.loadingLayout?.setVisible(isLoading)
        binding?.cardsContainer?.setVisible(!isLoading)
    }

    override fun onCreateView( layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentNoTrackingDeviceBinding.inflate(layoutInflater, viewGroup, false)
        // Enables the onPrepareOptionsMenu callback, which hides the search item.
        setHasOptionsMenu(true)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on. Later callbacks then see null and skip their work.
        binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_search)?.setVisible(false)
    }

    override fun onViewCreated( view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEmptyState()
    }

    override fun getScreenViewName(): String {
        return "No Tracking Device Fragment"
    }

    // The search action is hidden on this screen (onPrepareOptionsMenu).
    override fun onSearchViewReady(searchView: SearchView) {}
}
