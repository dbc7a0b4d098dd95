package app.extensions

import java.util.Locale

/** A button label as the app shows it: upper case in the user's locale ("Cancel" -> "CANCEL"). */
fun String.formatText(): String = uppercase(Locale.getDefault())
