/*
 * Shows a non-cancelable dialog listing country codes, reports the chosen country to a listener
 * and closes. createInstance stores the selected country, the list and the listener in companion
 * fields shared by every instance, so opening another dialog replaces the values an open one
 * reads. The binding is inflated in onCreate, and the base class's onCreateDialog takes its root
 * through createContentView. onCreateView then wires the close button and the list.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.DialogCountryCodeBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.CountryCodeAdapter
import com.ixlevio.common.model.CountryCodesModel

class CountryCodeDialogFragment : BaseDialogFragment() {


    /**
     * This is set in onCreate, and reading it earlier throws.
     */
    lateinit var binding: DialogCountryCodeBinding

    interface CountrySelectionListener {
        fun onCountrySelected(selectedCountry: CountryCodesModel?)
    }

    companion object {
        private var selectedCountry: CountryCodesModel? = null
        private var countryList: List<CountryCodesModel>? = null
        private var listener: CountrySelectionListener? = null

        /**
         * The values are kept in companion fields, not fragment arguments, so they exist only as
         * long as the process.
         */
        fun createInstance(selectedCountry: CountryCodesModel?, countryList: List<CountryCodesModel>?, countrySelectionListener: CountrySelectionListener): CountryCodeDialogFragment {
            val countryCodeDialogFragment = CountryCodeDialogFragment()
            this.selectedCountry = selectedCountry
            this.countryList = countryList
            this.listener = countrySelectionListener
            return countryCodeDialogFragment
        }
    }

    override fun createContentView(): View? {
        // The prebuilt binding root is returned in place of the base class's inflation of
        // getLayoutResId.
        return binding.root
    }


    override fun getLayoutResId() = R.layout.dialog_country_code
    override fun isDialogCancelable() = false
    override fun isFullscreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate, so it exists before any later lifecycle
        // step calls createContentView.
        binding = DialogCountryCodeBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
        // A dialog rebuilt by the system would report to the listener of the screen it was opened
        // from (or, after a restore, have no list), so it lets go of that listener and closes.
        if (savedInstanceState != null) {
            listener = null
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupClickListeners()
        setupRecyclerView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupRecyclerView() {
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The shared list is copied into a new mutable list, and a null list is passed through as
        // null. A pick is forwarded to the stored listener, and then the dialog closes.
        binding.countryRecyclerView.adapter = CountryCodeAdapter(selectedCountry, countryList?.toMutableList(), object : CountrySelectionListener {
            override fun onCountrySelected(selectedCountry: CountryCodesModel?) {
                listener?.onCountrySelected(selectedCountry)
                dismiss()
            }
        })
    }



    private fun setupClickListeners() {
        // Closing with this button dismisses the dialog without calling the listener.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
