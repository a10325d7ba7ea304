package app.family

import com.valtetro.app.core.model.Family
import java.io.File
import com.valtetro.app.core.model.Member

/**
 * Holds two independent pickers, A and B, each with its own query, results and selection. The
 * result starts null.
 */
data class RelationshipCertificateUiState(
    val family: Family? = null,
    val members: List<Member> = emptyList(),
    val queryA: String = "",
    val queryB: String = "",
    val selectedA: Member? = null,
    val selectedB: Member? = null,
    val resultsA: List<Member> = emptyList(),
    val resultsB: List<Member> = emptyList(),
    val result: CertificateResult? = null,
    val isGenerating: Boolean = false,
    val certificatePath: String? = null,
    val error: String? = null,
    val message: String? = null,
    val certificateFile: File? = null,
) {
    /** The family's name for the certificate footer, once the family has loaded. */
    val familyName: String? get() = family?.familyName
}
