package com.ixlevio.language.model

import com.google.gson.annotations.SerializedName

/** Body that sets the user's language on the server. */
data class UserLanguageModel(@SerializedName("language") val language: String)
