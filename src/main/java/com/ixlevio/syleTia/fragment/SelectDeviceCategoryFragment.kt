/*
 * Lists the device categories a user can pick to see their installation steps. Setup attaches the
 * view model's adapter to the list and registers a single observer on the category data. Only then
 * does it request the list, so the result feeds the adapter and replaces the loader with the list.
 * A response without a category list leaves the loader showing.
 */
package com.ixlevio.syleTia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import com.ixlevio.R
import app.viewbinding.SelectDeviceFragmentBinding
import extensions.hide
import extensions.show
import syletia.viewmodel.SelectDeviceViewModel

class SelectDeviceCategoryFragment : BaseNavigationFragment() {

    private val viewModel: SelectDeviceViewModel by viewModels()
    /**
     * Holds the view binding from onCreateView until onDestroyView and is null outside that
     * window, so every access uses a safe call.
     */
    private var binding: SelectDeviceFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectDeviceFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override val screenTitle: String get() =
        "SELECT_DEVICE_CATEGORY_FRAGMENT"
    

    override fun setupCreatedViews() {
        setChildFragmentToolbarTitleDescriptionAndBackButton(
            getString(R.string.select_your_device_type),
            getString(R.string.select_device_type_to_view_installation_steps)
        )
        setupRecyclerView()
        observeCategories()
        // Fetching last means the observer is already registered when the data arrives.
        fetchDeviceCategories()
    }

    private fun fetchDeviceCategories() {
        viewModel.fetchInstallDeviceTypeList()
    }

    private fun observeCategories() {
        val deviceCategories = viewModel.deviceCategories
        // Registers the observer only once, bound to the fragment's own lifecycle
        if (!deviceCategories.hasObservers()) {
            // The fragment is the owner, so the observer outlives a recreated view; it reaches
            // views only through the binding field, so its view calls are skipped while no view
            // exists.
            deviceCategories.observe(this) { response ->
                response.data?.deviceCategoryList?.let {
                    viewModel.deviceTypeApi.setData(it)
                    binding?.loaderLayout?.hide()
                    binding?.selectDeviceRecyclerView?.show()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.selectDeviceRecyclerView?.apply {
            adapter = viewModel.deviceTypeApi
            layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
