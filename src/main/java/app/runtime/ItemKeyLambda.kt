package app.runtime

/** The key lambda under the package compiled callers import it from. */
typealias ItemKeyLambda = app.ui.screens.ItemKeyLambda
