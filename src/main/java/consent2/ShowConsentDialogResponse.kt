/*
 * Carries the show_agreement flag; null means the response lacked it.
 */
package consent2

import com.google.gson.annotations.SerializedName

data class ShowConsentDialogResponse(@SerializedName("show_agreement") val showDialog: Boolean? = null)
