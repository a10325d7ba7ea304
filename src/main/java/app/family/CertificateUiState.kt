package app.family

/** The certificate screen's state under the name its effect body (CertificateFlow) casts to. */
typealias CertificateUiState = RelationshipCertificateUiState
