package app.language

/** Host of LanguageSelectionDialog: told when the user chooses to change the app language. */
interface LanguageChangeListener {
    fun onChangeLanguage()
}
