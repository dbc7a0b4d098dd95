package app.locale

import android.os.Build

/*
    Provides a LocaleProvider instance based on runtime version.
 */
fun createProvider(): LocaleProvider {
    // VERSION_CODES.N is API level 24, the threshold Api24LocaleProvider is chosen from.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Api24LocaleProvider()
    } else DefaultLocaleProvider()
}
