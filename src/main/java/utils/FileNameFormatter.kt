package utils

import java.util.Locale

/** Display forms of names: server codes and labels in title case, and a person's initials. */
object FileNameFormatter {
    /** "ACTIVE_PLAN" / "subscription expiry" -> "Active Plan" / "Subscription Expiry". */
    @JvmStatic
    fun format(text: String): String =
        text.replace('_', ' ').split(' ').joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    /** Up to two letters: the first letters of the first and last words ("Ravi Kumar" -> "RK"). */
    @JvmStatic
    fun getInitials(name: String): String {
        val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return ""
        val first = words.first().first().toString()
        val last = if (words.size > 1) words.last().first().toString() else ""
        return (first + last).uppercase(Locale.getDefault())
    }
}
