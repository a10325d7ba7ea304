/*
 * Builds the suspend block a LaunchedEffect runs, choosing its work by label: 0 copies a related
 * pair and their relationship from a RelationshipPathUiState into the certificate view model's
 * state, and any other label clears the certificate when a CertificateUiState holds an error.
 */
package app.ui.screens

import androidx.compose.runtime.State
import app.family.CertificateResult
import app.family.CertificateUiState
import app.family.CertificateViewModel
import app.family.RelationshipPathUiState
import kotlinx.coroutines.CoroutineScope

// label 0 fills the certificate from the chosen pair; any other value clears it once an error is shown
fun CertificateFlow(
    viewModel: CertificateViewModel,
    uiState: State<*>,
    label: Int
): suspend CoroutineScope.() -> Unit {
    return {
        if (label != 0) {
            if ((uiState.value as CertificateUiState).error != null) {
                viewModel.clearCertificate()
            }
        } else {
            // Under label 0, uiState must hold a RelationshipPathUiState, or this cast throws.
            val state = uiState.value as RelationshipPathUiState
            val fullNameA = state.first
            val fullNameB = state.second
            val certificate = state.result
            if (fullNameA != null && fullNameB != null && certificate != null) {
                val label = certificate.label
                val explanation = certificate.explanation
                val uiState = viewModel.uiState
                val value = uiState.value
                // The queries show the chosen full names, and stale search results, any old
                // certificate path and any error are dropped.
                uiState.value = value.copy(
                    queryA = fullNameA.fullName,
                    queryB = fullNameB.fullName,
                    selectedA = fullNameA,
                    selectedB = fullNameB,
                    resultsA = emptyList(),
                    resultsB = emptyList(),
                    result = CertificateResult(fullNameA, fullNameB, label, explanation),
                    certificatePath = null,
                    error = null
                )
            }
        }
    }
}
