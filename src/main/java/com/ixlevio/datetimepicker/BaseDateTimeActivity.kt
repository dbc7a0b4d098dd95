/*
 * Base activity that always uses ThemedDelegate.wrap around the default AppCompat delegate.
 */
package com.ixlevio.datetimepicker

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import theme.ThemedDelegate

open class BaseDateTimeActivity : AppCompatActivity() {
    override fun getDelegate(): AppCompatDelegate = ThemedDelegate.wrap(
        this, super.getDelegate()
    )
}
