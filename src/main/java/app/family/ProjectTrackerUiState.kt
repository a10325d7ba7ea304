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

    companion object {
        /**
         * copy as compiled Kotlin calls it (copy$default: androidx.lifecycle.l0_2 kind 6): the state, a value for each
         * field in order, then the mask; a set bit keeps [state]'s field.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: ProjectTrackerUiState, projects: List<*>?, selectedProject: FamilyProject?, contributions: List<*>?,
            isLoading: Boolean, isSaving: Boolean, showContributionForm: Boolean, contributorName: String?, amount: String?,
            note: String?, error: String?, success: String?, mask: Int,
        ): ProjectTrackerUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                projects = if (keep(0)) state.projects else projects as List<Any>,
                selectedProject = if (keep(1)) state.selectedProject else selectedProject,
                contributions = if (keep(2)) state.contributions else contributions as List<Any>,
                isLoading = if (keep(3)) state.isLoading else isLoading,
                isSaving = if (keep(4)) state.isSaving else isSaving,
                showContributionForm = if (keep(5)) state.showContributionForm else showContributionForm,
                contributorName = if (keep(6)) state.contributorName else contributorName!!,
                amount = if (keep(7)) state.amount else amount!!,
                note = if (keep(8)) state.note else note!!,
                error = if (keep(9)) state.error else error,
                success = if (keep(10)) state.success else success,
            )
        }
    }
}

/** copy as ClickActionRunner 16 calls it: [transactions] are the open project's contributions. */
fun ProjectTrackerUiState.copy(
    selectedProject: FamilyProject? = this.selectedProject,
    transactions: List<Any>,
    error: String? = this.error,
    isLoading: Boolean = this.isLoading,
): ProjectTrackerUiState = copy(selectedProject = selectedProject, contributions = transactions, error = error, isLoading = isLoading)
