package app.statistics.ui

import androidx.compose.runtime.Composable

object EvStatisticsComposables {
  /**
   * Each holder calls one body.
   */
  public val usageSeparator: @Composable () -> Unit = { EvUsageSeparator() }

  /**
   * Each themed holder wraps the holder before it in AppTheme, so usageSeparator must be
   * initialised above themedUsageSeparator for the reference to be non-null.
   */
  public val themedUsageSeparator: @Composable () -> Unit = { ThemedEvUsageSeparator() }

  public val batterySeparator: @Composable () -> Unit = { EvBatterySeparator() }

  public val themedBatterySeparator: @Composable () -> Unit = { ThemedEvBatterySeparator() }

  public val energySeparator: @Composable () -> Unit = { EvEnergySeparator() }

  public val themedEnergySeparator: @Composable () -> Unit = { ThemedEvEnergySeparator() }

  /** The spare holders from here on are set on no view of the screen. */
  public val spareSeparator: @Composable () -> Unit = { EvSpareSeparator() }

  public val themedSpareSeparator: @Composable () -> Unit = { ThemedEvSpareSeparator() }

  public val secondSpareSeparator: @Composable () -> Unit = { EvSecondSpareSeparator() }

  public val themedSecondSpareSeparator: @Composable () -> Unit = { ThemedEvSecondSpareSeparator() }

  public val thirdSpareSeparator: @Composable () -> Unit = { EvThirdSpareSeparator() }

  public val themedThirdSpareSeparator: @Composable () -> Unit = { ThemedEvThirdSpareSeparator() }
}
