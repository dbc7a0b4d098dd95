/*
 * Turns subscription and payment data into display values: a translated label looked up in a
 * static translation response, and a pair of color resources chosen by status string.
 */
package app.messages

import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse

object StaticTranslationUtil {

    /**
     * Returns an empty string when the label is null, when any step of the response chain is null,
     * or when getLabelFor returns null.
     */
    fun getTranslatedLabel(
        labelEnum: String?,
        staticTranslationApiResponse: StaticTranslationApiResponse?
    ): String {
        return labelEnum?.let { label ->
            staticTranslationApiResponse?.staticTranslationDataModel?.staticTranslationEnums?.getLabelFor(
                label
            )
        } ?: ""
    }

    /**
     * Matching is exact and case-sensitive, so "ACTIVE" falls to the grey default; the first color
     * of each pair is the darker shade and the second the lighter one.
     */
    fun getPaymentStatusColors(
        paymentStatus: String
    ): Pair<Int, Int> {
        return when (paymentStatus) {
            "PAYMENT_COLLECTED", "SUCCESS", "active" -> Pair(
                R.color.green_01,
                R.color.green_03
            )

            "expired", "REJECTED", "FAILED" -> Pair(
                R.color.red_01,
                R.color.red_03
            )

            "inactive",
            "PAYMENT_BYPASSED" -> Pair(
                R.color.yellow_01,
                R.color.yellow_03
            )

            "terminated", "PENDING", "CREATED", "APPROVED" -> Pair(R.color.grey_02, R.color.grey_06)

            else -> Pair(R.color.grey_02, R.color.grey_06)
        }
    }
}
