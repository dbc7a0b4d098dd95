package app.model

/** What a RequestHandler answers a request with. */
interface Response
