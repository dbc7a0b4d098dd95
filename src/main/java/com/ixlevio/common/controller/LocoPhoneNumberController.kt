/*
 * Drives a phone-number input made of a country-code dropdown and a number field. Construction
 * injects dependencies, shows cached country codes and a progress bar, and starts a region fetch.
 * The country list itself arrives through onReceiveCountryCodes as a CountryCodesEvent, which is
 * received only between the ON_CREATE registration and the ON_DESTROY unregistration. When the
 * list arrives it is cached, a country is picked from the initial phone number or from the list's
 * first entry, and the dropdown is enabled or disabled. Typing triggers a delayed validity check,
 * and the host calls validatePhoneNumber to get the final result.
 */
package com.ixlevio.common.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.settings.RegionFetcher
import callback.ResponseCallback
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.eventbus.CountryCodesEvent
import com.ixlevio.common.model.CountryCodesModel
import app.viewbinding.LayoutPhoneNumberBinding
import app.di2.AppComponent
import app.ui.dialog2.CountryCodeDialogFragment
import extensions.hide
import extensions.setVisible
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import preferences.PreferenceStore
import app.common.ToastUtils
import app.common.DeviceUtils
import utils.ViewUtils

class LocoPhoneNumberController(
    private val fragmentManager: FragmentManager,
    val initialPhone: String? = null,
    val initialCountryCode: String? = null,
    val phoneNumberBinding: LayoutPhoneNumberBinding?,
) : LifecycleObserver {

    /**
     * Set by the inject call in init, so it must not be read before that call.
     */
    lateinit var regionFetcher: RegionFetcher

    lateinit var sharedPref : Lazy<PreferenceStore>
    /**
     * Holds the cached list until fresh codes arrive. It is null when the cache is empty.
     */
    private var countryCodes: List<CountryCodesModel>? = null
    private var responseCallback: ResponseCallback<Boolean>? = null
    /**
     * PhoneNumberUtil is expensive to build, so it is created on first parse or validation.
     */
    private val phoneNumberUtil by lazy(PhoneNumberUtilFactory)
    /**
     * The pending delayed validation. It is cancelled on every text change so that only the last
     * edit is checked.
     */
    private var searchJob : Job? = null
    private var selectedCountry: CountryCodesModel? = null
    private var countryCodeDialog: CountryCodeDialogFragment? = null

    init {
        // Injection must run before loadCountryCodes, which reads sharedPref and
        // regionFetcher.
        AppComponent.getInstance().getComponent().inject(this)
        loadCountryCodes()
        setTextChangeListener()
    }

    private fun setTextChangeListener() {
        phoneNumberBinding?.phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This works as a debounce. If two characters are typed 1 s apart, the first job
                // is cancelled and validation runs 1.5 s after the second.
                searchJob?.cancel()
                // Text changes made while the field is not focused, such as the setText in
                // parsePhoneNumber, cancel any pending check but do not schedule a new one.
                if(phoneNumberBinding?.phoneInput?.isFocused == true) {
                    searchJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(1500)
                        val hasError = !isValidNumber(s?.toString())
                        phoneNumberBinding?.errorText?.let { ViewUtils.setVisible(it, hasError, true) }
                        responseCallback?.onResponse(!hasError)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) { }

        })
    }

    private fun onEmptyClick(it: View?) {
        return
    }

    private fun onCountryCodeClick(it: View?) {
        showCountrySelector()
    }

    /**
     * Splits an existing number into its national part, which goes in the input, and its calling
     * code, which selects the matching country. countryCode is only the default region used when
     * the number has no leading +.
     */
    private fun parsePhoneNumber(fullPhoneNumber: String?, countryCode: String?) {
        if (fullPhoneNumber.isNullOrBlank()) return

        try {
            val e64phoneNumber = phoneNumberUtil.parse(fullPhoneNumber, countryCode)
            
            phoneNumberBinding?.phoneInput?.setText(e64phoneNumber.nationalNumber.toString())
            val parsedCountryCode = e64phoneNumber.countryCode.toString()

            val matchedCountry = countryCodes?.firstOrNull { 
                // Calling codes may be cached with or without a plus sign. For example, a parsed
                // code of 44 matches both "44" and "+44".
                it.calling_code == parsedCountryCode || it.calling_code == "+${parsedCountryCode}" 
            }
            
            setSelectedCountry(matchedCountry)
        } catch (e: Exception) {
            // If the number cannot be parsed, the first country in the list is selected instead.
            setSelectedCountry(countryCodes?.get(0))
        }
    }

    private fun showCountrySelector() {
        countryCodeDialog = CountryCodeDialogFragment.createInstance(
            selectedCountry,
            countryCodes,
            object : CountryCodeDialogFragment.CountrySelectionListener {
                override fun onCountrySelected(selectedCountry: CountryCodesModel?) {
                    setSelectedCountry(selectedCountry)
                }
            }
        )

        countryCodeDialog?.show(fragmentManager, "country code selector")
    }

    private fun showInvalidNumberMessage() {
        ToastUtils.postShortToast(phoneNumberBinding?.root?.context?.getString(R.string.enter_valid_number))
    }

    /**
     * The cached list is used at once, but the progress bar stays visible until
     * onReceiveCountryCodes hides it.
     */
    private fun loadCountryCodes() {
        countryCodes = readCachedCountryCodes()
        phoneNumberBinding?.progressBar?.show()
        regionFetcher.fetchUserRegion()
    }
    
    @Subscribe
    fun onReceiveCountryCodes(countryCodesEventBus: CountryCodesEvent) {
        // The work is posted to the main thread because it touches views, and the event may be
        // delivered on another thread.
        CoroutineScope(Dispatchers.Main).launch {
            countryCodesEventBus.countryCodes?.let {
                saveCountryCodes(it)
                countryCodes = it
                phoneNumberBinding?.progressBar?.hide()

                // A non-null initialPhone makes this let return Unit, so the elvis fallback runs
                // only when there is no initial phone. A blank initialPhone leaves no country
                // selected, because parsePhoneNumber returns early.
                initialPhone?.let {
                    parsePhoneNumber(initialPhone, initialCountryCode)
                } ?: setSelectedCountry(it.firstOrNull())
            } ?: run {
                // When the event carries no list, the spinner stays up only if there is no cached
                // list to fall back on.
                phoneNumberBinding?.progressBar?.setVisible(countryCodes.isNullOrEmpty())
            }
            
            updateDropdownState()
        }
    }

    private fun readCachedCountryCodes(): List<CountryCodesModel>? {
        // A missing key yields the empty default, which is treated the same as a blank value and
        // makes the method return null.
        val cachedCountryCodes = sharedPref.get().getString("KEY_COUNTRY_CODES", "")

        if (cachedCountryCodes.isNullOrBlank()) return null

        val convertedResult = Gson().fromJson(
            cachedCountryCodes, Array<CountryCodesModel>::class.java
        )

        return convertedResult.toList()
    }

    private fun isValidNumber(mobile: String?): Boolean {
        return try {
            // The number is parsed with the selected country as the default region. Any parse
            // failure counts as invalid.
            val number = phoneNumberUtil.parse(mobile, selectedCountry?.country_code)
            phoneNumberUtil.isValidNumber(number)
        } catch (e: Exception) {
            false
        }
    }

    private fun saveCountryCodes(response: List<CountryCodesModel>?) {
        sharedPref.get().putObject(response, "KEY_COUNTRY_CODES")
    }
    
    private fun setSelectedCountry(country: CountryCodesModel?) {
        selectedCountry = country
        phoneNumberBinding?.titleText?.text = country?.calling_code
        phoneNumberBinding?.subtitleText?.text = country?.country_code?.let { DeviceUtils.countryCodeToFlagEmoji(it) }
    }
    
    private fun updateDropdownState() {
        // A null list counts as size 0. With fewer than two countries there is nothing to choose,
        // so clicks do nothing and the dropdown styling is removed.
        if((countryCodes?.size ?: 0) < 2) {
            phoneNumberBinding?.container?.setOnClickListener(::onEmptyClick)
            phoneNumberBinding?.closeIcon?.hide()
            phoneNumberBinding?.container?.background = null
            
        } else {
            phoneNumberBinding?.container?.setOnClickListener(::onCountryCodeClick)
            phoneNumberBinding?.closeIcon?.show()
            phoneNumberBinding?.container?.background = phoneNumberBinding?.root?.context?.let {
                ContextCompat.getDrawable(it, R.drawable.bottom_line)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
        try {
            // Any exception thrown while dismissing the dialog is ignored so that teardown
            // finishes.
            countryCodeDialog?.dismiss()
        }catch (_: Exception) {}
    }
    

    /**
     * Returns whether the input is valid, the selected country, and the raw text that was typed.
     * An empty field is accepted only when canEmpty is true and gives an empty string. If no
     * country is selected, or the number fails to parse or validate, the method shows a toast and
     * returns false, null and "".
     */
    fun validatePhoneNumber(canEmpty : Boolean) : Triple<Boolean, CountryCodesModel?, String> {
        
        selectedCountry?.let { country ->
            val phoneNumber = phoneNumberBinding?.phoneInput?.text.toString()
            if (phoneNumber.isEmpty() && canEmpty) {
                return Triple(true, country, "")
            }
            try {
                val e64phoneNumber = phoneNumberUtil.parse(phoneNumber, country.country_code)
                
                val isValid: Boolean = phoneNumberUtil.isValidNumber(e64phoneNumber)

                if (isValid) {
                    return Triple(true, country, phoneNumber)
                }
            } catch (_: Exception) { }
        }
        
        showInvalidNumberMessage()
        return Triple(false, null, "")
    }
}
