/*
 * Wraps the report endpoints of ApiService so each request runs asynchronously and publishes its
 * result to a stream that UI-side code observes. A caller subscribes to the matching stream first,
 * then calls the fetch or send method. The callback wraps a body in Outcome.Success, a missing
 * body in Outcome.RandomFailure, and a failure callback in Outcome.ServerFailure with the
 * throwable's message. Five results go through SharedFlows emitted from new coroutines on
 * defaultDispatcher, the email result goes through LiveData, and only the download lookup is a
 * suspending call that returns its Response directly.
 */
package app.reports.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.network.Outcome
import com.ixlevio.newReports.model.FilterResponse
import com.ixlevio.newReports.model.GenerateReportRequestModel
import com.ixlevio.newReports.model.GenerateRequestResponse
import com.ixlevio.newReports.model.RecentReportsResponse
import com.ixlevio.newReports.model.ReportDetailModel
import com.ixlevio.newReports.model.ReportDownloadFileResponse
import com.ixlevio.newReports.model.ReportEmailRequestModel
import com.ixlevio.newReports.model.ReportEmailResponseModel
import com.ixlevio.newReports.model.ReportListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.ApiCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no request state beyond these streams; defaultDispatcher only runs the emits, while the
 * download lookup always switches to Dispatchers.IO.
 */
