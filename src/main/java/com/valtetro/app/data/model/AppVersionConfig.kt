package com.valtetro.app.data.model

import androidx.annotation.Keep

/**
 * Minimum and current app version, with the message and store link shown when an update is required.
 */
@Keep
data class AppVersionConfig(
    val minimumVersionCode: Int = 1,
    val minimumVersionName: String = "1.0.0",
    val currentVersionCode: Int = 1,
    val currentVersionName: String = "1.0.0",
    val updateMessage: String = "Please update Arborly to continue.",
    val storeUrl: String = "https://play.google.com/store/apps/details?id=app.arborly"
)
