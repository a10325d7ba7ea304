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
) {
    // The names the certificate writer reads.
    val memberA: Member get() = personA
    val memberB: Member get() = personB
    val label: String get() = relationshipLabel
    val description: String get() = explanation
}

/** The certificate's relationship, under the name the certificate view model gives it. */
typealias RelationshipResult = CertificateResult
