package theme

import androidx.compose.ui.graphics.Color

// The app's palette for the source-form screens that import it from `theme`.
val AccentColor = Color(0xFFC47A1A)
