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
}
