package app.family

import com.valtetro.app.core.model.Member

/**
 * Pairs two members with their relationship label and explanation text.
 */
data class CertificateResult(
    val personA: Member,
    val personB: Member,
    val relationshipLabel: String,
    val explanation: String
)
