/*
 * Keeps four composable lambdas. Two draw a horizontal 2dp LocoSeparator, and two run those inside
 * LocoAppTheme. Each is exposed through a getter with an explicit JVM name.
 */
package documents.dashboard

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

object DocumentListLambdas {
    /**
     * separator and secondSeparator draw the same 2dp horizontal separator; the themed ones wrap them in
     * LocoAppTheme.
     */
    private var separator: @Composable () -> Unit = {
        LocoSeparator(thickness = R.dimen.dimen_02_dp, vertical = false)
    }

    /**
     * Reads separator each time it is composed, so it draws whatever that property holds at that
     * moment.
     */
    private var themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(separator)
    }

    private var secondSeparator: @Composable () -> Unit = {
        LocoSeparator(thickness = R.dimen.dimen_02_dp, vertical = false)
    }

    private var themedSecondSeparator: @Composable () -> Unit = {
        LocoAppTheme(secondSeparator)
    }

    /**
     * The JvmName pins the JVM method name that Java callers use to getSeparator.
     */
    @JvmName("getSeparator")
    fun getSeparator() = separator

    @JvmName("getThemedSeparator")
    fun getThemedSeparator() = themedSeparator

    @JvmName("getSecondSeparator")
    fun getSecondSeparator() = secondSeparator

    @JvmName("getThemedSecondSeparator")
    fun getThemedSecondSeparator() = themedSecondSeparator

}
