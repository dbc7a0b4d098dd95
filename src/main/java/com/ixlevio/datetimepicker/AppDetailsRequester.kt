package com.ixlevio.datetimepicker

import java.util.Locale

/** What the date-time picker asks of the application: the user's timezone and locale. */
interface AppDetailsRequester {
    fun getUserTimezone(): String
    fun getLocale(): Locale
    fun isFpApp(): Boolean
}
