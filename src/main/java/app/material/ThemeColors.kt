package app.material

/** material3's ColorScheme under the name compiled app code casts the local's value to. */
typealias ThemeColors = androidx.compose.material3.ColorScheme
