package app.family

import com.valtetro.app.core.model.Family
import java.io.File
import com.valtetro.app.core.model.Member

/**
 * Holds two independent pickers, A and B, each with its own query, results and selection. The
 * result starts null.
 */
data class RelationshipCertificateUiState(
    @JvmField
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
    /** The certificate search's success note; RelationTask 9 clears it with each new result. */
    val successMessage: String? = null,
) {
    /** The family's name for the certificate footer, once the family has loaded. */
    val familyName: String? get() = family?.familyName

    /**
     * The copy StateUpdateRef's certificate pickers (modes 23-26) make: a picker's query, selection and results,
     * with the certificate (the found [result]) and the error message ([error]) dropped or set.
     */
    fun copy(
        queryA: String = this.queryA,
        queryB: String = this.queryB,
        selectedA: Member? = this.selectedA,
        selectedB: Member? = this.selectedB,
        resultsA: List<Member> = this.resultsA,
        resultsB: List<Member> = this.resultsB,
        certificate: CertificateResult?,
        errorMessage: String?,
    ): RelationshipCertificateUiState = copy(
        queryA = queryA, queryB = queryB, selectedA = selectedA, selectedB = selectedB,
        resultsA = resultsA, resultsB = resultsB, result = certificate, error = errorMessage,
    )

    companion object {
        /**
         * The copy the compiled collectors make, over the first twelve fields: field i keeps its
         * current value when bit i of mask is set and takes the argument otherwise; message and
         * certificateFile are always kept.
         */
        @JvmStatic
        fun copy(
            s: RelationshipCertificateUiState,
            family: Family?,
            members: List<Member>?,
            queryA: String?,
            queryB: String?,
            selectedA: Member?,
            selectedB: Member?,
            resultsA: List<Member>?,
            resultsB: List<Member>?,
            result: CertificateResult?,
            isGenerating: Boolean,
            certificatePath: String?,
            error: String?,
            mask: Int,
        ): RelationshipCertificateUiState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return s.copy(
                family = if (keep(0)) s.family else family,
                members = if (keep(1)) s.members else members!!,
                queryA = if (keep(2)) s.queryA else queryA!!,
                queryB = if (keep(3)) s.queryB else queryB!!,
                selectedA = if (keep(4)) s.selectedA else selectedA,
                selectedB = if (keep(5)) s.selectedB else selectedB,
                resultsA = if (keep(6)) s.resultsA else resultsA!!,
                resultsB = if (keep(7)) s.resultsB else resultsB!!,
                result = if (keep(8)) s.result else result,
                isGenerating = if (keep(9)) s.isGenerating else isGenerating,
                certificatePath = if (keep(10)) s.certificatePath else certificatePath,
                error = if (keep(11)) s.error else error,
            )
        }
    }
}
