/*
 * Fetches help articles for a category and exposes the response model as faq LiveData.
 * fetchQueryArticles calls the injected repository inside viewModelScope, so the request is
 * cancelled when the ViewModel is cleared. It routes the result to the LiveData on success, or to
 * a toast on either kind of failure.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.helpdesk.repository.HelpdeskSupportRepository
import com.ixlevio.helpdesk.models.SupportFAQResponseModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

class SupportFaqViewModel : ViewModel() {
    private val faqMutableLiveData: MutableLiveData<SupportFAQResponseModel> = MutableLiveData()
    val faq: LiveData<SupportFAQResponseModel>
        get() = faqMutableLiveData

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun fetchQueryArticles(category: String) {
        viewModelScope.launch {
            val faqArticlesDataResponse = helpdeskSupportRepository.getFAQArticles(category)

            faqArticlesDataResponse.doOnSuccess {
                faqMutableLiveData.value = it.value
            }
            faqArticlesDataResponse.doOnFailure {
                // A failure without a message shows nothing; a present message is passed on as a
                // string resource.
                it.message?.let { message ->
                    ToastUtils.postToastResource(message)
                }
            }
            faqArticlesDataResponse.doOnServerFailure {
                // The server's own errorMessage is used first; otherwise the text is parsed out of
                // the raw error body.
                ToastUtils.postShortToast(
                    it.errorMessage ?: ErrorResponseParser.parseErrorMessage(it.errorBody)
                )
            }

        }
    }
}
