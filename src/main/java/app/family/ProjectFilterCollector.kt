/*
 * Writes each emitted project list into RequestViewModel's state. Kind 0 stores it as the project
 * list, keeps the selection only if its id still appears, and ends loading. Any other kind stores
 * it as contributions.
 */
package app.family

import com.valtetro.app.data.model.FamilyProject
import kotlinx.coroutines.flow.FlowCollector

class ProjectFilterCollector(
    val viewModel: RequestViewModel,
    val kind: Int
) : FlowCollector<List<FamilyProject>> {
    override suspend fun emit(value: List<FamilyProject>) {
        val uiState = viewModel.uiState
        if (kind == 0) {
            val selectedId = uiState.value.selectedProject?.projectId
            val state = uiState.value
            // Keep the selection only if the project is still in the new list
            val stillSelected = if (selectedId != null) value.firstOrNull { it.projectId == selectedId } else null
            uiState.value = state.copy(projects = value, selectedProject = stillSelected, isLoading = false)
        } else {
            // Contributions replace the old list and leave the selection and loading flag as they
            // were.
            uiState.value = uiState.value.copy(contributions = value)
        }
    }
}
