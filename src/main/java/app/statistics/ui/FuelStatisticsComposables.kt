package app.statistics.ui

import androidx.compose.runtime.Composable

 object FuelStatisticsComposables {
    /**
     * fuelLambda1 must be initialised before fuelLambda2, which reads it.
     */
    public val fuelLambda1: @Composable () -> Unit = { FuelStatisticsLambda1() }

    public val fuelLambda2: @Composable () -> Unit = { FuelStatisticsLambda2() }
}
