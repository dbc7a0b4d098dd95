package app.renewsubscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.ListSeparator
import theme.AppTheme

// Separator content for the renewal payment line items: a separator and the same separator inside the app theme.
object RenewalPaymentComposables {
    /**
     * Key must stay equal to the one traced in RenewalPaymentLambda1.
     */
    @Suppress("UNCHECKED_CAST")
    val paymentComposable1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1323472129,
        false,
        RenewalPaymentLambda1
    ) as Function2<Composer, Int, Unit>

    /**
     * Themed wrapper around paymentComposable1.
     */
    @Suppress("UNCHECKED_CAST")
    val paymentComposable2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -144151677,
        false,
        RenewalPaymentLambda2
    ) as Function2<Composer, Int, Unit>


    /**
     * Unlike the other separators, the third argument is true here and used.
     */
    private object RenewalPaymentLambda1 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1323472129,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$RenewalPaymentLineItemListAdapterKt.lambda-1.<anonymous> (RenewalPaymentLineItemListAdapter.kt:124)"
                    )
                }
                // Mask 27 leaves bit 4 clear, so the passed true is honoured, and 384 marks it as
                // static.
                ListSeparator(null, 0, true, 0, false, composer, 384, 27)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }

    private object RenewalPaymentLambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Bits 0xb equal to 2 mean no input changed, so with skipping allowed the body is not
            // rerun.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -144151677,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$RenewalPaymentLineItemListAdapterKt.lambda-2.<anonymous> (RenewalPaymentLineItemListAdapter.kt:123)"
                    )
                }
                // 6 marks the content lambda as static for AppTheme.
                AppTheme(paymentComposable1, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }
}
