package chart

import app.format.DateFormats
import java.util.concurrent.TimeUnit
import v7.a_2
import x7.d_2

class TimeAxisFormatter: d_2 {
    override fun a(value: Float, axis: a_2?): String {
        val timeText = DateFormats.instance.formatShortDateTime()
            .format(TimeUnit.MILLISECONDS.toMicros(value.toLong()))
        return timeText
    }
}
