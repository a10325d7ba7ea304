package app.ui.common

/** The content-type lambda under the package compiled callers import it from. */
typealias ContentTypeLambda = app.ui.components.ContentTypeLambda
