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
     * The constructor as compiled Kotlin calls it (the defaults' constructor: androidx.lifecycle.l0_2 kind 4): a value
     * for each field in order, then the mask; a set bit takes that field's default.
     */
    constructor(
        projectId: String?, familyId: String?, title: String?, description: String?, targetAmount: Double, currency: String?,
        status: String?, createdBy: String?, createdByName: String?, deadline: Long?, totalContributed: Double,
        contributionCount: Int, createdAt: Long, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else projectId!!,
        if (mask and 2 != 0) "" else familyId!!,
        if (mask and 4 != 0) "" else title!!,
        if (mask and 8 != 0) "" else description!!,
        if (mask and 16 != 0) 0.0 else targetAmount,
        if (mask and 32 != 0) ProjectCurrency.XAF.code else currency!!,
        if (mask and 64 != 0) "ACTIVE" else status!!,
        if (mask and 128 != 0) "" else createdBy!!,
        if (mask and 256 != 0) "" else createdByName!!,
        if (mask and 512 != 0) null else deadline,
        if (mask and 1024 != 0) 0.0 else totalContributed,
        if (mask and 2048 != 0) 0 else contributionCount,
        if (mask and 4096 != 0) System.currentTimeMillis() else createdAt,
    )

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
