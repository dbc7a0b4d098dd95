/*
 * Shows every observed message string as a long toast.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.Observer
import app.common.ToastUtils

object StringObserver : Observer<String> {
  override fun onChanged(message: String) {
    ToastUtils.postLongToast(message)
  }
}
