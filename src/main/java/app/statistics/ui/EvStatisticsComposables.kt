package app.statistics.ui

import a0.j_2
import h0.c_2
import kotlin.jvm.functions.Function2

object EvStatisticsComposables {
  /**
   * Each holder pairs a fixed key with one body; the key is the same number the body passes to
   * l_2.Z, so keep the two in step when editing either.
   */
  public val evLambda1: Function2<j_2, Int, Unit> = c_2.c(34560046, false, EvStatisticsLambda1)

  /**
   * Even-numbered holders wrap the holder before them in AppTheme, so evLambda1 must be
   * initialised above evLambda2 for the reference to be non-null.
   */
  public val evLambda2: Function2<j_2, Int, Unit> = c_2.c(1714248370, false, EvStatisticsLambda2)

  public val evLambda3: Function2<j_2, Int, Unit> = c_2.c(808136151, false, EvStatisticsLambda3)

  public val evLambda4: Function2<j_2, Int, Unit> = c_2.c(80912219, false, EvStatisticsLambda4)

  public val evLambda5: Function2<j_2, Int, Unit> = c_2.c(-1776180298, false, EvStatisticsLambda5)

  public val evLambda6: Function2<j_2, Int, Unit> = c_2.c(1791563066, false, EvStatisticsLambda6)

  public val evLambda7: Function2<j_2, Int, Unit> = c_2.c(-65529451, false, EvStatisticsLambda7)

  public val evLambda8: Function2<j_2, Int, Unit> = c_2.c(-792753383, false, EvStatisticsLambda8)

  public val evLambda9: Function2<j_2, Int, Unit> = c_2.c(1645121396, false, EvStatisticsLambda9)

  public val evLambda10: Function2<j_2, Int, Unit> = c_2.c(917897464, false, EvStatisticsLambda10)

  public val evLambda11: Function2<j_2, Int, Unit> = c_2.c(-939195053, false, EvStatisticsLambda11)

  public val evLambda12: Function2<j_2, Int, Unit> = c_2.c(-1666418985, false, EvStatisticsLambda12)
}
