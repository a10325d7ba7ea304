/*
 * Lists the currencies a project can use, each with a code, display symbol and label, and maps a
 * stored code back to its entry.
 */
package com.valtetro.app.data.model

/** Supported project currencies; the symbol is shown in formatted amounts. */
enum class ProjectCurrency(val code: String, val symbol: String, val label: String) {
    XAF("XAF", "FCFA", "CFA Franc"),
    NGN("NGN", "NGN", "Nigerian Naira"),
    GHS("GHS", "GHS", "Ghanaian Cedi"),
    KES("KES", "Ksh", "Kenyan Shilling"),
    USD("USD", "$", "US Dollar"),
    GBP("GBP", "GBP", "British Pound"),
    EUR("EUR", "EUR", "Euro"),
    CAD("CAD", "C$", "Canadian Dollar"),
    ZAR("ZAR", "R", "South African Rand");

    companion object {
        /**
         * The match on code is case-sensitive, so "usd" or any unknown code falls back to XAF.
         */
        fun from(code: String): ProjectCurrency =
            entries.find { it.code == code } ?: XAF
    }
}
