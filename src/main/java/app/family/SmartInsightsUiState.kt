package app.family

import com.valtetro.app.core.model.FamilyInsights

/**
 * isLoading starts true, so loading shows before any insights arrive.
 */
data class SmartInsightsUiState(
    val insights: FamilyInsights = FamilyInsights(),
    val isLoading: Boolean = true,
    val readError: String? = null,
)
