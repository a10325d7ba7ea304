package app.family

import com.valtetro.app.core.model.FamilyInsights

/**
 * isLoading starts true, so loading shows before any insights arrive.
 */
data class SmartInsightsUiState(
    val insights: FamilyInsights = FamilyInsights(),
    val isLoading: Boolean = true,
    val readError: String? = null,
    // False when the member chose to hide sensitive aggregates; the name the insights are shown for.
    val privacyAllowed: Boolean = true,
    val memberName: String? = null,
)
