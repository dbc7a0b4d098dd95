/*
 * Holds the page title as LiveData; postUrl posts null or empty input as an empty string,
 * otherwise the URL with https added when it has no host.
 */
package app.webview2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PageTitleViewModel : ViewModel() {

    private val title = MutableLiveData<String>()

    fun getTitle(): MutableLiveData<String> = title

    fun postUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            title.postValue(url ?: "")
        } else {
            title.postValue(UrlRouting.withHttpsScheme(url))
        }
    }
}
