/*
 * Drives a phone-number input widget. It shows a country picker, fills in a starting number,
 * checks what the user types with libphonenumber and reports whether the number is valid. At
 * construction it injects dependencies, sets the hint, loads cached country codes from
 * preferences, shows progress, calls fetchUserRegion and attaches a text watcher. A
 * CountryCodesEvent from EventBus then saves the new list, picks the starting or first country and
 * turns the picker on when there are two or more countries. The host must register this object as
 * a lifecycle observer, because the EventBus subscription depends on ON_CREATE and ON_DESTROY.
 */
package com.ixlevio.common.controller

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.common.DeviceUtils
import app.common.ToastUtils
import app.di2.AppComponent
import app.settings.RegionFetcher
import app.ui.dialog2.CountryCodeDialogFragment
import app.viewbinding.WidgetPhoneNumberBinding
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.eventbus.CountryCodesEvent
import com.ixlevio.common.model.CountryCodesModel
import callback.ResponseCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preferences.PreferenceStore
import extensions.hide
import utils.ViewUtils
import extensions.show

/**
 * The initial phoneNumber and countryCode are used only when a country list arrives by event. A
 * null binding makes every view update a no-op.
 */
class PhoneNumberController(
    private val fragmentManager: FragmentManager,
    val phoneNumber: String?,
    val countryCode: String?,
    hintRes: Int,
    val phoneNumberBinding: WidgetPhoneNumberBinding?
) :LifecycleObserver {

    @Inject
    lateinit var regionFetcher: RegionFetcher

    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>
    /**
     * Holds the pending delayed validation. It is cancelled on every text change and on clear, so
     * only the latest edit is validated.
     */
    private var textChangeJob: Job? = null
    private var countrySelectorDialog: CountryCodeDialogFragment? = null
    /**
     * Stays null until the cache or an event supplies a list. Entry 0 is the fallback selection
     * when parsing fails.
     */
    private var countryCodes: List<CountryCodesModel>? = null
    private var selectedCountry: CountryCodesModel? = null

    private val phoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(LocoApplication.instance)
    }
    private var phoneValidationListener: ResponseCallback<Boolean>? = null
    private var countrySelectedListener: ((String?) -> Unit)? = null

    /**
     * Injection must come first because initCountryCodes reads sharedPref and regionFetcher.
     * Listeners passed to the secondary constructors are assigned only after this block has run.
     */
    init {
        AppComponent.get().component().inject(this)
        phoneNumberBinding?.phoneLayout?.hint = phoneNumberBinding?.root?.context?.getString(hintRes)
        initCountryCodes()
        setTextChangeListener()
    }

    /**
     * Adds a callback that receives the result of each delayed validation run while the user
     * types.
     */
    constructor(
        fragmentManager: FragmentManager,
        defaultPhoneNumberText: String?,
        defaultCountryCode: String?,
        hintResId: Int,
        view: WidgetPhoneNumberBinding?,
        responseCallback: ResponseCallback<Boolean>
    ) : this(fragmentManager, defaultPhoneNumberText, defaultCountryCode, hintResId, view) {
        this.phoneValidationListener = responseCallback
    }

    /**
     * Adds a listener that is told the country_code each time the selection changes, including
     * null when no country matches.
     */
    constructor(
        fragmentManager: FragmentManager,
        phoneNumber: String?,
        countryCode: String?,
        hintRes: Int,
        phoneNumberBinding: WidgetPhoneNumberBinding?,
        countrySelectedListener: ((String?) -> Unit)?
    ) : this(fragmentManager, phoneNumber, countryCode, hintRes, phoneNumberBinding) {
        this.countrySelectedListener = countrySelectedListener
    }

    private fun updateCountryPicker() {
        // A null list or a list of one entry disables the picker: the click does nothing, the flag
        // is hidden and the underline is removed.
        if ((countryCodes?.size ?: 0) < 2) {
            phoneNumberBinding?.countryRow?.setOnClickListener {}
            phoneNumberBinding?.flag?.hide()
            phoneNumberBinding?.countryRow?.background = null
        } else {
            phoneNumberBinding?.countryRow?.setOnClickListener { showCountrySelector() }
            phoneNumberBinding?.flag?.show()
            phoneNumberBinding?.countryRow?.background = phoneNumberBinding?.root?.context?.let {
                ContextCompat.getDrawable(it, R.drawable.bottom_line)
            }
        }
    }

    /**
     * A blank number returns early and leaves the selection unchanged. countryCode is only the
     * default region, so a number written with "+" and a calling code overrides it.
     */
    private fun parseNumber(number: String?, countryCode: String?) {
        if (number.isNullOrBlank()) {
            return
        }
        try {
            val parsedNumber = phoneNumberUtil.parse(number, countryCode)
            phoneNumberBinding?.phoneInput?.setText(parsedNumber.nationalNumber.toString())
            val callingCode = parsedNumber.countryCode.toString()
            // A calling code of 44 matches an entry stored as either "44" or "+44". If no entry
            // matches, the selection becomes null.
            setSelectedCountryInternal(countryCodes?.firstOrNull {
                it.calling_code == callingCode || it.calling_code == "+$callingCode"
            })
        } catch (e: Exception) {
            setSelectedCountryInternal(countryCodes?.get(0))
        }
    }

    private fun setTextChangeListener() {
        phoneNumberBinding?.phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangeJob?.cancel()
                // Text set by code while the field has no focus, such as in parseNumber, only
                // cancels any pending check and never schedules a new one.
                if (phoneNumberBinding.phoneInput.isFocused) {
                    // Validate only after the user has stopped typing for a while
                    textChangeJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(1500)
                        val isInvalid = !isValidNumber(s?.toString())
                        // The error line shows while the number is invalid (invisible, keeping its space, otherwise).
                        ViewUtils.setVisible(phoneNumberBinding.errorText, isInvalid, true)
                        phoneValidationListener?.onResponse(!isInvalid)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    /**
     * The dialog receives the current selection and the full list. A pick goes through
     * setSelectedCountryInternal, so the labels and the listener update together. The dialog is
     * kept in a field so that ON_DESTROY can dismiss it.
     */
    private fun showCountrySelector() {
        countrySelectorDialog = CountryCodeDialogFragment.createInstance(
            selectedCountry,
            countryCodes,
            object : CountryCodeDialogFragment.CountrySelectionListener {
                override fun onCountrySelected(selectedCountry: CountryCodesModel?) {
                    setSelectedCountryInternal(selectedCountry)
                }
            })
        countrySelectorDialog?.show(
            fragmentManager,
            "country code selector"
        )
    }

    private fun showInvalidNumberError() {
        ToastUtils.postShortToast(
            phoneNumberBinding?.root?.context?.getString(R.string.enter_valid_number)
        )
    }

    /**
     * A cached list can be used at once, and progress stays visible until an event arrives.
     */
    private fun initCountryCodes() {
        countryCodes = readCountryCodes()
        phoneNumberBinding?.llProgress?.show()
        regionFetcher.fetchUserRegion()
    }

    /**
     * putObject writes the list under the same key that is read here as a JSON array. A missing or
     * blank value gives null.
     */
    private fun readCountryCodes(): List<CountryCodesModel>? {
        val json = sharedPref.get().getString("KEY_COUNTRY_CODES", "")
        if (json.isNullOrBlank()) {
            return null
        }
        return Gson().fromJson(json, Array<CountryCodesModel>::class.java).toList()
    }

    /**
     * The number is parsed against the selected country's region. With no selection, only numbers
     * written with "+" can parse. Any parse error counts as invalid.
     */
    private fun isValidNumber(number: String?): Boolean {
        return try {
            return phoneNumberUtil.isValidNumber(
                phoneNumberUtil.parse(
                    number,
                    selectedCountry?.country_code
                )
            )
        } catch (e: Exception) {
            false
        }
    }

    private fun saveCountryCodesToPrefs(countryCodesModels: List<CountryCodesModel>) {
        sharedPref.get().putObject(countryCodesModels, "KEY_COUNTRY_CODES")
    }

    /**
     * Updates both labels: title shows the calling code and hint shows the flag emoji. A null
     * country clears both.
     */
    private fun setSelectedCountryInternal(country: CountryCodesModel?) {
        selectedCountry = country
        countrySelectedListener?.invoke(country?.country_code)
        phoneNumberBinding?.title?.text = country?.calling_code
        phoneNumberBinding?.hint?.text = country?.country_code?.let { DeviceUtils.countryCodeToFlagEmoji(it) }
    }

    /**
     * Setting the text to null fires onTextChanged, which schedules a check if the field is
     * focused. The cancel that follows removes that check so the error does not reappear.
     */
    fun clearPhoneNumber() {
        phoneNumberBinding?.phoneInput?.text = null
        textChangeJob?.cancel()
        phoneNumberBinding?.errorText?.hide()
    }

    /**
     * EventBus calls this on the posting thread by default, so the work is moved to the main
     * dispatcher to touch views.
     */
    @Subscribe
    fun onReceiveCountryCodes(countryCodesEventBus: CountryCodesEvent) {
        CoroutineScope(Dispatchers.Main).launch {
            val receivedCountryCodes = countryCodesEventBus.countryCodes
            if (receivedCountryCodes != null) {
                saveCountryCodesToPrefs(receivedCountryCodes)
                countryCodes = receivedCountryCodes
                phoneNumberBinding?.llProgress?.hide()
                // A starting number takes priority over simply selecting the first received
                // country.
                if (!phoneNumber.isNullOrBlank()) {
                    parseNumber(phoneNumber, countryCode)
                } else {
                    setSelectedCountryInternal(receivedCountryCodes.firstOrNull())
                }
            } else {
                // Without a new list, progress stays up only while no cached codes exist.
                phoneNumberBinding?.llProgress?.let {
                    ViewUtils.setVisible(it, countryCodes == null || countryCodes?.isEmpty() == true)
                }
            }
            // Runs on both branches, so the picker always matches the current countryCodes.
            updateCountryPicker()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
        // Errors while dismissing the dialog during teardown are ignored so that unregistering
        // still completes.
        try {
            countrySelectorDialog?.dismiss()
        } catch (e: Exception) { /* Fail silently */
        }
    }

    /**
     * Returns validity, the selected country and the raw input text. An empty input with
     * canBeAbsent gives (true, country, ""). An invalid number shows a toast and gives (false,
     * null, ""). With no country selected the result is always invalid, even when canBeAbsent is
     * true.
     */
    fun validatePhoneNumber(canBeAbsent: Boolean) : Triple<Boolean, CountryCodesModel?, String> {
        return selectedCountry?.let { country ->
            val numberText = phoneNumberBinding?.phoneInput?.text.toString()
            if (numberText.isEmpty() && canBeAbsent){
                return Triple(true, country, "")
            }
            return try {
                val parsedNumber = phoneNumberUtil.parse(numberText, country.country_code)
                if (phoneNumberUtil.isValidNumber(parsedNumber)) Triple(true, country, numberText)
                else {
                    showInvalidNumberError()
                    Triple(false, null, "")
                }
            } catch (e: Exception) {
                showInvalidNumberError()
                Triple(false, null, "")
            }
        } ?: run {
            showInvalidNumberError()
            Triple(false, null, "")
        }
    }
}
