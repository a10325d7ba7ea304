package app.family

import com.valtetro.app.data.model.ProjectCurrency

/**
 * Target amount stays the raw typed text; currency defaults to XAF.
 */
data class CreateProjectUiState(
    val title: String = "",
    val description: String = "",
    val targetAmount: String = "",
    val currency: ProjectCurrency = ProjectCurrency.XAF,
    val isSaving: Boolean = false,
    val error: String? = null
) {
    // The names the new project screen reads; isLoading is the save in progress.
    val titleInput: String get() = title
    val descriptionInput: String get() = description
    val amountInput: String get() = targetAmount
    val currencyInput: ProjectCurrency get() = currency
    val isLoading: Boolean get() = isSaving
    /** The save in progress, as the create button's label (FamilyEditContent 19) reads it. */
    val isCreating: Boolean get() = isSaving

    /** The empty form as compiled code builds it (androidx.lifecycle.l0_2 kind 4's reset): [flags] is unused. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    companion object {
        /**
         * copy as compiled Kotlin calls it (copy$default: androidx.lifecycle.l0_2 kind 4): the state, a value for each
         * field in order, then the mask; a set bit keeps [state]'s field.
         */
        @JvmStatic
        fun copy(
            state: CreateProjectUiState, title: String?, description: String?, targetAmount: String?, currency: ProjectCurrency?,
            isSaving: Boolean, error: String?, mask: Int,
        ): CreateProjectUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                title = if (keep(0)) state.title else title!!,
                description = if (keep(1)) state.description else description!!,
                targetAmount = if (keep(2)) state.targetAmount else targetAmount!!,
                currency = if (keep(3)) state.currency else currency!!,
                isSaving = if (keep(4)) state.isSaving else isSaving,
                error = if (keep(5)) state.error else error,
            )
        }
    }
}
