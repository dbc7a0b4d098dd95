/*
 * Collects a contact name and phone number for a renewal request, pre-filling both from
 * PreferenceStore and saving them back once they pass validation. The name watcher and the phone
 * controller's callback each set one flag, and updateSubmitButton enables the parent's buttons
 * only when both are true. The parent is found lazily as the parent or grandparent fragment that
 * implements RenewalInterface. Injection in onCreate must run before onActivityCreated, which
 * reads sharedPref.
 */
package app.renewal2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.ToastUtils
import app.di2.AppComponent
import callback.ResponseCallback
import app.viewbinding.ContactFragmentBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import contract.RenewalInterface
import javax.inject.Inject
import javax.inject.Provider
import preferences.PreferenceStore

class RenewalContactFragment : Fragment() {

    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>
    private var binding: ContactFragmentBinding? = null
    /**
     * Tries the direct parent first; if that cast throws, it falls back to the grandparent, and a
     * failed second cast throws on first use.
     */
    private val renewalInterface by lazy {
        try {
            parentFragment as RenewalInterface
        } catch (e: Exception) {
            parentFragment?.parentFragment as RenewalInterface
        }

    }
    private var nameFilled = false
    private var phoneNumberValid = false
    private var phoneNumberController: PhoneNumberController? = null

    private fun addNameTextWatcher() {
        binding?.nameEditText?.let {
            editText -> editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty; whitespace-only text sets the flag here, but
                // validateContactDetails still rejects it as blank.
                nameFilled = (s?.length ?: 0) > 0
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        }
    }

    /**
     * Both flags start false, so the parent's buttons stay disabled until the name and the phone
     * controller have each reported success.
     */
    private fun updateSubmitButton() {
        renewalInterface.setButtonsEnabled(nameFilled && phoneNumberValid)
    }

    private fun setupPhoneController() {
        val prefs = sharedPref.get()
        // All three values are null before the first successful save, so the selection falls back
        // to 0, while a restored name puts the cursor at its end.
        val name = prefs.getString("RENEWAL_CONTACT_NAME", null)
        val countryCode = sharedPref.get().getString("RENEWAL_CONTACT_COUNTRY_CODE", null)
        val phoneNumber = sharedPref.get().getString("RENEWAL_CONTACT_PHONE_NUMBER", null)
        binding?.nameEditText?.setText(name)
        binding?.nameEditText?.setSelection(name?.length ?: 0)
        // Registered as a lifecycle observer of this fragment; its callback keeps phoneNumberValid
        // current and refreshes the buttons.
        phoneNumberController  = PhoneNumberController(childFragmentManager, phoneNumber, countryCode,
            R.string.phone_number_title, binding?.phoneNumberLayout,
            ResponseCallback<Boolean> { isValid ->
                phoneNumberValid = isValid
                updateSubmitButton()
            }).also { lifecycle.addObserver(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        renewalInterface.setTitle(getString(R.string.request_for_renewal))
        renewalInterface.setButtonsEnabled(false)
        addNameTextWatcher()
        setupPhoneController()
    }

    /**
     * Returns null after a toast for a blank name, or null when the controller reports an invalid
     * number. Otherwise it stores and returns name, country code and number. With no controller,
     * both phone fields stay "".
     */
    fun validateContactDetails(): Triple<String, String, String>?  {
        val name = binding?.nameEditText?.text.toString()
        if(name.isBlank()) {
            ToastUtils.postShortToast(getString(R.string.username_cannot_be_empty))
            return null
        }

        var countryCode: String? = ""
        var phoneNumber: String? = ""
        // first tells whether the number is valid, second carries the country_code and third the
        // number itself.
        phoneNumberController?.validatePhoneNumber(false)?.let {
            pair ->
            if(pair.first) {
                countryCode = pair.second?.country_code
                phoneNumber = pair.third
            } else  {
                return null
            }
        }
        // Saving happens only after both checks pass, so setupPhoneController later restores the
        // last accepted entry.
        sharedPref.get().putString("RENEWAL_CONTACT_NAME", name)

        sharedPref.get().putString("RENEWAL_CONTACT_COUNTRY_CODE", countryCode!!)
        sharedPref.get().putString("RENEWAL_CONTACT_PHONE_NUMBER", phoneNumber!!)
        return Triple(name, countryCode!!, phoneNumber!!)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.getInstance().getComponent().inject(this)
    }

    companion object {
        fun newInstance() = RenewalContactFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactFragmentBinding.inflate(inflater)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the later binding?. calls no-ops once the view is gone.
        binding = null
    }

}
