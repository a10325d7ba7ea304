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
)
