package app.renewsubscription

/** The order screens' renewal client; OrderDetailViewModel keeps one for its lifetime. */
class RenewSubscriptionClient
