/*
 * Holds one recorded contribution toward a project, with who gave it, who recorded it, the amount
 * and its currency code. Every field has a default, so an instance can be built with no arguments.
 * The currency code is kept as a raw string and only turned into a ProjectCurrency when it is read
 * or formatted.
 */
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
     * The constructor as compiled Kotlin calls it (the defaults' constructor: androidx.lifecycle.l0_2 kind 6): a value
     * for each field in order, then the mask; a set bit takes that field's default.
     */
    constructor(
        contributionId: String?, projectId: String?, familyId: String?, contributorUserId: String?, contributorName: String?,
        amount: Double, currency: String?, note: String?, recordedBy: String?, recordedByName: String?, createdAt: Long,
        mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else contributionId!!,
        if (mask and 2 != 0) "" else projectId!!,
        if (mask and 4 != 0) "" else familyId!!,
        if (mask and 8 != 0) "" else contributorUserId!!,
        if (mask and 16 != 0) "" else contributorName!!,
        if (mask and 32 != 0) 0.0 else amount,
        if (mask and 64 != 0) ProjectCurrency.XAF.code else currency!!,
        if (mask and 128 != 0) "" else note!!,
        if (mask and 256 != 0) "" else recordedBy!!,
        if (mask and 512 != 0) "" else recordedByName!!,
        if (mask and 1024 != 0) System.currentTimeMillis() else createdAt,
    )

    /**
     * Resolved on each read; an unrecognised code yields XAF rather than failing.
     */
    val currencyValue: ProjectCurrency get() = ProjectCurrency.from(currency)

    /**
     * Gives the symbol, a space, then the amount rounded to no decimals: amount 2500.6 with code
     * KES gives Ksh 2501.
     */
    fun formattedAmount(): String =
        "${currencyValue.symbol} ${String.format("%.0f", amount)}"
}
