/*
 * Holds the state of the language screen: the last list the fragment stored, the code treated as
 * selected, and the Continue flag, which starts false. The injected repository handles fetching
 * and updating the user's language. findSelectedLanguage gives a useful answer only after
 * setLanguageList and setSelectedLanguageCode have been called.
 */
package app.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.language.model.LanguageResponseModel
import language.service.LanguageRepository

class LanguageViewModel : ViewModel() {

    lateinit var languageRepository: LanguageRepository
    private var selectedLanguageCode: String? = null
    private var languageList: List<LanguageResponseModel> = emptyList()
    private val continueEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        AppComponent.getInstance().viewModelComponent().injectLanguageViewModel(this)
    }

    fun getLanguageList(): List<LanguageResponseModel> = languageList

    /**
     * Returns the repository's LiveData on every call; nothing is cached here.
     */
    fun getLanguagesLiveData(): LiveData<Result<List<LanguageResponseModel>>> {
        return languageRepository.fetchLanguages()
    }

    fun setLanguageList(list: List<LanguageResponseModel>) {
        languageList = list
    }

    fun findSelectedLanguage(): LanguageResponseModel? {
        // With codes ["en", "fr"] and "fr" selected, this returns the "fr" entry; a null selected
        // code matches the first entry whose code is null.
        return languageList.firstOrNull { it.languageCode == selectedLanguageCode }
    }

    fun setSelectedLanguageCode(code: String?) {
        this.selectedLanguageCode = code
    }

    fun getSelectedLanguageCode(): String? = selectedLanguageCode

    /**
     * Exposed as mutable so the fragment writes the flag directly.
     */
    fun getContinueEnabledLiveData(): MutableLiveData<Boolean> = continueEnabledLiveData

    fun reloadLanguages() {
        languageRepository.updateUserLanguage()
    }
}
