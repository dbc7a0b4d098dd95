package app.statistics.ui

import a0.j_2
import h0.c_2
import kotlin.jvm.functions.Function2

 object FuelStatisticsComposables {
    /**
     * fuelLambda1 must be initialised before fuelLambda2, which reads it.
     */
    public val fuelLambda1: Function2<j_2, Int, Unit> = c_2.c(-1743974487, false, FuelStatisticsLambda1)

    public val fuelLambda2: Function2<j_2, Int, Unit> = c_2.c(14163757, false, FuelStatisticsLambda2)
}
