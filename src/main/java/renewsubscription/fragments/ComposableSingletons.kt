package renewsubscription.fragments

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import h0.c_2
import ui.composeComponents.AppSeparator

/**
 * Each even-numbered lambda wraps the lambda just above it in AppTheme. Properties are initialized
 * in the order they are written, so each wrapped lambda must stay above the lambda that reads it.
 * Otherwise the wrapper would capture a null.
 */
object ComposableSingletons {
    /**
     * The number passed first is this lambda's key, and it repeats in the l_2.Z call below. Every
     * lambda has its own key, so a copied block needs a new one.
     */
    var lambda1: Function2<j_2, Int, Unit> = c_2.c(
        -2137690468, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                // The body is skipped only when the masked changed bits equal 2 and composer.u()
                // returns true. In that case composer.A() runs instead.
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        -2137690468,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-1.<anonymous> (OrderSummaryBottomSheet.kt:99)"
                    )
                    // The literal arguments, 384 and 27 here, must follow AppSeparator's parameter
                    // order. lambda3 uses the same values, while lambda5 and lambda7 pass true
                    // where these pass false and use 0 and 31.
                    AppSeparator(null, 0, true, 0, false, composer, 384, 27)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda2: Function2<j_2, Int, Unit> = c_2.c(
        1349550488, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        1349550488,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-2.<anonymous> (OrderSummaryBottomSheet.kt:98)"
                    )
                    // Passes lambda1 with the constant 6, so lambda1 must already be initialized.
                    AppTheme(lambda1, composer, 6)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda3: Function2<j_2, Int, Unit> = c_2.c(
        290982227, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        290982227,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-3.<anonymous> (OrderSummaryBottomSheet.kt:106)"
                    )
                    AppSeparator(null, 0, true, 0, false, composer, 384, 27)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda4: Function2<j_2, Int, Unit> = c_2.c(
        1455050063, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        1455050063,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-4.<anonymous> (OrderSummaryBottomSheet.kt:105)"
                    )
                    // Same wrapping as lambda2, here around lambda3.
                    AppTheme(lambda3, composer, 6)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda5: Function2<j_2, Int, Unit> = c_2.c(
        1710487267, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        1710487267,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-5.<anonymous> (OrderSummaryBottomSheet.kt:503)"
                    )
                    AppSeparator(null, 0, false, 0, false, composer, 0, 31)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda6: Function2<j_2, Int, Unit> = c_2.c(
        1690757479, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        1690757479,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-6.<anonymous> (OrderSummaryBottomSheet.kt:502)"
                    )
                    // Same wrapping as lambda2, here around lambda5.
                    AppTheme(lambda5, composer, 6)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda7: Function2<j_2, Int, Unit> = c_2.c(
        -85530484, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        -85530484,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-7.<anonymous> (OrderSummaryBottomSheet.kt:509)"
                    )
                    AppSeparator(null, 0, false, 0, false, composer, 0, 31)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
    var lambda8: Function2<j_2, Int, Unit> = c_2.c(
        -1865987568, false,
        object : kotlin.jvm.functions.Function2<j_2, Int, Unit> {
            override fun invoke(composer: j_2, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.u()) {
                    if (l_2.O()) l_2.Z(
                        -1865987568,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.fragments.ComposableSingletons\$OrderSummaryBottomSheetKt.lambda-8.<anonymous> (OrderSummaryBottomSheet.kt:508)"
                    )
                    // Same wrapping as lambda2, here around lambda7.
                    AppTheme(lambda7, composer, 6)
                    if (l_2.O()) l_2.Y()
                } else composer.A()
            }
        }
    )
}
