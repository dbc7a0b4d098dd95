/*
 * Event carrying one byte, whose decimal text also becomes its message.
 */
package com.ixlevio.common.eventbus

class ByteEvent(val byteValue: Byte) : BaseEvent(byteValue.toString())
