package app.format

import app.common.DateUtils
import app.common.LocaleHelper
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Each function returns a new formatter for one fixed pattern; month and weekday names follow the
 * app locale.
 */
object DateFormats {
    /** Callers reach the formats through DateFormats.instance as well. */
    val instance: DateFormats get() = this

    /**
     * Format: hh:mm a
     * Example: 10:30 AM
     */
    fun formatTime12h(): SimpleDateFormat {
        return createFormat("hh:mm a")
    }

    /**
     * Format: hh:mm a, dd MMM yyyy
     * Example: 10:30 AM, 15 Jan 2025
     */
    fun formatDateTime12h(): SimpleDateFormat {
        return createFormat("hh:mm a, dd MMM yyyy")
    }

    /**
     * Format: hh:mm a, EEEE, dd MMM yyyy
     * Example: 10:30 AM, Monday, 15 Jan 2025
     */
    fun formatDateTimeWeekday(): SimpleDateFormat {
        return createFormat("hh:mm a, EEEE, dd MMM yyyy")
    }

    /**
     * Format: dd MMM yyyy, hh:mm a
     * Example: 15 Jan 2025, 10:30 AM
     */
    fun formatDayMonthYearTime(): SimpleDateFormat {
        return createFormat("dd MMM yyyy, hh:mm a")
    }

    /**
     * Format: d MMMM yyyy
     * Example: 15 January 2025
     */
    fun formatDayMonthYearLong(): SimpleDateFormat {
        return createFormat("d MMMM yyyy")
    }

    /**
     * Format: dd MMMM yyyy, hh:mm a
     * Example: 15 January 2025, 10:30 AM
     */
    fun formatLongDateTime(): SimpleDateFormat {
        return createFormat("dd MMMM yyyy, hh:mm a")
    }

    /**
     * Format: yyyy-MM-dd
     * Example: 2025-01-15
     */
    fun formatIsoDate(): SimpleDateFormat {
        return createFormat("yyyy-MM-dd")
    }

    /**
     * Format: dd-mm-yyyy
     * Example: 15-00-2025 (note: mm is minutes, not month)
     */
    fun formatDashDateMinute(): SimpleDateFormat {
        // Lowercase mm is minutes, so the middle field is not the month: 15 Jan 2025 at 10:07
        // formats as 15-07-2025.
        return createFormat("dd-mm-yyyy")
    }

    /**
     * Format: dd MMM yyyy hh:mm a
     * Example: 15 Jan 2025 10:30 AM
     */
    fun formatShortDateTime(): SimpleDateFormat {
        return createFormat("dd MMM yyyy hh:mm a")
    }

    /**
     * Format: dd MMM yyyy\nhh:mm a
     * Example: 15 Jan 2025
     *          10:30 AM
     */
    fun formatDateTimeNewline(): SimpleDateFormat {
        return createFormat("dd MMM yyyy\nhh:mm a")
    }

    /**
     * Format: dd-MMM-yyyy
     * Example: 15-Jan-2025
     */
    fun formatDashMonthYear(): SimpleDateFormat {
        return createFormat("dd-MMM-yyyy")
    }

    /**
     * Format: HH:mm (24-hour)
     * Example: 14:30
     */
    fun formatTime24h(): SimpleDateFormat {
        return createFormat("HH:mm")
    }

    /**
     * Format: dd MMM
     * Example: 15 Jan
     */
    fun formatDayMonth(): SimpleDateFormat {
        return createFormat("dd MMM")
    }

    /**
     * Format: dd MMM yyyy hh a
     * Example: 15 Jan 2025 10 AM
     */
    fun formatDateHourAmPm(): SimpleDateFormat {
        return createFormat("dd MMM yyyy hh a")
    }

    /**
     * Format: dd
     * Example: 15
     */
    fun formatDay(): SimpleDateFormat {
        return createFormat("dd")
    }

    /**
     * Format: dd-MM hh a
     * Example: 15-01 10 AM
     */
    fun formatDayMonthHourAmPm(): SimpleDateFormat {
        return createFormat("dd-MM hh a")
    }

    /**
     * Format: hh a
     * Example: 10 AM
     */
    fun formatHourAmPm(): SimpleDateFormat {
        return createFormat("hh a")
    }

    /**
     * Format: MMM
     * Example: Jan
     */
    fun formatMonth(): SimpleDateFormat {
        return createFormat("MMM")
    }

    /**
     * Format: dd-MM-yyyy  hh:mm a
     * Example: 15-01-2025  10:30 AM
     */
    fun formatDateTimeDashSpaced(): SimpleDateFormat {
        return createFormat("dd-MM-yyyy  hh:mm a")
    }


    /**
     * Format: dd/MM/yyyy
     * Example: 15/01/2025
     */
    fun formatSlashDate(): SimpleDateFormat {
        return createFormat("dd/MM/yyyy")
    }

    /**
     * Format: dd/MM/yyyy hh:mm a
     * Example: 15/01/2025 10:30 AM
     */
    fun formatSlashDateTime(): SimpleDateFormat {
        return createFormat("dd/MM/yyyy hh:mm a")
    }

    /**
     * Format: dd/MM/yyyy, hh:mm a
     * Example: 15/01/2025, 10:30 AM
     */
    fun formatSlashDateTimeComma(): SimpleDateFormat {
        return createFormat("dd/MM/yyyy, hh:mm a")
    }

    /**
     * Format: dd/MM/yyyy
     * Example: 15/01/2025
     */
    fun formatSlashDateDefault(): SimpleDateFormat {
        // Same pattern as formatSlashDate, so both return equal output for any date.
        return createFormat("dd/MM/yyyy")
    }

    /**
     * Format: dd MMM yyyy
     * Example: 15 Jan 2025
     */
    fun formatShortDate(): SimpleDateFormat {
        return createFormat("dd MMM yyyy")
    }

    /**
     * Format: hh:mm:ss, dd-MM-yyyy
     * Example: 10:30:45, 15-01-2025
     */
    fun formatTimeWithSeconds(): SimpleDateFormat {
        // Lowercase hh is a 12-hour clock with no AM/PM marker, so 10:30:45 and 22:30:45 print the
        // same.
        return createFormat("hh:mm:ss, dd-MM-yyyy")
    }

    /**
     * Every formatter is built fresh on each call, so callers never share one SimpleDateFormat
     * instance, which is not thread-safe. Locale and zone are read at call time, so a later change
     * to either affects only formatters created afterwards.
     */
    fun createFormat(pattern: String): SimpleDateFormat {
        return SimpleDateFormat(pattern, LocaleHelper.getLocale()).apply {
            // Output follows the app's configured zone rather than the device default, so the same
            // instant renders identically across devices in different zones.
            timeZone = TimeZone.getTimeZone(DateUtils.getUserTimezone())
        }
    }
}
