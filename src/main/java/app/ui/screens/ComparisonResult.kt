package app.ui.screens

/**
 * How the user's heritage names compare with the family's (HeritageScreens.compareNames): the names
 * both hold, ignoring case; [incomplete] when either side holds none, so there is nothing to compare.
 */
data class ComparisonResult(val shared: List<String>, val incomplete: Boolean)
