/*
 * Declares a suspending handler that turns a request and its session into a response.
 */
package app.request

import app.model.Request
import app.model.Response
import app.session.Session

interface RequestHandler {

    interface RequestContext {
        val session: Session
        val request: Request
    }

    suspend fun handle(call: RequestContext): Response
}
