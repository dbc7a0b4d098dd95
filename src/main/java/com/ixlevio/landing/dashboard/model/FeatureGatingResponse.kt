package com.ixlevio.landing.dashboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The features enabled for the user's account (feature_gates), by name. */
@Keep
data class FeatureGatingResponse(@SerializedName("features") val featuresList: List<String>? = null)
