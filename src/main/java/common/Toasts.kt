package common

import app.common.ToastUtils

/** Shows the text as a short toast (posted to the main thread); null shows nothing. */
fun String?.shortToast() {
    this?.let { ToastUtils.postShortToast(it) }
}
