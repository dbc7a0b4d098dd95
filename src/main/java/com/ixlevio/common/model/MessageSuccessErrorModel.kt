/*
 * Wrapper that holds a nullable message result.
 */
package com.ixlevio.common.model

data class MessageSuccessErrorModel(val message: MessageModel?)
