/*
 * Holds one page of possibly null items with a nullable first-call flag.
 */
package app.base

data class PaginatedResponseModel<T>(val isFirstCall: Boolean?,
                                     val responseList: List<T?>)
