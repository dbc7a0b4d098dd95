/*
 * Streams live updates for a single vehicle over a WebSocket and republishes each text frame
 * through one shared flow. subscribeVehicle first tears down any earlier socket, stores the
 * vehicle id, then opens a new connection. The listener's onOpen sends a subscribe command built
 * from that id, so the id must be set before opening. Text frames are emitted from an IO coroutine
 * scope, and closeSocket stops the latest emit job and the socket.
 */
package app.vehicle.repository

import app.common.Logger.logDebug
import app.common.UserUtil
import app.network.WebSocketFactory
import app.settings.ServerConfig
import utils.ViewUtils
import com.ixlevio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class VehicleLiveTrackRepository {

    private var webSocket: WebSocket? = null
    private val origin = "Origin"
    private val userAgent = ServerConfig.getInstance().getClusterServerHost()
    /**
     * Built once when the repository is created, so the URL and auth token captured here are
     * reused by every later subscription.
     */
    private val request = run {
        val config = ServerConfig.getInstance()
        Request.Builder()
            .url(
                String.format(
                    ViewUtils.getString(this, R.string.web_socket_auth_format),
                    config.getWebSocketUrl(), UserUtil.getAuthToken()
                )
            )
            .addHeader(origin, userAgent)
            .build()
    }
    private var job: Job? = null
    private var vehicleId: String? = null
    private val closeCode = 1000
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Has no replay or extra buffer, so frames emitted while nobody collects are dropped; every
     * subscribeVehicle call returns this same instance.
     */
    private val messageFlow = MutableSharedFlow<String>()

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(buildSubscribeMessage())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            logDebug("Receiving : $text")
            // Only the latest emit job is kept, so cancelAll cancels just that one.
            job = scope.launch {
                messageFlow.emit(text)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            logDebug("Receiving bytes : " + bytes.utf8())
        }

        // When the peer starts closing, the local socket is torn down and its reference cleared.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            closeSocket()
            logDebug("Closing : $code / $reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            logDebug("Error : " + t.message)
        }

    }

    fun cancelAll() {
        job?.cancel()
        webSocket?.cancel()
    }

    /**
     * Exceptions during cancel or close are swallowed, and the reference is cleared in every case.
     */
    fun closeSocket() {
        try {
            cancelAll()
            webSocket?.close(closeCode, null)
        } catch (e: Exception) {
            // ignore
        }
        webSocket = null
    }

    fun subscribeVehicle(vehId: String): SharedFlow<String> {
        closeSocket()
        this.vehicleId = vehId
        val client = buildClient()
        webSocket = WebSocketFactory.create(client).open(request, socketListener)
        client.dispatcher.executorService.shutdown()
        return messageFlow
    }

    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun buildSubscribeMessage(): String {
        return JSONObject().apply {
            put("command", "subscribe")
            // The identifier is stored as a JSON string rather than a nested object, so vehicle 42
            // yields an identifier string holding the channel name and vehicle_id 42.
            put("identifier", JSONObject().apply {
                put("channel", "VehicleUpdatesChannel")
                put("vehicle_id", vehicleId)
            }.toString())
        }.toString()
    }
}
