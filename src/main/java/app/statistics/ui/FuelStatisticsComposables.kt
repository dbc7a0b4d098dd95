package app.statistics.ui

import androidx.compose.runtime.Composable

 object FuelStatisticsComposables {
    /**
     * bannerSeparator must be initialised before themedBannerSeparator, which reads it.
     */
    public val bannerSeparator: @Composable () -> Unit = { FuelBannerSeparator() }

    public val themedBannerSeparator: @Composable () -> Unit = { ThemedFuelBannerSeparator() }
}
