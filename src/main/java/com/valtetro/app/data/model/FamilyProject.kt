package com.valtetro.app.data.model

import androidx.annotation.Keep

/**
 * A fundraising project within a family, with the running total and count of
 * contributions made towards its target amount.
 */
@Keep
data class FamilyProject(
    val projectId: String = "",
    val familyId: String = "",
    val title: String = "",
    val description: String = "",
    val targetAmount: Double = 0.0,
    val currency: String = ProjectCurrency.XAF.code,
    val status: String = "ACTIVE",
    val createdBy: String = "",
    val createdByName: String = "",
    val deadline: Long? = null,
    val totalContributed: Double = 0.0,
    val contributionCount: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
) {
    /**
     * Both values are parsed from the stored strings on every read rather than kept as fields.
     */
    val statusValue: ProjectStatus get() = ProjectStatus.from(status)
    val currencyValue: ProjectCurrency get() = ProjectCurrency.from(currency)
    // Share of the target reached, clamped to 0..1; 0 when no target is set.
    val progressFraction: Float
        get() = if (targetAmount > 0.0) (totalContributed / targetAmount).toFloat().coerceIn(0f, 1f) else 0f
    /**
     * Truncates rather than rounds, so the result stays within 0..100 and shows 100 only once the
     * target is met: 2999 of 3000 gives 99.
     */
    val progressPercent: Int
        get() = (progressFraction * 100).toInt()
}
