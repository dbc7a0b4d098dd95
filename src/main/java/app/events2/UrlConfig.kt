/*
 * Declares three base URLs that implementations supply, any of which may be null.
 */
package app.events2

interface UrlConfig {
    val clusterUrl: String?
    val vahaanWebUrl: String?
    val webSocketUrl: String?
}
