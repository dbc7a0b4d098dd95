package app.model

/** A request that a RequestHandler answers. */
interface Request
