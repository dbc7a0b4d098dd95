package app.statistics.ui

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator

/** One separator line, dimen_10_dp thick. */
@Composable
internal fun FuelBannerSeparator() {
  LocoSeparator(thickness = com.ixlevio.R.dimen.dimen_10_dp)
}
