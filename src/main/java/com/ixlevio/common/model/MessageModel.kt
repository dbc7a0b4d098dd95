/*
 * Message result listing successful ids and error details, each of them nullable.
 */
package com.ixlevio.common.model

data class MessageModel(val success: List<Long>?, val error: ErrorModel?)
