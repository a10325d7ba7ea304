package material

import androidx.compose.material3.Typography

/** The label style compiled headers read (SearchResultsContent's results header). */
val androidx.compose.material3.Typography.labelStyle: androidx.compose.ui.text.TextStyle
    get() = labelLarge

/** The text style of a form's label line, as compiled Java reads it (ContentLambda 8: the password field's label). */
val androidx.compose.material3.Typography.primaryText: androidx.compose.ui.text.TextStyle
    get() = bodyMedium

/** The text style of a form's message or error line, as compiled Java reads it (ContentLambda 8's error line). */
val androidx.compose.material3.Typography.secondaryText: androidx.compose.ui.text.TextStyle
    get() = bodySmall
