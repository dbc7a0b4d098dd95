package app.session

/** The session a request to a RequestHandler comes with. */
interface Session
