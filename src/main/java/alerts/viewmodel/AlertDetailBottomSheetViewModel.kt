/*
 * Backs an alert-detail bottom sheet: it loads the alert's video, pages the alert's comments 50 at
 * a time and posts new comments. setCommentable must be called first, since fetchRange and
 * postComment do nothing while the id or type is null. Results come back through repository flows
 * rather than return values. fetchRange re-subscribes to commentsFlow before asking for a range,
 * and observeAddCommentResponse must be started for addCommentFlow outcomes to reach commentAdded.
 * Successful pages are posted to comments with their refresh flag, and failures are shown as
 * toasts.
 */
package alerts.viewmodel

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import alerts.ui.CommentsAdapter
import alerts.ui.CommentsState
import alertsdata.AlertsRepository
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Outcome
import app.network.Result
import app.settings.SingleLiveEvent
import com.ixlevio.solsaRel.model.AlertDetailAddCommentResponseModel
import com.ixlevio.solsaRel.model.AlertDetailCommentsListResponse
import com.ixlevio.solsaRel.model.AlertDetailCommentsModel
import com.ixlevio.solsaRel.model.AlertVideoResponseModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

class AlertDetailBottomSheetViewModel : PagedViewModel<AlertDetailCommentsModel>() {

    init {
        // Init blocks and initializers run in declaration order, so injection runs before the
        // fields below; only the lateinit fields get injected values, so no later initializer
        // overwrites them.
        AppComponent.getInstance().component.inject(this)
    }

    @Inject lateinit var alertsAndSubscriptionRepository: AlertsRepository
    @Inject lateinit var defaultDispatcher: CoroutineDispatcher
    private var commentableId: Int? = null
    private var commentableType: String? = null
    private var commentsJob: Job? = null
    /**
     * Exposed as read-only LiveData; the collector posts to it through a cast to MutableLiveData.
     */
    var comments: LiveData<PagedResult<AlertDetailCommentsModel>> = SingleLiveEvent()
        private set
    val commentAdded: LiveData<Boolean> = SingleLiveEvent()
    val commentsAdapter: CommentsAdapter by lazy { CommentsAdapter() }
    override val adapter: PaginatedListAdapter<AlertDetailCommentsModel>
        get() = commentsAdapter
    val commentsState: CommentsState by lazy { CommentsState(arrayListOf(), true) }

    private var alertVideoData: MutableLiveData<AlertVideoResponseModel?> = MutableLiveData()
    /**
     * Public read-only view of the same object as alertVideoData.
     */
    val alertVideo: LiveData<AlertVideoResponseModel?> = alertVideoData

