/*
 * Keeps one OkHttp WebSocket that streams live updates for a vehicle. It also forwards
 * reset-device commands through ApiService. subscribeVehicle stores the vehicle id and then opens
 * the socket. The listener's onOpen reads that id to send a subscribe command. Each text frame
 * that arrives is then re-emitted on a shared flow that callers collect. closeSocket cancels the
 * latest emit job and the socket, then drops the reference. subscribeVehicle can then open a fresh
 * socket.
 */
package app.vehicle

import api.ApiService
import app.common.Logger
import app.common.UserUtil
import network.response.RetrofitResponse
import app.network.Result
import app.settings.ServerConfig
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandRequestBody
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandResponseModel
import app.network.WebSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import utils.ViewUtils
import java.util.concurrent.TimeUnit

class VehicleSocketRepository(private val apiService: ApiService) {

    private val originHeaderName = "Origin"
    private val origin = ServerConfig.getInstance().getClusterServerHost()
    private val request: Request

    private var vehicleId: String? = null

    init {
        // The URL and auth token are read once, at construction, so every socket opened by this
        // instance uses them.
        val socketUrl =
            String.format(
                ViewUtils.getString(this, R.string.web_socket_auth_format),
                ServerConfig.getInstance().getWebSocketUrl(), UserUtil.getAuthToken()
            )
        request = Request.Builder().url(socketUrl).addHeader(originHeaderName, origin).build()
    }

    fun getApiService() = apiService

    private val scope = CoroutineScope(Dispatchers.IO)
    private val retryDelayMs = 1000

    private var webSocket: WebSocket? = null
    private val listener = VehicleSocketListener()

    /**
     * This flow has no replay and no buffer. A frame that arrives while nobody is collecting is
     * lost.
     */
    private val locationFlow: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Holds only the most recently launched emit, so cancelling it leaves earlier emits untouched.
     */
    private var job: Job? = null

    fun subscribeVehicle(vehId: String): SharedFlow<String> {
        // Must be set before open, because onOpen builds the subscribe message from it.
        vehicleId = vehId
        val client = buildClient()
        // A new client with 30-second connect and read timeouts is built for each subscription.
        webSocket = WebSocketFactory.create(client).open(request, listener)
        client.dispatcher.executorService.shutdown()
        return locationFlow
    }

    suspend fun postResetDeviceRequest(vehicleId: Long): Result<ResetDeviceCommandResponseModel?> {
        val resetDeviceCommandRequestBody = ResetDeviceCommandRequestBody(vehicleId)
        return RetrofitResponse.makeApiCall { apiService.sendOtaCommands(resetDeviceCommandRequestBody) }
    }

    fun closeSocket() {
        try {
            // Any exception is swallowed, and the reference below is cleared either way.
            cancelConnections()
            // 1000 is the normal-closure status.
            webSocket?.close(1000, null)
        } catch (e: Exception) {
        }
        webSocket = null
    }

    private fun cancelConnections() {
        job?.cancel()
        webSocket?.cancel()
    }

    inner class VehicleSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(buildSubscribeMessage())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Logger.instance.logDebug("Receiving : " + text)
            // Emitting inside a launched coroutine keeps a suspending emit from blocking OkHttp's
            // reader thread.
            job = scope.launch { locationFlow.emit(text) }
        }

        /**
         * Binary frames are only logged and never reach locationFlow.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Logger.instance.logDebug("Receiving bytes : " + bytes.utf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // A close that the server starts also clears local state through closeSocket.
            closeSocket()
            Logger.instance.logDebug("Closing : $code / $reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A failure is only logged, and no reconnect is tried here.
            Logger.instance.logDebug("Error : " + t.message)
        }
    }

    private fun buildClient() = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .build()


    /**
     * For vehicleId "42" this builds
     * {"command":"subscribe","identifier":"{\"channel\":\"BulkVehiclesChannel\",\"vehicle_ids\":\"42\"}"}.
     * The identifier is nested as a string, not as an object.
     */
    private fun buildSubscribeMessage() = JSONObject().run {
        val identifier = JSONObject().run {
            put("channel", "BulkVehiclesChannel")
            put("vehicle_ids", vehicleId)
            toString()
        }
        put("command", "subscribe")
        put("identifier", identifier)
        toString()
    }
}
