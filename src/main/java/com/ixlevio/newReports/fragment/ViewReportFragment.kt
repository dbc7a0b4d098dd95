/*
 * Shows a report PDF read from a file path in the fragment arguments, with a rotate button that
 * switches the activity between forced portrait and landscape, and an overflow menu offering
 * download, email and share. The portrait flag is written in onSaveInstanceState and read back in
 * onCreateView to pick the rotate icon, so it survives recreation of the view. The menu actions
 * all take the report name and token from the arguments: download opens a format picker sheet,
 * email navigates on after forcing portrait, and share passes them to a download helper. The
 * binding lives from onCreateView until onDestroyView.
 */
package com.ixlevio.newReports.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.base.BaseNavigationFragment
import com.github.barteksc.pdfviewer.PDFView
import com.ixlevio.R
import com.skydoves.powermenu.CustomPowerMenu
import databinding.ViewReportBinding
import app.reports.ui.FormatPickerSheet
import java.io.File
import app.menu.MenuItemModel
import app.menu.PowerMenuAdapter
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.MenuAnimation
import app.reports2.ReportDownloadHelper
import app.common.DeviceUtils
import android.Manifest
import app.common.PermissionUtils

class ViewReportFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every access uses a safe call and does
     * nothing once the view is gone.
     */
    private var binding: ViewReportBinding? = null
    /**
     * True means portrait was last requested, or nothing has been requested yet.
     */
    private var isPortrait = true

    companion object

    private val downloadItem by lazy {
        MenuItemModel(null, getString(R.string.download_button_text))
    }

    private val emailItem by lazy {
        MenuItemModel(null, getString(R.string.email_title))
    }

    private val shareItem by lazy {
        MenuItemModel(null, getString(R.string.share))
    }

    /**
     * Built lazily because requireContext only works once the fragment is attached. On a 1080 px
     * wide display the width comes out as 540.
     */
    private val powerMenu: CustomPowerMenu<MenuItemModel, PowerMenuAdapter> by lazy {
        CustomPowerMenu.Builder(requireContext(), PowerMenuAdapter())
            .addItem(downloadItem)
            .addItem(emailItem)
            .addItem(shareItem)
            .setWidth(DeviceUtils.getDisplayWidth(requireContext()).toInt() / 2)
            .setShowBackground(false)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setMenuRadius(10.0f)
            .setMenuShadow(10.0f)
            .build()
    }

    /**
     * Created with the fragment but only attached to the menu in onCreateView.
     */
    private val menuItemClickListener =
        OnMenuItemClickListener<MenuItemModel> { position, item ->
            onMenuItemClick(position, item)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewReportBinding.inflate(inflater, container, false)
        powerMenu.setOnMenuItemClickListener(menuItemClickListener)
        // Without saved state this passes null. With a bundle that lacks the key, getBoolean
        // yields false, which is treated as landscape.
        updateOrientationIcon(savedInstanceState?.getBoolean("orientation"))
        return binding?.root
    }

    override fun setupCreatedViews() {
        setToolbarTitle(requireArguments().getString("report_name", ""))
        setupClickListeners()
        setHasOptionsMenu(true)
        loadPdf(requireArguments().getString("report_pdf_path"))
    }

    // A null orientation means there was no saved state: show the landscape icon and keep the current mode
    private fun updateOrientationIcon(orientation: Boolean?) {
        // The icon shows the orientation a tap would switch to: a saved true (portrait) gives the
        // landscape icon.
        val iconResId = if (orientation == true || orientation == null) {
            R.drawable.ic_change_orientation_landscape
        } else {
            R.drawable.ic_change_orientation_portrait
        }
        binding?.orientationIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResId))
        // Only saved state overrides the flag, so null keeps the current value.
        orientation?.let { isPortrait = it }
    }


    private fun setLandscape() {
        isPortrait = false
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun setPortrait() {
        isPortrait = true
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun checkStoragePermission() {
        // The request uses code 1003 and does not wait for an answer, so the format picker opens
        // right after whatever the outcome.
        if (!PermissionUtils.hasPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                1003
            )
        }
    }

    private fun setupClickListeners() {
        binding?.rotateButton?.setOnClickListener { onRotateClick(it) }
    }

    private fun onRotateClick(view: View) {
        // Each tap flips between the two forced orientations, starting from portrait.
        if (isPortrait) setLandscape() else setPortrait()
    }

    private fun loadPdf(filePath: String?) {
        filePath?.let {
            // A missing path leaves the view empty.
            binding?.pdfView?.fromFile(File(it))?.let { config ->
                showPdf(config)
            }
        }
    }

    private fun showPdf(configurator: PDFView.Configurator) {
        val configured = configurator
        // Refresh the view once the document has been rendered
        configured.onRender { _, _, _ ->
            binding?.pdfView?.fitToWidth()
        }
        // Nothing renders until load is called, after the render callback is set.
        configured.load()
    }

    private fun onMenuItemClick(position: Int, item: MenuItemModel) {
        powerMenu.dismiss()
        // Matches on title text from the same string resources that built the items, not on
        // position. A title with no match does nothing.
        when (item.title) {
            getString(R.string.download_button_text) -> onDownloadClick()
            getString(R.string.email_title) -> navigateToEmail()
            getString(R.string.share) -> shareReport()
        }
    }

    private fun navigateToEmail() {
        // Forces portrait before leaving, so the email screen does not start locked in landscape.
        setPortrait()
        findNavController().navigate(
            R.id.action_viewReportFragment_to_reportEmailFragment,
            Bundle().apply {
                putString("report_name", requireArguments().getString("report_name", ""))
                putString("report_token", requireArguments().getString("report_token"))
            }
        )
    }

    private fun onDownloadClick() {
        checkStoragePermission()
        showFormatPicker()
    }

    private fun shareReport() {
        val token = requireArguments().getString("report_token")
        ReportDownloadHelper.shareReport(
            token,
            requireContext(),
            requireArguments().getString("report_name", "")
        )
    }

    private fun showFormatPicker() {
        val frag = FormatPickerSheet.newInstance(
            requireArguments().getString("report_token"),
            requireArguments().getString("report_name", "")
        )
        frag.show(childFragmentManager, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from other menus showing next to this one.
        menu.clear()
        inflater.inflate(R.menu.landing_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_three_dots) {
            // The overflow action's view in the activity serves as the anchor for the dropdown.
            powerMenu.showAsDropDown(requireActivity().findViewById(R.id.action_three_dots))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreateView reads.
        outState.putBoolean("orientation", isPortrait)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val screenTitle: String = "View Report Fragment"
}
