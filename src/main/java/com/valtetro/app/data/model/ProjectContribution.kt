package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class ProjectContribution(
    val contributionId: String = "",
    val projectId: String = "",
    val familyId: String = "",
    val contributorUserId: String = "",
    val contributorName: String = "",
    val amount: Double = 0.0,
    val currency: String = ProjectCurrency.XAF.code,
    val note: String = "",
    val recordedBy: String = "",
    val recordedByName: String = "",
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Computed on each read; an unrecognised currency code shows as XAF.
     */
    val currencyValue: ProjectCurrency get() = ProjectCurrency.from(currency)

    /**
     * Rounds to whole units in the default locale: 1500.6 with XAF gives "FCFA 1501".
     */
    fun formattedAmount(): String =
        "${currencyValue.symbol} ${String.format("%.0f", amount)}"
}
