package y0

/** A tab's position and width as TabRow hands them to its indicator. */
typealias o9_2 = androidx.compose.material3.TabPosition
