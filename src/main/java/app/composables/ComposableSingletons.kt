/*
 * Holds two shared composable lambdas: a plain separator, and that separator wrapped in the app
 * theme.
 */
package app.composables

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object ComposableSingletons {
  val separator: @Composable () -> Unit = {
    LocoSeparator()
  }
  val themedSeparator: @Composable () -> Unit = {
    LocoAppTheme(ComposableSingletons.separator)
  }
}
