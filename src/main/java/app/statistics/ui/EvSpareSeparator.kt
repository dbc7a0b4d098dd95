package app.statistics.ui

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator

/** One separator line in grey_05. */
@Composable
internal fun EvSpareSeparator() {
  LocoSeparator(color = com.ixlevio.R.color.grey_05)
}
