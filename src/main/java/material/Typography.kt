package material

/** material3's Typography under the name compiled Kotlin imports. */
typealias Typography = androidx.compose.material3.Typography

/** The label style compiled headers read (SearchResultsContent's results header). */
val androidx.compose.material3.Typography.labelStyle: androidx.compose.ui.text.TextStyle
    get() = labelLarge