class ReportRepository(
    val httpApiService: ApiService,
    val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Built with default arguments, so it has no replay and no buffer: emit suspends until every
     * current collector takes the value, and a value emitted while nobody collects is lost, so
     * subscribe before calling fetchReportList.
     */
    private val _reportList: MutableSharedFlow<Outcome<ReportListModel>> =
        MutableSharedFlow()
    val reportList: SharedFlow<Outcome<ReportListModel>> = _reportList


    private val _reportDetail: MutableSharedFlow<Outcome<ReportDetailModel>> =
        MutableSharedFlow()
    val reportDetail: SharedFlow<Outcome<ReportDetailModel>> = _reportDetail

    /**
     * Unlike the flows, LiveData keeps the latest value, so an observer that attaches after
     * sendReportEmail finishes still receives it.
     */
    private val _emailResponse: MutableLiveData<Outcome<ReportEmailResponseModel>> =
        MutableLiveData()
    val emailResponse: LiveData<Outcome<ReportEmailResponseModel>> = _emailResponse

    private val _filters: MutableSharedFlow<Outcome<FilterResponse>> =
        MutableSharedFlow()
    val filters: SharedFlow<Outcome<FilterResponse>> = _filters

    private val _generateRequest: MutableSharedFlow<Outcome<GenerateRequestResponse>> =
        MutableSharedFlow()
    val generateRequest: SharedFlow<Outcome<GenerateRequestResponse>> = _generateRequest

    private val _recentReports: MutableSharedFlow<Outcome<RecentReportsResponse>> = MutableSharedFlow()
    val recentReports: SharedFlow<Outcome<RecentReportsResponse>> = _recentReports


    fun fetchReportDetails(reportId: Int) {
        httpApiService.getReportHeaders(reportId).enqueue(object :
            Callback<ReportDetailModel> {
            override fun onFailure(call: Call<ReportDetailModel>, t: Throwable) {
                // emit is a suspend function and the Retrofit callback is not, so each result is
                // emitted from a freshly created scope that no caller holds or can cancel.
                CoroutineScope(defaultDispatcher).launch {
                    _reportDetail.emit(Outcome.ServerFailure(t.message))
                }
            }

            override fun onResponse(
                call: Call<ReportDetailModel>,
                response: Response<ReportDetailModel>
            ) {
                CoroutineScope(defaultDispatcher).launch {
                    // Retrofit gives a null body for a non-2xx status, so an HTTP error lands in
                    // RandomFailure here, not ServerFailure.
                    val reportDetailModel = response.body()
                    if (reportDetailModel != null) {
                        _reportDetail.emit(Outcome.Success(reportDetailModel))
                    } else {
                        _reportDetail.emit(Outcome.RandomFailure())
                    }

                }
            }

        })
    }

    /**
     * Same pattern as fetchReportDetails, publishing to filters; calls for different report ids
     * share the one stream and the result carries no id, so a collector cannot tell which response
     * answers which request.
     */
    fun fetchReportFilters(reportId: Int) {
        httpApiService.getReportFilters(reportId).enqueue(object : Callback<FilterResponse> {
            override fun onFailure(call: Call<FilterResponse>, t: Throwable) {
                CoroutineScope(defaultDispatcher).launch {
                    _filters.emit(Outcome.ServerFailure(t.message))
                }
            }

            override fun onResponse(
                call: Call<FilterResponse>,
                response: Response<FilterResponse>
            ) {
                CoroutineScope(defaultDispatcher).launch {
                    val filterResponse = response.body()
                    if (filterResponse != null) {
                        _filters.emit(Outcome.Success(filterResponse))
                    } else {
                        _filters.emit(Outcome.RandomFailure())
                    }
                }
            }
        })
    }


    /**
     * ApiCallback's deliverFailure and deliverResponse take nullable arguments, hence the safe
     * calls on t and response.
     */
    fun fetchReportList() {
        httpApiService.getReports().enqueue(object : ApiCallback<ReportListModel>() {
            override fun deliverFailure(call: Call<ReportListModel>?, t: Throwable?) {
                CoroutineScope(defaultDispatcher).launch {
                    _reportList.emit(Outcome.ServerFailure(t?.message))
                }
            }


            override fun deliverResponse(
                call: Call<ReportListModel>?,
                response: Response<ReportListModel>?
            ) {
                CoroutineScope(defaultDispatcher).launch {
                    // A null response and a null body both end in RandomFailure.
                    val reportListModel = response?.body()
                    if (reportListModel != null) {
                        _reportList.emit(Outcome.Success(reportListModel))
                    } else {
                        _reportList.emit(Outcome.RandomFailure())
                    }
                }
            }
        })
    }

    fun generateReport(reportRequest: GenerateReportRequestModel) {
        httpApiService.runAlertReport(reportRequest)
            .enqueue(object : ApiCallback<GenerateRequestResponse>() {
                override fun deliverFailure(call: Call<GenerateRequestResponse>?, t: Throwable?) {
                    CoroutineScope(defaultDispatcher).launch {
                        _generateRequest.emit(Outcome.ServerFailure(t?.message))
                    }
                }

                override fun deliverResponse(
                    call: Call<GenerateRequestResponse>?,
                    response: Response<GenerateRequestResponse>?
                ) {
                    CoroutineScope(defaultDispatcher).launch {
                        val generateResponse = response?.body()
                        if (generateResponse != null) {
                            _generateRequest.emit(Outcome.Success(generateResponse))
                        } else {
                            _generateRequest.emit(Outcome.RandomFailure())
                        }
                    }
                }
            })
    }


    /**
     * page and pageSize go straight to getCustomDaysReportData without checks; every page's result
     * arrives on the same recentReports stream, and each emit runs in its own coroutine, so a
     * collector requesting several pages must match results by content.
     */
    fun getRecentReports(page : Int, pageSize : Int){
        httpApiService.getCustomDaysReportData(page, pageSize).enqueue(object : ApiCallback<RecentReportsResponse>() {
            override fun deliverFailure(call: Call<RecentReportsResponse>?, t: Throwable?) {
                CoroutineScope(defaultDispatcher).launch {
                    _recentReports.emit(Outcome.ServerFailure(t?.message))
                }
            }

            override fun deliverResponse(
                call: Call<RecentReportsResponse>?,
                response: Response<RecentReportsResponse>?
            ) {
                CoroutineScope(defaultDispatcher).launch {
                    val recentReports = response?.body()
                    if(recentReports != null) {
                        _recentReports.emit(Outcome.Success(recentReports))
                    }
                    else{
                        _recentReports.emit(Outcome.RandomFailure())
                    }
                }
            }
        })
    }

    /**
     * Unlike the other calls, this blocks a Dispatchers.IO thread with execute and hands the
     * Response straight back to the suspending caller.
     */
    suspend fun getReportDownloadUrl(
        reportRunId: String,
        reportFormat: String
    ): Response<ReportDownloadFileResponse>? = withContext(Dispatchers.IO) {
        var downloadRespones: Response<ReportDownloadFileResponse>? = null
        try {
            val downloadUrlCall = httpApiService.getReportRunFile(reportRunId, reportFormat)
            // execute throws on network failure; the catch turns that, and any other exception,
            // into a null result.
            downloadRespones = downloadUrlCall.execute()
        } catch (e: Exception) {
            // a failed call leaves the response null
        }
        // A non-null Response can still carry an error status with a null body, so callers must
        // check isSuccessful or body() themselves.
        downloadRespones
    }

    /**
     * postValue is used because the callback may run off the main thread; if two results are
     * posted before the main thread runs, observers see only the last one.
     */
    fun sendReportEmail(requestBody: ReportEmailRequestModel) {
        httpApiService.sendReportEmail(requestBody)
            .enqueue(object : Callback<ReportEmailResponseModel> {
                override fun onFailure(call: Call<ReportEmailResponseModel>, t: Throwable) {
                    _emailResponse.postValue(Outcome.ServerFailure(t.message))
                }

                override fun onResponse(
                    call: Call<ReportEmailResponseModel>,
                    response: Response<ReportEmailResponseModel>
                ) {
                    // An error status leaves body null, giving RandomFailure as in the other
                    // methods.
                    val emailModel = response.body()
                    if (emailModel != null) {
                        _emailResponse.postValue(Outcome.Success(emailModel))
                    } else {
                        _emailResponse.postValue(Outcome.RandomFailure())
                    }

                }
            })
    }
}
