package app.statistics.ui

import androidx.compose.runtime.Composable

object EvStatisticsComposables {
  /**
   * Each holder calls one body.
   */
  public val evLambda1: @Composable () -> Unit = { EvStatisticsLambda1() }

  /**
   * Even-numbered holders wrap the holder before them in AppTheme, so evLambda1 must be
   * initialised above evLambda2 for the reference to be non-null.
   */
  public val evLambda2: @Composable () -> Unit = { EvStatisticsLambda2() }

  public val evLambda3: @Composable () -> Unit = { EvStatisticsLambda3() }

  public val evLambda4: @Composable () -> Unit = { EvStatisticsLambda4() }

  public val evLambda5: @Composable () -> Unit = { EvStatisticsLambda5() }

  public val evLambda6: @Composable () -> Unit = { EvStatisticsLambda6() }

  public val evLambda7: @Composable () -> Unit = { EvStatisticsLambda7() }

  public val evLambda8: @Composable () -> Unit = { EvStatisticsLambda8() }

  public val evLambda9: @Composable () -> Unit = { EvStatisticsLambda9() }

  public val evLambda10: @Composable () -> Unit = { EvStatisticsLambda10() }

  public val evLambda11: @Composable () -> Unit = { EvStatisticsLambda11() }

  public val evLambda12: @Composable () -> Unit = { EvStatisticsLambda12() }
}
