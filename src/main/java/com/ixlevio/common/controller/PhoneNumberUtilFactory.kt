/*
 * Builds a PhoneNumberUtil from the application instance. It is used as a lazy initializer.
 */
package com.ixlevio.common.controller

import base.BaseApplication
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

internal object PhoneNumberUtilFactory : () -> PhoneNumberUtil {
    override fun invoke(): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(BaseApplication.instance)
    }
}