    /**
     * Each call cancels the previous collector and launches a fresh one on the repository's shared
     * comments flow, so only the latest fetchRange's collector is active.
     */
    private fun observeCommentResponseFlow(refresh: Boolean) {
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            alertsAndSubscriptionRepository.commentsFlow.collect(object :
                FlowCollector<Outcome<AlertDetailCommentsListResponse>> {
                override suspend fun emit(result: Outcome<AlertDetailCommentsListResponse>) {
                    // The refresh flag used here is the one from the fetchRange call that launched
                    // this collector.
                    if(result is Outcome.Success<AlertDetailCommentsListResponse>) {
                        // A null data or comments list posts nothing and leaves count at its
                        // previous value.
                        result.value.data?.commentsList?.let {
                            // The page's size feeds hasMorePages; for example 50 here keeps paging
                            // on, while 12 stops it.
                            count = it.size
                            (comments as MutableLiveData<PagedResult<AlertDetailCommentsModel>>).postValue(PagedResult(refresh, it))
                        }
                    }
                    // A server failure's message is shown as text, while a random failure's
                    // message is used as a string resource and skipped when null.
                    if (result is Outcome.ServerFailure) {
                        val message = result.message
                        ToastUtils.postShortToast(message)
                    }
                    if (result is Outcome.RandomFailure) {
                        result.message?.let { message ->
                            ToastUtils.postToastResource(message)
                        }

                    }
                }
            })
        }
    }


    fun loadAlertVideo(alertId: String, alertType: String) {
        // Runs on the injected dispatcher, so results are posted rather than set.
        viewModelScope.launch(defaultDispatcher) {
            with(alertsAndSubscriptionRepository.fetchAlertVideo(alertId, alertType)) {
                when (this) {
                    is Result.Success -> {
                        // A null video leaves any previously posted video in place.
                        if (this.value != null) {
                            alertVideoData.postValue(value)
                        }
                    }
                    is Result.ServerFailure -> {
                        // The failure's own message is preferred, falling back to one parsed from
                        // the error body; if both are null no toast is shown.
                        val errorMessage =
                            errorMessage ?: ErrorResponseParser.parseErrorMessage(errorBody)
                        if (errorMessage != null) {
                            ToastUtils.postShortToast(errorMessage)
                        }
                    }
                    is Result.RandomFailure -> {
                        message?.let { ToastUtils.postToastResource(it) }
                    }
                }
            }
        }
    }

    /**
     * Each call launches another collector that stays active until viewModelScope ends.
     */
    fun observeAddCommentResponse() {
        viewModelScope.launch {
            alertsAndSubscriptionRepository.addCommentFlow.collect(object :
                FlowCollector<Outcome<AlertDetailAddCommentResponseModel>> {
                override suspend fun emit(result: Outcome<AlertDetailAddCommentResponseModel>) {
                    if(result is Outcome.Success<AlertDetailAddCommentResponseModel>) {
                        val data = result.value
                        (commentAdded as MutableLiveData<Boolean>).postValue((data.success == true))
                    }
                    if (result is Outcome.RandomFailure) {
                        val message = result.message
                        (commentAdded as MutableLiveData<Boolean>).postValue((false))
                        if (message != null) {
                            ToastUtils.postToastResource(message)
                        }
                    }
                    if (result is Outcome.ServerFailure) {
                        val message = result.message
                        val throwable = result.throwable
                        (commentAdded as MutableLiveData<Boolean>).postValue((false))
                        ToastUtils.postShortToast(message)
                    }
                }
            })
        }
    }

    /**
     * Returns nothing; the outcome arrives through addCommentFlow, so observeAddCommentResponse
     * must already be running to see it.
     */
    fun postComment(comment: String) {
        val id = commentableId
        val type = commentableType
        if (id != null && type != null) {
            alertsAndSubscriptionRepository.postCommentForAlert(
                id,
                type,
                comment
            )
        }
    }

    /** The sheet scrolls as a whole: reaching its bottom loads the next page of comments. */
    val scrollListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
        val bottom = (v.getChildAt(0)?.measuredHeight ?: 0) - v.measuredHeight
        // With a 2000 px child in an 800 px view, bottom is 1200, so scrollY 1200 loads more; with
        // no child, bottom is negative and any scroll position qualifies.
        if (scrollY >= bottom && !isLoading && hasMorePages()) fetchDataFromServer(false)
    }

    override val pageSize get() = 50
    /**
     * True while the last page returned a full pageSize of items; for example 50 comments gives
     * true, and 12 gives false.
     */
    override fun hasMorePages(): Boolean = count >= pageSize

    override fun fetchRange(startIndex: Int, endIndex: Int, refresh: Boolean) {
        // Subscribing comes first, so the collector is launched before the repository is asked for
        // the range.
        observeCommentResponseFlow(refresh)
        val id = commentableId
        val type = commentableType
        if (id != null && type != null) {
            // The range is passed through as given.
            alertsAndSubscriptionRepository.getAlertDetailComments(
                id, type,
                startIndex,
                endIndex
            )
        }

    }

    /**
     * Must run before paging or posting; until then both are skipped.
     */
    fun setCommentable(id: Int, commentableType: String) {
        commentableId = id
        this.commentableType = commentableType
    }


}
