/*
 * Shows a swipeable onboarding carousel whose pages depend on feature flags and stored user
 * settings. It also has a tab strip, a Next/Done button and a Skip button, and both Done and Skip
 * open home through activityNavigator. onCreate inflates the binding, makes the window fullscreen,
 * runs initViews and then stores "is_on_boarding_show" as true. initViews must call setupViewPager
 * before updateNavigation, because itemList is only assigned there. After that, a page-change
 * callback keeps currentPage and the button state in step with the visible page.
 */
package com.ixlevio.onboarding.activities

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.viewpager2.widget.ViewPager2
import app.base.ToolbarActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixlevio.R
import app.common.UserUtil
import databinding.OnboardingLightBinding
import fleet.FleetFeatureItem
import app.landing.managers.FeatureManager
import pager.OnboardingAdapter
import prefs.PrefsStore
import app.navigation.IntentNavigator
import utils.ViewUtils

class OnBoardingActivityLight : ToolbarActivity() {
    /**
     * Holds the last selected page index, written only by the page-change callback.
     */
    private var currentPage: Int = 0
    /**
     * Assigned in setupViewPager; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemList: List<FleetFeatureItem>
    private lateinit var binding: OnboardingLightBinding

    private fun updateNavigation(position: Int) {
        // The last index switches the button to Done and hides Skip. With three items, position 2
        // is last. With an empty list, size - 1 is -1, so position 0 takes the Next branch.
        if (position == itemList.size - 1) {
            binding.bottomBar.nextButton.setText(R.string.done)
            binding.skipButton.visibility = View.GONE
            // The same button serves both actions, so its listener is swapped on every page
            // change.
            binding.bottomBar.nextButton.setOnClickListener(this::onDoneClick)
        } else {
            binding.bottomBar.nextButton.setText(R.string.next)
            binding.skipButton.visibility = View.VISIBLE
            binding.bottomBar.nextButton.setOnClickListener(nextClickListener)
        }
    }

    private val nextClickListener = View.OnClickListener {
        onNextClick(it)
    }

    private fun onNextClick(view: View) {
        // This only advances one page. On the last page the button is already wired to Done, so
        // this is not reached there.
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun onDoneClick(view: View) {
        navigateToHome()
    }

    private fun bindSkipClick() {
        binding.skipButton.setOnClickListener(this::onSkipClick)
    }

    private fun onSkipClick(view: View) {
        navigateToHome()
    }

    private fun setupViewPager() {
        itemList = buildOnboardingItems()
        val adapter = OnboardingAdapter(itemList)
        binding.viewPager.adapter = adapter
        // At most four pages are built, so a limit of three on each side keeps every page alive.
        binding.viewPager.offscreenPageLimit = 3

        val tabLayout = requireViewById<TabLayout>(R.id.tab_layout)
        // The empty configuration lambda leaves each tab without text or icon.
        TabLayoutMediator(tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateNavigation(position)
            }
        })
    }

    private fun initViews() {
        setupViewPager()
        bindSkipClick()
        // Sets the first page's button state directly instead of waiting for the callback.
        updateNavigation(0)
    }

    private fun navigateToHome() {
        activityNavigator.openHomeWithAccessCheck(this)
    }

    /**
     * Pages are added in a fixed order (GPS, tellator, insurance, savings), each only when its
     * conditions hold, so the list may be empty.
     */
    private fun buildOnboardingItems(): List<FleetFeatureItem> {
        val items = ArrayList<FleetFeatureItem>()

        if (FeatureManager.getInstance().isFeatureEnabled("onboarding_gps")) {
            val title = getString(R.string.gps_text)
            // The string resource is formatted with the app name and then parsed as HTML in legacy
            // mode.
            val description = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.secure_your_vehicles_with),
                    getString(R.string.app_name)
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            items.add(
                FleetFeatureItem(
                    title,
                    description,
                    R.drawable.ic_gps_infographics,
                    FleetFeatureItem.FleetFeature.GPS
                )
            )
        }

        // This page needs three things: the flag is on, TRANSPORTER_TYPE is exactly "parent" (a
        // missing value defaults to "" and fails), and UserUtil.isTellatorInfoEnabled() is true.
        if (FeatureManager.getInstance().isFeatureEnabled("onboarding_tellator") && PrefsStore.getInstance()
                .getString("TRANSPORTER_TYPE", "") == "parent" && UserUtil.isTellatorInfoEnabled()
        ) {
            val title = getString(R.string.landing_tellator_info_title)
            val description = HtmlCompat.fromHtml(
                getString(R.string.tellator_info_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            items.add(
                FleetFeatureItem(
                    title,
                    description,
                    R.drawable.ic_vaahan_info_graphics,
                    FleetFeatureItem.FleetFeature.VAAHAN_INFO
                )
            )
        }

        if (FeatureManager.getInstance().isFeatureEnabled("onboarding_insurance")) {
            val title = getString(R.string.insurance_text)
            val description = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.avail_best_insur_deals_across),
                    getString(R.string.app_name)
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            items.add(
                FleetFeatureItem(
                    title,
                    description,
                    R.drawable.ic_insurance_infographics,
                    FleetFeatureItem.FleetFeature.INSURANCE
                )
            )
        }

        if (FeatureManager.getInstance().isFeatureEnabled("onboarding_savings")) {
            val title = getString(R.string.savings)
            val description = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.save_upto_rs_per_year),
                    getString(R.string.app_name)
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            items.add(
                FleetFeatureItem(
                    title,
                    description,
                    R.drawable.ic_savings_infographics,
                    FleetFeatureItem.FleetFeature.SAVINGS
                )
            )
        }

        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = OnboardingLightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewUtils.setWindowFullscreen(window)
        initViews()
        // Written on every creation, after the views are set up.
        PrefsStore.getInstance().putBoolean("is_on_boarding_show", true)
    }
}
