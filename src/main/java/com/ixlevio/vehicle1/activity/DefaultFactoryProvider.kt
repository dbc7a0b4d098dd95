/*
 * Wraps an activity's default ViewModel factory in a zero-argument function, for code that takes a
 * factory producer.
 */
package com.ixlevio.vehicle1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
