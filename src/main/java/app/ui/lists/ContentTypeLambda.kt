package app.ui.lists

/** The content-type lambda under the package UiActionFunction's list kinds import it from. */
typealias ContentTypeLambda = app.ui.components.ContentTypeLambda
