package app.family

import com.valtetro.app.data.model.FamilyProject

/**
 * isLoading starts true, so loading shows before the first projects arrive. Amount is kept as
 * typed text.
 */
data class ProjectTrackerUiState(
    val projects: List<Any> = emptyList(),
    val selectedProject: FamilyProject? = null,
    val contributions: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val showContributionForm: Boolean = false,
    val contributorName: String = "",
    val amount: String = "",
    val note: String = "",
    val error: String? = null,
    val success: String? = null,
) {
    // The names the project tracker screen reads.
    val errorMessage: String? get() = error
    val successMessage: String? get() = success
    val contributorNameInput: String get() = contributorName
    val contributionAmountInput: String get() = amount
    val contributionNoteInput: String get() = note
    // The open project, as the compiled tracker body (ProjectScreenLambda) reads it.
    val project: FamilyProject? get() = selectedProject
    // The note marking a project completed (RelationTask 5-8's markCompleted passes it on): no field
    // of the state holds one, so none is given.
    val completionMessage: String? get() = null
}
