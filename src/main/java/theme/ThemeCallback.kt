package theme

/** Told when a language's translations have been applied (or failed to). */
interface ThemeCallback {
    fun onFailure()
    fun onSuccess(isSuccess: Boolean)
}
