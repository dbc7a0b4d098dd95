package app.statistics.ui

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme

/** Wraps the content before it in the app theme. */
@Composable
internal fun ThemedEvBatterySeparator() {
  LocoAppTheme(EvStatisticsComposables.batterySeparator)
}
