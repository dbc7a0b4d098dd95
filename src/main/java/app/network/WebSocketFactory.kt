package app.network

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Opens the live-tracking web sockets on a given OkHttp client. */
class WebSocketFactory private constructor(private val client: OkHttpClient) {
    fun open(request: Request, listener: WebSocketListener): WebSocket = client.newWebSocket(request, listener)

    companion object {
        fun create(client: OkHttpClient) = WebSocketFactory(client)
    }
}
