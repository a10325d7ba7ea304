package material

/** material3's ColorScheme under the name InfoCardLambda casts the consumed local to. */
typealias AppColors = androidx.compose.material3.ColorScheme
