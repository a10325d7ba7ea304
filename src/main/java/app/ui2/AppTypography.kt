package app.ui2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** material3's Typography under the made-up name compiled Kotlin casts the typography local to (ActionDialogLambda 19). */
typealias AppTypography = Typography

/** A dialog title's style, as compiled Kotlin reads it: titleLarge. */
val Typography.titleStyle: TextStyle get() = titleLarge
