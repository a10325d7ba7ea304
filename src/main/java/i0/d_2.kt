package i0

/** Shape under the obfuscated name compiled code types its shapes with (`val shape: i0.d_2 = i0.e_2.b(28f)`). */
typealias d_2 = androidx.compose.ui.graphics.Shape
